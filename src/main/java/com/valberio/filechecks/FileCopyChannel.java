/*
 * Unpacks the first .zip that listFiles returns from the seed folder under the main folder, then
 * moves lib and bin contents from the seed folder, or the unpacked one, into the main folder's lib
 * and bin. Extraction must run first since it redirects seedFolderPath; an IOException skips the
 * remaining steps and is logged.
 */
package com.valberio.filechecks;

import com.valberio.util.Constants;
import com.valberio.util.FileUtility;
import com.valberio.util.UnzipUtility;

import java.io.File;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is helpful to extract the seed folder zip and copy its files into local aadhaar paths
 */
public class FileCopyChannel {

    private static final Logger LOGGER = LoggerFactory.getLogger(FileCopyChannel.class);

    public static void main(String args[]){
        try {
            String seedFolderPath = Constants.MAIN_FOLDER_SOURCE_NAME + File.separator + Constants.SEED_FOLDER_SOURCE_NAME;
            File seedFolder = new File(seedFolderPath);
            File[] files = seedFolder.listFiles();
            // listFiles gives null when the seed folder is missing or unreadable, so the run stops
            // here.
            if (files == null) {
                throw new IOException("cannot read " + seedFolderPath);
            }
            for (File file : files) {
                if (!file.isDirectory()) {
                    if (file.getName().endsWith(".zip")) {
                        // extracting the zip file in same folder
                        String src = seedFolderPath + File.separator + file.getName();
                        // Cuts the four-character .zip suffix, so seed/app.zip unpacks into
                        // seed/app.
                        String dest = src.substring(0, src.length() - 4);
                        UnzipUtility.unzip(src, dest);
                        // From here lib and bin resolve inside the unpacked folder; the break
                        // leaves any other zip untouched.
                        seedFolderPath=dest;
                        LOGGER.info("files extracted successfully");
                        break;
                    }
                }
            }


            // With no zip found, lib and bin come straight from the seed folder.
            String seedLibFolderPath = seedFolderPath +File.separator+Constants.LIB_FOLDER_SOURCE_NAME;
            String mainLibFolderPath = Constants.MAIN_FOLDER_SOURCE_NAME + File.separator + Constants.LIB_FOLDER_SOURCE_NAME;
            FileUtility.moveContents(seedLibFolderPath,mainLibFolderPath);

            String seedBinFolderPath = seedFolderPath +File.separator+Constants.BIN_FOLDER_SOURCE_NAME;
            String mainBinFolderPath = Constants.MAIN_FOLDER_SOURCE_NAME + File.separator + Constants.BIN_FOLDER_SOURCE_NAME;
            FileUtility.moveContents(seedBinFolderPath,mainBinFolderPath);

            LOGGER.info("files copied successfully");


        } catch (IOException e) {
            LOGGER.error("error while executing :"+e.getMessage());
        }
    }
}
