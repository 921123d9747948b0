package com.ur.polyscope.filemanager;

import java.io.File;

/**
 * How the file manager names and renames the files of one extension.
 */
public abstract class FileStrategy {

    protected final String extension;

    protected FileStrategy(String extension) {
        this.extension = extension;
    }

    public boolean isSupported(String fileName) {
        return fileName.endsWith(extension);
    }

    /**
     * @return the name the user edits when renaming: the file name without the extension
     */
    public String getInputDisplayName(String fileName) {
        // Strips only a matching extension: a.urp gives a, while b.txt under .urp stays b.txt.
        return isSupported(fileName) ? fileName.substring(0, fileName.length() - extension.length()) : fileName;
    }

    public abstract void renameFile(File sourceFile, File destinationFile);
}
