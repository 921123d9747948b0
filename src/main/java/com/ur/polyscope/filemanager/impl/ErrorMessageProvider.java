/*
 * Builds the error dialogs shown for failed saves, unexpected errors, USB backup and formatting,
 * and renames. Text comes from the translation resource. Some messages have a title, explanation
 * and suggestion; others have only a title and body. Script file names are shortened first so a
 * long name can't stretch the dialog.
 */
package com.ur.polyscope.filemanager.impl;

import com.ur.polyscope.filemanager.i18n.FileManagerTextResource;
import com.ur.swing.dialog.ErrorMessage;

import javax.inject.Inject;

public class ErrorMessageProvider {

    /**
     * Limits of 70 characters for the name and 20 for the extension when truncating.
     */
    private final static int MAX_FILE_NAME_LENGTH = 70;
    private final static int MAX_EXTENSION_LENGTH = 20;

    private final FileManagerTextResource textBundle;

    @Inject
    public ErrorMessageProvider(FileManagerTextResource textBundle) {
        this.textBundle = textBundle;
    }

    public ErrorMessage unableToSaveProgram(String absolutePath) {
        return new ErrorMessage(
            textBundle.unableToSaveProgram(),
            textBundle.couldNotSaveProgramFileExplanation(absolutePath),
            textBundle.ensureSelectedSaveDirectoryExists());
    }

    public ErrorMessage unableToSaveScriptFile(String fileName) {
        // Only the script file name is truncated; the program save message above takes the
        // absolute path as it is.
        return new ErrorMessage(
            textBundle.unableToSaveScriptFile(),
            textBundle.couldNotSaveFile(truncateFileNameIfNecessary(fileName)),
            textBundle.ensureSelectedSaveDirectoryExists());
    }

    public ErrorMessage fatalUnknownException(String message) {
        return new ErrorMessage(
            message,
            textBundle.anUnexpectedErrorOccurredExplanation(),
            textBundle.anUnexpectedErrorOccurredSuggestion());
    }

    public ErrorMessage failuretoBackupToUsb(String failureMessage) {
        // The caller's failure text is used as the body, and no suggestion is given.
        return new ErrorMessage(textBundle.backupToUsbErrorTitle(), failureMessage);
    }

    public ErrorMessage usbDriveNotFound() {
        return new ErrorMessage(
            textBundle.backupToUsbErrorTitle(),
            textBundle.usbDriveNotFound(),
            textBundle.usbDriveNotFoundSuggestion());
    }

    public ErrorMessage failedToFormatUsb() {
        return new ErrorMessage(textBundle.formatUsbTitle(), textBundle.formatUsbProblem());
    }

    public ErrorMessage errorInFileRename() {
        return new ErrorMessage(
            textBundle.errorInRenameFileName(),
            textBundle.errorInRenameFileNameExplanation());
    }

    public ErrorMessage errorInDirectoryRename() {
        return new ErrorMessage(
            textBundle.errorInRenameDirectoryName(),
            textBundle.errorInRenameDirectoryNameExplanation());
    }

    /**
     * Will truncate the file name if it is too long. Will attempt to preserve as much of the file extension as possible,
     * up to a certain point.
     * @param fileName the file name to truncate
     * @return {@code fileName} truncated if it exceeds the maximum size defined by {@link #MAX_FILE_NAME_LENGTH}.
     * Otherwise, the original {@code fileName}.
     */
    public static String truncateFileNameIfNecessary(final String fileName) {
        String truncated = fileName;

        // Names of 70 characters or fewer come back unchanged; fileName must not be null.
        if(truncated.length() > MAX_FILE_NAME_LENGTH) {
            truncated = truncated.substring(0, MAX_FILE_NAME_LENGTH) + "...";

            if(fileName.contains(".")) {
                // The extension runs from the last dot to the end, dot included. It is taken from
                // the full name, so it appears even when it was cut off by the truncation above.
                final String extension = fileName.substring(fileName.lastIndexOf("."));
                if(extension.length() > MAX_EXTENSION_LENGTH) {
                    // For an 80-character name ending in ".txt", this gives the first 70
                    // characters, then "...", then ".txt". An extension longer than 20 characters
                    // is itself cut to 20 and followed by "...".
                    return truncated + extension.substring(0, MAX_EXTENSION_LENGTH) + "...";
                } else {
                    return truncated + extension;
                }
            }
        }

        // A long name without any dot ends as its first 70 characters followed by "...".
        return truncated;
    }

}
