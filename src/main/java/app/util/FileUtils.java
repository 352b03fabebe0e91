/*
 * Reports whether a file or directory exists at the given path.
 */
package app.util;

import java.io.File;

public class FileUtils {
    public static boolean exists(String path) {
        File file = new File(path);
        return file.exists();
    }
}
