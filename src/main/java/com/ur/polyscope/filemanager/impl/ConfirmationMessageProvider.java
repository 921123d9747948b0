/*
 * Builds the confirmation dialogs for deleting a file, deleting a non-empty directory, overwriting
 * a file and formatting a USB drive. Title, explanation and action text all come from the
 * translation resource, and the file name is passed into the explanation.
 */
package com.ur.polyscope.filemanager.impl;

import com.ur.polyscope.driver.api.dialog.DialogWithName;
import com.ur.polyscope.filemanager.i18n.FileManagerTextResource;
import com.ur.swing.dialog.ConfirmationMessage;

import javax.inject.Inject;

public class ConfirmationMessageProvider {

    private final FileManagerTextResource textBundle;

    @Inject
    public ConfirmationMessageProvider(FileManagerTextResource textBundle) {
        this.textBundle = textBundle;
    }

    public ConfirmationMessage confirmDeleteFile(String filename) {
        // The arguments are title, explanation, action label and an empty final string.
        return new ConfirmationMessage(
            textBundle.confirmDeletionOfFileTitle(),
            textBundle.confirmDeletionOfFileExplanation(filename),
            textBundle.confirmDeletionOfFileAction(),
            "");
    }

    public ConfirmationMessage confirmDeleteNonEmptyDirectory(String filename) {
        return new ConfirmationMessage(
            textBundle.confirmDeletionOfDirectoryTitle(),
            textBundle.confirmDeletionOfDirectoryExplanation(filename),
            textBundle.confirmDeletionOfDirectoryAction(),
            "");
    }

    public ConfirmationMessage confirmOverwriteFile(String filename) {
        // Only the overwrite message passes a dialog name first, so it uses the five-argument
        // constructor.
        return new ConfirmationMessage(
                DialogWithName.CONFIRM_OVERWRITE.getName(),
                textBundle.confirmOverwriteFileTitle(),
                textBundle.confirmOverwriteFileExplanation(filename),
                textBundle.confirmOverwriteFileAction(),
                "");
    }

    /**
     * Takes no file name, because the explanation text has no placeholder to fill.
     */
    public ConfirmationMessage confirmFormatUsbDrive() {
        return new ConfirmationMessage(
            textBundle.confirmFormatUsbDriveTitle(),
            textBundle.confirmFormatUsbDriveExplanation(),
            textBundle.confirmFormatUsbDriveAction(),
            "");
    }

}
