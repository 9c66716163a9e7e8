/*
 * Supplies the main folder root and the seed, lib and bin folder names that FileCopyChannel joins
 * with File.separator.
 */
package com.valberio.util;

public class Constants {

    public static final String LIB_FOLDER_SOURCE_NAME="lib";
    public static final String BIN_FOLDER_SOURCE_NAME="bin";
    public static final String OTA_FILE_SOURCE_NAME="";
    public static final String VERSION_FILE_SOURCE_NAME="";

    public static final String MAIN_FOLDER_SOURCE_NAME="C:\\UID Authority of India\\Aadhaar Enrolment Client";
    public static final String SEED_FOLDER_SOURCE_NAME="seed";

}
