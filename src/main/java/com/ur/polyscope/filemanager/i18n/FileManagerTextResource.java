/*
 * Declares the lookup contract for the file manager's localized UI strings: one accessor per
 * message, each tied by its @Key annotation to a bundle entry, plus raw lookups by key name.
 * Accessors that take a String return the entry's text with that argument inserted. The OSGi
 * @ProviderType marker means this type is meant to be implemented by the providing side. Adding a
 * method is therefore a minor change for callers but requires every implementation to be updated.
 */
package com.ur.polyscope.filemanager.i18n;

import com.ur.lang.resources.Key;
import com.ur.swing.i18n.LocalizationResource;

import org.osgi.annotation.versioning.ProviderType;

@ProviderType
public interface FileManagerTextResource extends LocalizationResource {
    /**
     * The key string is repeated as a literal inside the implementation in this document, so
     * changing it here alone leaves the two out of step and the accessor starts returning its
     * missing-key marker.
     */
    @Key("Illegal_Name")
    String illegalName();
    /**
     * The argument replaces the {fileName} placeholder in the entry's text. Every parameterized
     * accessor follows this scheme, and in each one the placeholder is spelled exactly like its
     * parameter name, such as {nodeName} or {reason}.
     */
    @Key("confirmDeletionOfDirectoryExplanation")
    String confirmDeletionOfDirectoryExplanation(String fileName);
    @Key("Edit")
    String Edit();
    @Key("backupToUsbErrorTitle")
    String backupToUsbErrorTitle();
    /**
     * Cancel() and CANCEL() read distinct keys, "Cancel" and "CANCEL", so the bundle can give them
     * different texts.
     */
    @Key("Cancel")
    String Cancel();
    @Key("nodeMustBeAtTheTopLevel")
    String nodeMustBeAtTheTopLevel(String nodeName);
    @Key("confirmDeletionOfFileExplanation")
    String confirmDeletionOfFileExplanation(String fileName);
    @Key("Could_not_save_file")
    String couldNotSaveFile(String fileName);
    @Key("CREATEDIR")
    String CREATEDIR();
    @Key("unexpectedlyFailedOnOpenFile")
    String unexpectedlyFailedOnOpenFile(String reason);
    @Key("tab")
    String tab();
    /**
     * The key keeps a trailing underscore that the method name drops; "Filter_" and "Filename_"
     * follow the same pattern.
     */
    @Key("Current_directory_")
    String currentDirectory();
    @Key("Current")
    String Current();
    @Key("FORMAT_USB_PROBLEM")
    String formatUsbProblem();
    @Key("PLACEHOLDER_UNNAMED")
    String placeholderUnnamed();
    @Key("ensureSelectedSaveDirectoryExists")
    String ensureSelectedSaveDirectoryExists();
    @Key("enter")
    String enter();
    @Key("FORMAT_USB_DONE")
    String formatUsbDone();
    @Key("DHCP")
    String DHCP();
    @Key("Load")
    String Load();
    @Key("confirmFormatUsbDriveExplanation")
    String confirmFormatUsbDriveExplanation();
    @Key("confirmDeletionOfDirectoryTitle")
    String confirmDeletionOfDirectoryTitle();
    @Key("Cut")
    String Cut();
    @Key("BACKUP")
    String BACKUP();
    @Key("errorInRenameFileName")
    String errorInRenameFileName();
    @Key("DELETEFILE")
    String DELETEFILE();
    @Key("confirmFormatUsbDriveAction")
    String confirmFormatUsbDriveAction();
    @Key("Filter_")
    String filter();
    @Key("submit")
    String submit();
    @Key("RENAMEFILE")
    String RENAMEFILE();
    @Key("errorInRenameDirectoryNameExplanation")
    String errorInRenameDirectoryNameExplanation();
    @Key("USB_drive_not_found")
    String usbDriveNotFound();
    @Key("BACK")
    String BACK();
    @Key("BACKUP_TO_USB")
    String backupToUsb();
    @Key("new_dir")
    String newDir();
    @Key("Save")
    String Save();
    @Key("Copy")
    String Copy();
    @Key("confirmOverwriteFileExplanation")
    String confirmOverwriteFileExplanation(String existingFileName);
    @Key("File")
    String File();
    @Key("Paste")
    String Paste();
    @Key("selected")
    String selected();
    @Key("formatUsbTitle")
    String formatUsbTitle();
    @Key("Close")
    String Close();
    @Key("usbDriveNotFoundSuggestion")
    String usbDriveNotFoundSuggestion();
    @Key("New")
    String New();
    @Key("Open")
    String Open();
    @Key("CANCEL")
    String CANCEL();
    @Key("Delete_file_error")
    String deleteFileError();
    @Key("All_Files")
    String allFiles();
    @Key("unableToSaveProgram")
    String unableToSaveProgram();
    @Key("errorInRenameFileNameExplanation")
    String errorInRenameFileNameExplanation();
    @Key("unableToSaveScriptFile")
    String unableToSaveScriptFile();
    @Key("Clear")
    String Clear();
    @Key("confirmFormatUsbDriveTitle")
    String confirmFormatUsbDriveTitle();
    @Key("confirmDeletionOfFileTitle")
    String confirmDeletionOfFileTitle();
    @Key("couldNotSaveInstallationVariables")
    String couldNotSaveInstallationVariables(String fileName);
    @Key("new_folder")
    String newFolder();
    @Key("confirmDeletionOfFileAction")
    String confirmDeletionOfFileAction();
    @Key("Filename_")
    String filename();
    @Key("errorInRenameDirectoryName")
    String errorInRenameDirectoryName();
    @Key("Error")
    String Error();
    @Key("anUnexpectedErrorOccurredExplanation")
    String anUnexpectedErrorOccurredExplanation();
    @Key("anUnexpectedErrorOccurredSuggestion")
    String anUnexpectedErrorOccurredSuggestion();
    @Key("backspace")
    String backspace();
    @Key("Select")
    String Select();
    @Key("confirmOverwriteFileAction")
    String confirmOverwriteFileAction();
    @Key("RENAME")
    String RENAME();
    @Key("couldNotSaveProgramFileExplanation")
    String couldNotSaveProgramFileExplanation(String fileName);
    @Key("directoryIsNotEmptySuggestion")
    String directoryIsNotEmptySuggestion();
    @Key("fileDoesNotExist")
    String fileDoesNotExist(String fileName);
    @Key("confirmOverwriteFileTitle")
    String confirmOverwriteFileTitle();
    @Key("Delete")
    String Delete();
    @Key("confirmDeletionOfDirectoryAction")
    String confirmDeletionOfDirectoryAction();

    /**
     * Raw lookup by key name that bypasses the typed accessors. The implementation marks it
     * deprecated and returns the key wrapped in exclamation marks when the key is absent.
     */
    String get(String key);

    /**
     * Reports whether the key resolves in the loaded bundle, including entries its parent bundles
     * supply.
     */
    boolean contains(String key);

    /**
     * Exposes every key visible through the bundle, so callers can walk the entries without
     * knowing the typed accessors.
     */
    Iterable<String> getKeys();
}
