/*
 * Fallback file strategy that accepts every file name. It strips the last extension when showing a
 * name for input and keeps the source's extension on rename when the destination path lacks it.
 */
package com.ur.polyscope.filemanager.impl.operations;

import com.ur.polyscope.filemanager.FileStrategy;
import com.ur.util.logging.Log;

import java.io.File;

/**
 * Default FileStrategy selected when a concrete type cannot be found
 */
public class DefaultFileStrategy extends FileStrategy {

    public DefaultFileStrategy() {
        super("");
    }

    @Override
    public String getInputDisplayName(final String input) {
        // Cuts at the last dot: "a.b.txt" gives "a.b", a name with no dot is returned whole, and
        // ".cfg" gives "".
        int extensionIndex = input.lastIndexOf('.');
        if (extensionIndex > -1) {
            return input.substring(0, extensionIndex);
        }
        return input;
    }

    @Override
    public boolean isSupported(String oldFileName) {
        return true;
    }

    @Override
    public void renameFile(File sourceFile, File destinationFile) {
        String extension = this.getExtension(sourceFile.getName());
        // A source "notes.txt" renamed to ".../new" becomes ".../new.txt". A source with no dot
        // gives an empty extension, which every path ends with, so the destination is left
        // unchanged.
        if (!destinationFile.getAbsolutePath().endsWith(extension)) {
            destinationFile = new File(destinationFile.getAbsolutePath() + extension);
        }
        if (!sourceFile.renameTo(destinationFile)) {
            Log.error("Could not rename file");
        }
    }

    private String getExtension(String name) {
        final int extensionIndex = name.lastIndexOf('.');
        String extension = "";
        if (extensionIndex > -1) {
            extension = name.substring(extensionIndex, name.length());
        }
        return extension;
    }
}
