/*
 * Static file checks that log bad paths through the shared CommonLogger and return false or 0
 * instead of throwing.
 */
package app.file;

import java.io.File;

public class FileUtils {

    private static final CommonLogger logger = CommonLoggerHolder.get();

    /**
     * 檢查檔案是否存在
     */
    public static boolean isFileExists(String filePath) {
        // Null and empty paths both fail here and are logged.
        if (filePath == null || filePath.length() < 1) {
            logger.log("param invalid, filePath: " + filePath);
            return false;
        }
        File fs = new File(filePath);
        return fs.exists();
    }

    /**
     * 取得檔案大小
     */
    public static long getFileSize (String filePath) {
        if (filePath ==  null) {
            logger.log("Invalid param. filePath: " + filePath);
            return 0L;
        }
        File fs = new File(filePath);
        // A missing file also gives 0, so 0 alone can't tell an empty file from an absent one.
        if (!fs.exists()) {
            return 0L;
        }
        return  fs.length();
    }
}
