/*
 * Contract for building the file manager's button actions. Each action is returned as an
 * AbstractFileSystemAction, so callers can size and install them the same way. Each method takes
 * the collaborator that its action works on: the chooser, a navigation callback, a clipboard
 * operation or the file system model. Shared resources stay with the implementation.
 */
package com.ur.polyscope.filemanager.impl.actions;

import com.ur.polyscope.filemanager.impl.FileSystemModel;
import com.ur.polyscope.filemanager.impl.IFileChooser;
import com.ur.polyscope.filemanager.impl.INavigateParent;
import com.ur.polyscope.filemanager.impl.operations.ClipboardOperation;

import javax.swing.JProgressBar;

public interface FileSystemActionFactory {
    AbstractFileSystemAction getDeleteAction(IFileChooser fileChooser);

    AbstractFileSystemAction getBackupToUSBAction(IFileChooser fileChooser);

    /**
     * Overload that also passes a JProgressBar on to the backup action.
     */
    AbstractFileSystemAction getBackupToUSBAction(IFileChooser fileChooser, JProgressBar progressBar);

    AbstractFileSystemAction getNavigateParentAction(INavigateParent navigateParent);

    AbstractFileSystemAction getNavigateHomeAction(IFileChooser fileChooser);

    AbstractFileSystemAction getSaveFileAction(IFileChooser fileChooser);

    AbstractFileSystemAction getOpenFileAction(IFileChooser fileChooser);

    AbstractFileSystemAction getCancelAction(IFileChooser fileChooser);

    AbstractFileSystemAction getCopyAction(IFileChooser fileChooser, ClipboardOperation clipboardOperation);

    AbstractFileSystemAction getCutAction(IFileChooser fileChooser, ClipboardOperation clipboardOperation);

    AbstractFileSystemAction getPasteAction(IFileChooser fileChooser, ClipboardOperation clipboardOperation);

    AbstractFileSystemAction getCreateDirectoryAction(IFileChooser fileChooser, FileSystemModel fileSystemModel);
}
