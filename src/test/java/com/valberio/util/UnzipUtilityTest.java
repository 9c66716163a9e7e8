/*
 * Checks that unzip fails with an IOException on a file that is not a zip, using a JUnit temporary
 * folder for both input and destination.
 */
package com.valberio.util;

import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UnzipUtilityTest {

    @Test
    void fileThatIsNotAZipThrows(@TempDir Path dir) throws IOException {
        Path zip = Files.writeString(dir.resolve("x.zip"), "not a zip archive");

        assertThrows(IOException.class, () -> UnzipUtility.unzip(zip.toString(), dir.resolve("x").toString()));
    }
}
