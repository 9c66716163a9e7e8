/*
 * Extracts a zip archive into a folder by opening it once, walking its entries in stored order and
 * writing each one to the destination joined with its entry name.
 */
package com.valberio.util;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class UnzipUtility {
    /**
     * Extracts every entry of the zip at zipFilePath under destDirectory, creating the folders
     * they need and overwriting files already there.
     */
    public static void unzip(String zipFilePath, String destDirectory) throws IOException {

        try (ZipFile zipFile = new ZipFile(zipFilePath)) {
            // A file that is not a zip already throws in the ZipFile constructor above, so no
            // destination folder is made in that case.
            Files.createDirectories(Paths.get(destDirectory));
            for (ZipEntry entry : Collections.list(zipFile.entries())) {
                Path target = Paths.get(destDirectory, entry.getName());
                if (entry.isDirectory()) {
                    Files.createDirectories(target);
                } else {
                    // Needed because an archive can hold a file with no entry for its folder.
                    Files.createDirectories(target.getParent());
                    try (InputStream in = zipFile.getInputStream(entry)) {
                        Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
    }
}
