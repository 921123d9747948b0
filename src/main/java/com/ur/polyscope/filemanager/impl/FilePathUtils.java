package com.ur.polyscope.filemanager.impl;

import java.io.File;

public final class FilePathUtils {

    private FilePathUtils() {

    }

    /**
     * Returns the path by handling the relative references such as ../../ of file path.
     *
     * @param inputPath path to be resolved.
     * @return the resolved file path.
     */
    public static String resolveRelativeParents(final String inputPath) {
        String relativeParent = File.separator + "..";
        // Appending a separator lets a trailing ".." match. Requiring a separator on both sides
        // keeps names such as "..foo" from matching.
        int parentIndex = (inputPath + File.separator).indexOf(relativeParent + File.separator);
        if (parentIndex == -1) {
            return inputPath;
        }
        //cut everything from start to the index of the first occurrence of a '..'
        String parentPath = inputPath.substring(0, parentIndex);
        //get the direct parent of that subpath
        String resolvedParentPath = parentPath.substring(0, Math.max(0, parentPath.lastIndexOf(File.separator)));
        //removes the '..' from the path and concatenates the rest of the path
        String inputRemainder = inputPath.substring(parentIndex + relativeParent.length());
        // Each call removes one "..", so the method recurses until none is left. Example:
        // "/a/b/../../c" becomes "/a/../c" and then "/c". A ".." at the root leaves an empty
        // prefix because of Math.max.
        return resolveRelativeParents(resolvedParentPath + inputRemainder);
    }

    /**
     * Returns the path with the leading separator character removed if the path has essentially no parent.
     *
     * @param filePath File path to be checked for the leading separator.
     * @return The file path where the leading separator character is not allowed.
     */
    public static String removeLeadingSlashIfNoParent(String filePath) {
        File pathAsFile = new File(filePath);
        // "/a.txt" becomes "a.txt", and "a.txt" stays "a.txt". "/d/a.txt" is returned unchanged.
        if (pathAsFile.getParent() == null || pathAsFile.getParent().equals(File.separator)) {
            return pathAsFile.getName();
        } else {
            return pathAsFile.getPath();
        }
    }

    /**
     * @param topDir Top level directory of a file system to exclude from the path.
     * @param path   Path to remove the top level directory from.
     * @return a string that omits the top directory from path.
     */
    public static String removeTopDirFromPath(String topDir, String path) {
        // When the top directory is the root there is nothing to strip.
        if (topDir.equals(File.separator)) {
            return path;
        }
        // This finds the first occurrence anywhere in path, not only a prefix. With top
        // "/media/usb", "/media/usb/x" gives "/x".
        int topStartIndex = path.indexOf(topDir);
        if (topStartIndex > -1) {
            int cutAfterTop = topStartIndex + topDir.length();
            return path.substring(cutAfterTop);
        } else {
            return path;
        }
    }
}
