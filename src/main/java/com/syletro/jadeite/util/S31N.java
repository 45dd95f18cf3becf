/*
 * Reads and writes objects as JSON through one shared Jackson ObjectMapper, and wraps every
 * IOException in an unchecked RuntimeException, so callers need no checked-exception handling.
 */
package com.syletro.jadeite.util;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.ObjectWriter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.jetbrains.annotations.NotNull;

public final class S31N {

    /**
     * These are the values for the writer argument of serialize.
     */
    public static final int DEFAULT = 0;
    public static final int FORMATTING = 1;
    private static final ObjectMapper MAPPER = new ObjectMapper();
    /**
     * The writers and the reader are built once from the shared mapper and reused on every call.
     */
    private static final ObjectWriter
            DEFAULT_WRITER = MAPPER.writer(),
            FORMATTING_WRITER = MAPPER.writerWithDefaultPrettyPrinter();
    private static final ObjectReader
            READER = MAPPER.reader();

    private S31N() {}

    /**
     * Only FORMATTING picks the pretty printer; writer 0 or 7 both give compact DEFAULT output.
     */
    public static void serialize(@NotNull Object object, @NotNull File file, int writer) {
        try {
            (writer == FORMATTING ? FORMATTING_WRITER : DEFAULT_WRITER).writeValue(file, object);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * This behaves the same as calling the three-argument form with DEFAULT.
     */
    public static void serialize(@NotNull Object object, @NotNull File file) {
        try {
            DEFAULT_WRITER.writeValue(file, object);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A read or parse failure surfaces as a RuntimeException with the IOException as its cause.
     */
    public static <T> T deserialize(@NotNull Class<T> type, @NotNull File file) {
        try {
            return READER.readValue(file, type);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * This works like the File form, but reads the JSON from the given stream.
     */
    public static <T> T deserialize(@NotNull Class<T> type, @NotNull InputStream stream) {
        try {
            return READER.readValue(stream, type);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
