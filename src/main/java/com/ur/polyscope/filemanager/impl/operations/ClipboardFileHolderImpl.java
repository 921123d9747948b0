package com.ur.polyscope.filemanager.impl.operations;

import com.ur.polyscope.filemanager.impl.IFileChooser;

import java.io.File;

/**
 * Immutable File Holder class which holds a reference to a file
 * and keeps track of what operation was last used, what directory the
 * file came from.
 */

public final class ClipboardFileHolderImpl implements ClipboardFileHolder  {
    private File sourceFile;
    private File sourceDirectory;
    private boolean isCut;

    /**
     * The selected file and directory are captured at creation, so later navigation in the chooser
     * does not change them.
     */
    private ClipboardFileHolderImpl(IFileChooser fileChooser, boolean isCut) {
        this.isCut = isCut;
        this.sourceFile = fileChooser.getSelectedFile();
        this.sourceDirectory = fileChooser.getCurrentDirectory();
    }

    @Override
    public boolean isAvailable() {
        return sourceFile.exists();
    }

    @Override
    public File getClipboardFile() {
        return sourceFile;
    }

    @Override
    public boolean isCut() {
        return isCut;
    }

    @Override
    public boolean isValidPaste(File currentDirectory) {
        // Cutting and pasting into the source directory is rejected. Copying there is allowed
        // while the source still exists.
        if(isCut && sourceDirectory.equals(currentDirectory)) return false;
        return sourceFile.exists();
    }

    public static ClipboardFileHolderImpl doCut(IFileChooser fileChooser)  {
        return new ClipboardFileHolderImpl(fileChooser, true);
    }

    public static ClipboardFileHolderImpl doCopy(IFileChooser fileChooser)  {
        return new ClipboardFileHolderImpl(fileChooser, false);
    }
}
