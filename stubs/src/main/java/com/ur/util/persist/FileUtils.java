// Stand-in for PolyScope's com.ur.util.persist.FileUtils, on commons-io.
package com.ur.util.persist;

import org.apache.commons.io.FilenameUtils;

import java.io.File;
import java.io.IOException;

public final class FileUtils {

    private FileUtils() {
    }

    public static void copy(File source, File destination) throws IOException {
        org.apache.commons.io.FileUtils.copyFile(source, destination);
    }

    /** Copies the folder, with its content, into the destination folder. */
    public static void copyDir(File directory, File destination) throws IOException {
        org.apache.commons.io.FileUtils.copyDirectoryToDirectory(directory, destination);
    }

    /** @return the extension without its dot, null when the name has none */
    public static String getExtension(String fileName) {
        String extension = FilenameUtils.getExtension(fileName);
        return extension.isEmpty() ? null : extension;
    }

    public static String getExtension(File file) {
        return getExtension(file.getName());
    }

    public static String removeExtension(String fileName) {
        return FilenameUtils.removeExtension(fileName);
    }
}
