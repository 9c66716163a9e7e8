/*
 * Tests FileCopyChannel.main against a real folder tree under the working directory. Before each
 * test the install root is deleted and rebuilt with empty seed, lib and bin folders. Each test
 * then fills that tree, runs main with no arguments and reads the resulting files back.
 */
package com.valberio.filechecks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valberio.util.Constants;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Runs in target/work, where the install root is a relative folder name. */
class FileCopyChannelTest {

    /**
     * Relative, so it resolves against whatever working directory the tests run in.
     */
    private static final Path ROOT = Paths.get(Constants.MAIN_FOLDER_SOURCE_NAME);
    private static final Path SEED = ROOT.resolve(Constants.SEED_FOLDER_SOURCE_NAME);

    @BeforeEach
    void layOutRoot() throws IOException {
        if (Files.exists(ROOT)) {
            try (Stream<Path> paths = Files.walk(ROOT)) {
                // Reverse order visits children before their parents, so each folder is empty when
                // File.delete reaches it; a failed delete only returns false and is ignored.
                paths.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
        Files.createDirectories(SEED);
        Files.createDirectories(ROOT.resolve("lib"));
        Files.createDirectories(ROOT.resolve("bin"));
    }

    @Test
    void extractsSeedZipAndMovesItsLibAndBinIntoRoot() throws IOException {
        Files.writeString(ROOT.resolve("lib/a.jar"), "old");
        Files.createDirectories(ROOT.resolve("bin/tools/old"));
        // A non-zip file in the seed folder, which the last assertion expects to be left in place.
        Files.writeString(SEED.resolve("notes.txt"), "not a zip");
        try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(SEED.resolve("pkg.zip")))) {
            // Only lib gets a directory entry; bin/tools/b.exe has none, so its folders must come
            // from the file entry alone.
            zip.putNextEntry(new ZipEntry("lib/"));
            zip.putNextEntry(new ZipEntry("lib/a.jar"));
            zip.write("new".getBytes());
            zip.putNextEntry(new ZipEntry("bin/tools/b.exe"));
            zip.write("tool".getBytes());
        }

        // The ZipOutputStream was closed above, so the archive is complete before main reads it.
        FileCopyChannel.main(new String[0]);

        assertEquals("new", Files.readString(ROOT.resolve("lib/a.jar")));
        assertEquals("tool", Files.readString(ROOT.resolve("bin/tools/b.exe")));
        assertTrue(Files.exists(SEED.resolve("notes.txt")));
    }

    @Test
    void withoutZipOrSeedLibMovesSeedBinIntoRoot() throws IOException {
        Files.createDirectories(SEED.resolve("bin"));
        Files.writeString(SEED.resolve("bin/b.exe"), "b");

        FileCopyChannel.main(new String[0]);

        assertEquals("b", Files.readString(ROOT.resolve("bin/b.exe")));
    }
}
