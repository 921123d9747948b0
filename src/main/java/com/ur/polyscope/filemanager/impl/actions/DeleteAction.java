/*
 * Deletes the chooser's selected file or directory after a confirmation dialog. actionPerformed
 * checks that the selection still exists and picks either the non-empty-directory or the
 * plain-file confirmation text. It then hands the dialog answer to performDeleteFullDirectory or
 * performDelete, and both delete only on OK. Failures before the dialog, a missing file included,
 * are logged and shown in one generic error dialog.
 */
package com.ur.polyscope.filemanager.impl.actions;

import com.ur.polyscope.filemanager.i18n.FileManagerTextResource;
import com.ur.polyscope.filemanager.impl.ConfirmationMessageProvider;
import com.ur.polyscope.filemanager.impl.ErrorMessageProvider;
import com.ur.polyscope.filemanager.impl.IFileChooser;
import com.ur.polyscope.filemanager.impl.SharedImageResource;
import com.ur.swing.ViewContext;
import com.ur.swing.dialog.ConfirmationDialogCreator;
import com.ur.swing.dialog.ConfirmationDialogListener;
import com.ur.swing.dialog.DialogReturnValue;
import com.ur.swing.dialog.ErrorDialogCreator;
import com.ur.swing.dialog.OkDialogListener;
import com.ur.util.logging.Log;
import com.ur.util.swing.HTML;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.Action;

@SuppressWarnings("serial")
class DeleteAction extends AbstractFileSystemAction {

    private final IFileChooser fileChooser;
    private final FileManagerTextResource textResource;
    private final ConfirmationMessageProvider confirmationMessageProvider;
    private final ErrorMessageProvider errorMessageProvider;
    private final ConfirmationDialogCreator confirmationDialogCreator;
    private final ErrorDialogCreator errorDialogCreator;

    /**
     * The view context's single dialog creator is stored twice, once as the confirmation creator
     * and once as the error creator.
     */
    public DeleteAction(IFileChooser fileChooser, ViewContext viewContext, SharedImageResource sharedImageResource) {
        this.fileChooser = fileChooser;
        this.textResource = viewContext.getTextResource(FileManagerTextResource.class);
        this.confirmationMessageProvider = new ConfirmationMessageProvider(this.textResource);
        this.errorMessageProvider = new ErrorMessageProvider(this.textResource);
        this.confirmationDialogCreator = viewContext.getDialogCreator();
        this.errorDialogCreator = viewContext.getDialogCreator();

        putValue(Action.NAME, textResource.DELETEFILE());
        putValue(Action.SMALL_ICON, sharedImageResource.delete());
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        try {
            final File fileToDelete = fileChooser.getSelectedFile();

            // A missing file is turned into an exception so it takes the same log-and-error-dialog
            // path as any other failure.
            if(!fileToDelete.exists()) {
                throw new IllegalArgumentException("Trying to delete file: " + fileToDelete + " but it does not exist");
            }

            // Only directories with contents get the stronger warning and the recursive delete. An
            // empty directory takes the plain path, where File.delete can remove it directly.
            if(fileToDelete.isDirectory() && fileToDelete.listFiles().length > 0) {
                // fileToDelete is final so the anonymous listener can capture it for use when the
                // answer arrives.
                confirmationDialogCreator.showConfirmationDialog(confirmationMessageProvider.confirmDeleteNonEmptyDirectory(HTML.convertToHtml(fileToDelete.getName())), new ConfirmationDialogListener() {

                    public void onClick(DialogReturnValue returnValue) {
                        performDeleteFullDirectory(returnValue, fileToDelete);
                    }

                });
            } else {
                confirmationDialogCreator.showConfirmationDialog(confirmationMessageProvider.confirmDeleteFile(HTML.convertToHtml(fileToDelete.getName())), new ConfirmationDialogListener() {

                    public void onClick(DialogReturnValue returnValue) {
                        performDelete(returnValue, fileToDelete);
                    }

                });
            }

            // This refresh runs right after the dialog is shown; the delete helpers refresh again
            // once they have acted on the answer.
            fileChooser.updateUIFields();
        } catch (Exception e1) {
            Log.error("Failed to delete file", e1);
            errorDialogCreator.showErrorDialog(errorMessageProvider.fatalUnknownException(textResource.deleteFileError()), new OkDialogListener());
        }
    }

    /**
     * Any answer other than OK leaves the file untouched. If File.delete returns false, the error
     * dialog is shown and the refresh is skipped.
     */
    private void performDelete(DialogReturnValue returnValue, File fileToDelete) {
        if(returnValue.equals(DialogReturnValue.OK)) {
            if(!fileToDelete.delete()) {
                Log.error("Could not delete file");
                errorDialogCreator.showErrorDialog(errorMessageProvider.fatalUnknownException(textResource.deleteFileError()), new OkDialogListener());
                return;
            }

            fileChooser.updateUIFields();
        }
    }

    /**
     * Depth-first: each subdirectory is emptied and removed before its parent, because File.delete
     * cannot remove a non-empty directory. A failed delete is only logged and the walk continues.
     * Recursive calls pass the same OK answer, so nested levels always proceed. A non-OK answer
     * rescans instead. Example: for a/b/c.txt, c.txt goes first, then b, then a.
     */
    private void performDeleteFullDirectory(DialogReturnValue returnValue, File fileToDelete) {
        if(!returnValue.equals(DialogReturnValue.OK)) {
            fileChooser.rescan();
            return;
        }

        File[] list = fileToDelete.listFiles();
        // listFiles returns null for an unreadable directory, so a null listing is treated as
        // empty and the loop still reaches the final delete.
        for(File f : list == null ? new File[0] : list) {
            if(f.isDirectory()) {
                performDeleteFullDirectory(returnValue, f);
            } else {
                if(!f.delete()) {
                    Log.error("Could not delete file");
                }
            }
        }

        if(!fileToDelete.delete()) {
            Log.error("Could not delete file");
        }
        fileChooser.updateUIFields();
    }

}
