package com.ur.polyscope.filemanager.impl.operations;

import com.ur.monitor.StreamedModel;

import java.io.File;

/**
 * Holds a file reference for usage with
 * file paste operations.
 */
public interface ClipboardFileHolder extends StreamedModel {
    /**
     * Check if it is available
     */
    boolean isAvailable(); 
    
    /**
     * Get the stored source file
     */
    File getClipboardFile();
    
    /**
     * Check if this is a cut file operations
     * otherwise, it's a copy operation
     */
    boolean isCut();

    /**
     * Returns whether the given value may be pasted into a specific
     * directory. If the directory has not been modified (etc. if the current
     * clipboard is "Cut" instead of "Copy", and the new directory is the
     * Panels current directory) then it is not a valid Paste action.
     */
    boolean isValidPaste(File currentDirectory);    
}
