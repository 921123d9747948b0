/*
 * Renames files that FileExtensions.isBackup accepts, showing input names unchanged and renaming
 * through File.renameTo, with only a logged error when the rename fails.
 */
package com.ur.polyscope.filemanager.impl.operations;

import com.ur.polyscope.filemanager.FileStrategy;
import com.ur.polyscope.filemanager.impl.FileExtensions;
import com.ur.util.logging.Log;

import java.io.File;

/**
 * File Strategy applied to backup files
 */

public class BackupFileStrategy extends FileStrategy {

    public BackupFileStrategy() {
        super("..old");
    }

    @Override
    public String getInputDisplayName(final String input) {
        return input;
    }

    @Override
    public boolean isSupported(String oldFileName) {
        return FileExtensions.isBackup(oldFileName);
    }

    @Override
    public void renameFile(File sourceFile, File destinationFile) {
        // File.renameTo reports failure by returning false rather than throwing, so a failed
        // rename only writes a log line and the caller sees no error.
        if (!sourceFile.renameTo(destinationFile)) {
            Log.error("Could not rename file");
        }
    }
}
