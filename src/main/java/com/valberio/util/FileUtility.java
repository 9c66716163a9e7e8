package com.valberio.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

public class FileUtility {
    /**
     * Moves each direct entry of src into dest, overwriting same names; a subfolder that dest
     * already holds is merged into it. A missing src moves nothing.
     */
    public static void moveContents(String src, String dest) throws IOException {

        File srcFolder=new File(src);
        if (!srcFolder.exists()) {
            return;
        }

        File[] files = srcFolder.listFiles();

        for(File file :files){
            File destFile = new File(dest + File.separator + file.getName());
            if (file.isDirectory() && destFile.isDirectory()) {
                moveContents(file.getPath(), destFile.getPath());
                continue;
            }
            Files.move(Paths.get(src+File.separator+file.getName()), Paths.get(dest+File.separator+file.getName()), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
