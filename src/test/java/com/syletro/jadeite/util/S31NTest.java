/*
 * Writes a map to JSON files in compact and formatted form and reads both back, then checks that
 * file failures surface as unchecked exceptions carrying the IOException.
 */
package com.syletro.jadeite.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

class S31NTest {

    @TempDir
    Path dir;

    @Test
    void writesAndReadsJsonFiles() throws IOException {
        final Map<String, Object> data = Map.of("name", "jade", "sizes", List.of(1, 2));
        final File compact = dir.resolve("compact.json").toFile(), pretty = dir.resolve("pretty.json").toFile();
        S31N.serialize(data, compact);
        S31N.serialize(data, pretty, S31N.FORMATTING);
        assertEquals(1, Files.readAllLines(compact.toPath()).size());
        assertEquals(4, Files.readAllLines(pretty.toPath()).size());
        // Map.equals ignores entry order, but the list comparison checks element types, so the
        // sizes must come back as the Integer values 1 and 2.
        assertEquals(data, S31N.deserialize(Map.class, compact));
        try (InputStream stream = new FileInputStream(pretty)) {
            assertEquals(data, S31N.deserialize(Map.class, stream));
        }
    }

    @Test
    void ioFailuresComeBackUncheckedWithTheCause() {
        final File folder = dir.toFile();
        // A directory cannot be opened as a file, so both writing and reading fail, and the
        // IOException must arrive as the cause of a RuntimeException.
        assertInstanceOf(IOException.class, assertThrows(RuntimeException.class, () -> S31N.serialize("x", folder, S31N.DEFAULT)).getCause());
        assertInstanceOf(IOException.class, assertThrows(RuntimeException.class, () -> S31N.deserialize(Map.class, folder)).getCause());
    }
}
