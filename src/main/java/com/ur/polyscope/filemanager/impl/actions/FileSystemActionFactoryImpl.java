/*
 * Injected factory that builds a new action object on every call, combining the per-call
 * collaborator with the view context, image resource, clipboard holder recipe and USB file
 * operation it received at construction. Most action classes in this package are package-private,
 * so other packages obtain them only through this factory.
 */
package com.ur.polyscope.filemanager.impl.actions;

import com.ur.lang.react.Recipe;
import com.ur.monitor.Source;
import com.ur.polyscope.filemanager.impl.FileSystemModel;
import com.ur.polyscope.filemanager.impl.IFileChooser;
import com.ur.polyscope.filemanager.impl.INavigateParent;
import com.ur.polyscope.filemanager.impl.SharedImageResource;
import com.ur.polyscope.filemanager.impl.operations.ClipboardFileHolder;
import com.ur.polyscope.filemanager.impl.operations.ClipboardOperation;
import com.ur.polyscope.filemanager.impl.usb.BackupToUSBAction;
import com.ur.polyscope.filemanager.impl.usb.IUSBFileOperation;
import com.ur.swing.ViewContext;

import javax.inject.Inject;
import javax.swing.JProgressBar;

public class FileSystemActionFactoryImpl implements FileSystemActionFactory {

    private final ViewContext viewContext;
    private final SharedImageResource imageResource;
    /**
     * Source of ClipboardFileHolder updates; only the paste action receives it, and it uses it to
     * enable itself while a holder is available.
     */
    private final Recipe<ClipboardFileHolder> clipboardFileHolderRecipe;
    /**
     * Passed to both backup action variants.
     */
    private final IUSBFileOperation usbFileOperation;

    @Inject
    public FileSystemActionFactoryImpl(ViewContext viewContext,
                                       SharedImageResource imageResource,
                                       @Source(ClipboardFileHolder.class) Recipe<ClipboardFileHolder> clipboardFileHolderRecipe,
                                       IUSBFileOperation usbFileOperation) {

        this.viewContext = viewContext;
        this.imageResource = imageResource;
        this.clipboardFileHolderRecipe = clipboardFileHolderRecipe;
        this.usbFileOperation = usbFileOperation;
    }

    /**
     * There is no caching: each call returns a new instance, so each caller gets its own action
     * with its own enabled state.
     */
    @Override
	public AbstractFileSystemAction getDeleteAction(IFileChooser fileChooser) {
        return new DeleteAction(fileChooser, viewContext, imageResource);
    }

    @Override
	public AbstractFileSystemAction getBackupToUSBAction(IFileChooser fileChooser) {
        return new BackupToUSBAction(fileChooser, viewContext, imageResource, usbFileOperation);
    }

    @Override
    public AbstractFileSystemAction getBackupToUSBAction(IFileChooser fileChooser, JProgressBar progressBar) {
        return new BackupToUSBAction(fileChooser, progressBar, viewContext, imageResource, usbFileOperation);
    }

    /**
     * Navigating to the parent needs only the callback, not the chooser or the view context.
     */
    @Override
	public AbstractFileSystemAction getNavigateParentAction(INavigateParent navigateParent) {
        return new NavigateParentAction(navigateParent);
    }

    @Override
	public AbstractFileSystemAction getNavigateHomeAction(IFileChooser fileChooser) {
        return new NavigateHomeAction(fileChooser, imageResource);
    }

    /**
     * Save and open both pass the view context on to the final operations their constructors
     * create.
     */
    @Override
	public AbstractFileSystemAction getSaveFileAction(IFileChooser fileChooser) {
        return new SaveFileAction(fileChooser, viewContext);
    }

    @Override
	public AbstractFileSystemAction getOpenFileAction(IFileChooser fileChooser) {
        return new OpenFileAction(fileChooser, viewContext);
    }

    @Override
	public AbstractFileSystemAction getCancelAction(IFileChooser fileChooser) {
        return new CancelAction(fileChooser, viewContext);
    }

    @Override
	public AbstractFileSystemAction getCopyAction(IFileChooser fileChooser, ClipboardOperation clipboardOperation) {
        return new CopyAction(fileChooser, viewContext, clipboardOperation);
    }

    @Override
	public AbstractFileSystemAction getCutAction(IFileChooser fileChooser, ClipboardOperation clipboardOperation) {
        return new CutAction(fileChooser, viewContext, clipboardOperation);
    }

    /**
     * PasteAction gets the clipboard operation plus the shared recipe, whose updates drive its
     * enabled state.
     */
    @Override
	public AbstractFileSystemAction getPasteAction(IFileChooser fileChooser, ClipboardOperation clipboardOperation) {
        return new PasteAction(viewContext, clipboardOperation, clipboardFileHolderRecipe);
    }

    /**
     * Directory creation is the only action given the FileSystemModel, which it uses to resolve
     * the current directory and build the new file object.
     */
    @Override
	public AbstractFileSystemAction getCreateDirectoryAction(IFileChooser fileChooser, FileSystemModel fileSystemModel) {
        return new CreateDirectoryAction(fileChooser, viewContext, fileSystemModel);
    }

}
