package com.valberio.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

public class FileUtility {
    /**
     * Moves each direct entry of src into dest, overwriting same names; subfolders move whole and
     * src is left empty.
     */
    public static void copyDirectory(String src, String dest) throws IOException {

        File srcFolder=new File(src);

        File[] files = srcFolder.listFiles();

        for(File file :files){
            Files.move(Paths.get(src+File.separator+file.getName()), Paths.get(dest+File.separator+file.getName()), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
