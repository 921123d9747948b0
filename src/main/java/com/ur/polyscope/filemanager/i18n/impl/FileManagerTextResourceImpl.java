/*
 * Supplies the file manager's localized strings from a ResourceBundle chosen for a locale when the
 * object is built. Each typed accessor calls getString with a hard-coded key and, if it takes an
 * argument, substitutes it for a {name} placeholder. On any lookup failure an accessor returns the
 * key wrapped in exclamation marks, so a missing translation shows up in the UI instead of
 * throwing. A second bundle for Locale.ROOT is loaded alongside and is read only through
 * getDefaultLocale, which wraps it in a new instance. get, contains and getKeys expose the locale
 * bundle by raw key.
 */
package com.ur.polyscope.filemanager.i18n.impl;

import com.ur.lang.resources.LocaleProvider;
import com.ur.lang.resources.UTF8Control;
import com.ur.polyscope.filemanager.i18n.FileManagerTextResource;
import com.ur.util.IterableEnumerationWrapper;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.inject.Inject;

/**
 * An instance is fixed to one pair of bundles: the fields are assigned only in the constructors,
 * so picking up a different locale takes a new instance.
 */
public class FileManagerTextResourceImpl implements FileManagerTextResource {
    /**
     * Base name shared by both getBundle calls, with the locale selecting the variant. Several
     * accessors take a parameter also called fileName, which hides this field inside those
     * methods.
     */
    private final String fileName = "i18n/polyscope-file-manager-impl_translation";
    /**
     * Bundle for the requested locale that every accessor and raw lookup reads; getString also
     * searches the parent bundles linked to it.
     */
    private ResourceBundle resource;
    /**
     * Bundle for Locale.ROOT, read only through getDefaultLocale.
     */
    private ResourceBundle defaultResource;

    /**
     * Injection entry point: reads the provider's locale once, at construction, and delegates, so
     * later changes in the provider do not reach this instance.
     */
    @Inject
    public FileManagerTextResourceImpl(LocaleProvider localeProvider) {
        this(localeProvider.getLocale());
    }

    /**
     * getBundle throws MissingResourceException when no bundle for the base name can be found.
     * Nothing here catches it, so construction fails instead of yielding marker strings.
     */
    public FileManagerTextResourceImpl(Locale locale) {
        // Locale.ROOT asks for the base bundle with no language variant, giving reference texts
        // independent of the user's locale.
        defaultResource = ResourceBundle.getBundle(fileName, Locale.ROOT, new UTF8Control());
        // A fresh UTF8Control is passed here as in the root lookup, so both bundles are located
        // and loaded by the same control.
        resource = ResourceBundle.getBundle(fileName, locale, new UTF8Control());
    }

    /**
     * Used only by getDefaultLocale. Both fields point at the same bundle, so the resulting
     * instance answers every accessor from the root texts, and its own getDefaultLocale wraps that
     * bundle yet again.
     */
    private FileManagerTextResourceImpl(ResourceBundle resource) {
        this.defaultResource = resource;
        this.resource = resource;
    }
    /**
     * Pattern for every plain accessor below: getString with the literal key, and a marker string
     * when the lookup throws. Catching Exception covers both MissingResourceException for an
     * absent key and ClassCastException for an entry that is not a String.
     */
    @Override
    public String illegalName() {
        try {
            return resource.getString("Illegal_Name");
        } catch (Exception ex) {
            // The marker is built from the key, not the method name, so a missing entry shows the
            // exact key to add to the bundle.
            return "!Illegal_Name!";
        }
    }
    /**
     * Inside this method fileName is the parameter, which shadows the base-name field, so the
     * substituted value is the caller's argument.
     */
    @Override
    public String confirmDeletionOfDirectoryExplanation(String fileName) {
        try {
            String value = resource.getString("confirmDeletionOfDirectoryExplanation");
            // Appending "" turns a null argument into the text "null", since String.replace throws
            // NullPointerException on a null replacement. replace is literal, not a pattern, and
            // hits every occurrence. For example, "Delete {fileName}?" with "report.txt" becomes
            // "Delete report.txt?". A template without the placeholder comes back unchanged.
            value = value.replace("{fileName}", fileName + "");
            return value;
        } catch (Exception ex) {
            return "!confirmDeletionOfDirectoryExplanation!";
        }
    }
    @Override
    public String Edit() {
        try {
            return resource.getString("Edit");
        } catch (Exception ex) {
            return "!Edit!";
        }
    }
    @Override
    public String backupToUsbErrorTitle() {
        try {
            return resource.getString("backupToUsbErrorTitle");
        } catch (Exception ex) {
            return "!backupToUsbErrorTitle!";
        }
    }
    @Override
    public String Cancel() {
        try {
            return resource.getString("Cancel");
        } catch (Exception ex) {
            return "!Cancel!";
        }
    }
    /**
     * Same substitution with the {nodeName} placeholder. When the entry is missing, the marker
     * carries no argument, so the node name does not appear in the result.
     */
    @Override
    public String nodeMustBeAtTheTopLevel(String nodeName) {
        try {
            String value = resource.getString("nodeMustBeAtTheTopLevel");
            value = value.replace("{nodeName}", nodeName + "");
            return value;
        } catch (Exception ex) {
            return "!nodeMustBeAtTheTopLevel!";
        }
    }
    @Override
    public String confirmDeletionOfFileExplanation(String fileName) {
        try {
            String value = resource.getString("confirmDeletionOfFileExplanation");
            value = value.replace("{fileName}", fileName + "");
            return value;
        } catch (Exception ex) {
            return "!confirmDeletionOfFileExplanation!";
        }
    }
    @Override
    public String couldNotSaveFile(String fileName) {
        try {
            String value = resource.getString("Could_not_save_file");
            value = value.replace("{fileName}", fileName + "");
            return value;
        } catch (Exception ex) {
            return "!Could_not_save_file!";
        }
    }
    @Override
    public String CREATEDIR() {
        try {
            return resource.getString("CREATEDIR");
        } catch (Exception ex) {
            return "!CREATEDIR!";
        }
    }
    /**
     * The reason is inserted in a single pass, so a reason that itself contains "{reason}" is not
     * expanded again.
     */
    @Override
    public String unexpectedlyFailedOnOpenFile(String reason) {
        try {
            String value = resource.getString("unexpectedlyFailedOnOpenFile");
            value = value.replace("{reason}", reason + "");
            return value;
        } catch (Exception ex) {
            return "!unexpectedlyFailedOnOpenFile!";
        }
    }
    @Override
    public String tab() {
        try {
            return resource.getString("tab");
        } catch (Exception ex) {
            return "!tab!";
        }
    }
    /**
     * The key keeps the trailing underscore the method name drops, and the failure marker is
     * "!Current_directory_!".
     */
    @Override
    public String currentDirectory() {
        try {
            return resource.getString("Current_directory_");
        } catch (Exception ex) {
            return "!Current_directory_!";
        }
    }
    @Override
    public String Current() {
        try {
            return resource.getString("Current");
        } catch (Exception ex) {
            return "!Current!";
        }
    }
    @Override
    public String formatUsbProblem() {
        try {
            return resource.getString("FORMAT_USB_PROBLEM");
        } catch (Exception ex) {
            return "!FORMAT_USB_PROBLEM!";
        }
    }
    @Override
    public String placeholderUnnamed() {
        try {
            return resource.getString("PLACEHOLDER_UNNAMED");
        } catch (Exception ex) {
            return "!PLACEHOLDER_UNNAMED!";
        }
    }
    @Override
    public String ensureSelectedSaveDirectoryExists() {
        try {
            return resource.getString("ensureSelectedSaveDirectoryExists");
        } catch (Exception ex) {
            return "!ensureSelectedSaveDirectoryExists!";
        }
    }
    @Override
    public String enter() {
        try {
            return resource.getString("enter");
        } catch (Exception ex) {
            return "!enter!";
        }
    }
    @Override
    public String formatUsbDone() {
        try {
            return resource.getString("FORMAT_USB_DONE");
        } catch (Exception ex) {
            return "!FORMAT_USB_DONE!";
        }
    }
    @Override
    public String DHCP() {
        try {
            return resource.getString("DHCP");
        } catch (Exception ex) {
            return "!DHCP!";
        }
    }
    @Override
    public String Load() {
        try {
            return resource.getString("Load");
        } catch (Exception ex) {
            return "!Load!";
        }
    }
    @Override
    public String confirmFormatUsbDriveExplanation() {
        try {
            return resource.getString("confirmFormatUsbDriveExplanation");
        } catch (Exception ex) {
            return "!confirmFormatUsbDriveExplanation!";
        }
    }
    @Override
    public String confirmDeletionOfDirectoryTitle() {
        try {
            return resource.getString("confirmDeletionOfDirectoryTitle");
        } catch (Exception ex) {
            return "!confirmDeletionOfDirectoryTitle!";
        }
    }
    @Override
    public String Cut() {
        try {
            return resource.getString("Cut");
        } catch (Exception ex) {
            return "!Cut!";
        }
    }
    @Override
    public String BACKUP() {
        try {
            return resource.getString("BACKUP");
        } catch (Exception ex) {
            return "!BACKUP!";
        }
    }
    @Override
    public String errorInRenameFileName() {
        try {
            return resource.getString("errorInRenameFileName");
        } catch (Exception ex) {
            return "!errorInRenameFileName!";
        }
    }
    @Override
    public String DELETEFILE() {
        try {
            return resource.getString("DELETEFILE");
        } catch (Exception ex) {
            return "!DELETEFILE!";
        }
    }
    @Override
    public String confirmFormatUsbDriveAction() {
        try {
            return resource.getString("confirmFormatUsbDriveAction");
        } catch (Exception ex) {
            return "!confirmFormatUsbDriveAction!";
        }
    }
    @Override
    public String filter() {
        try {
            return resource.getString("Filter_");
        } catch (Exception ex) {
            return "!Filter_!";
        }
    }
    @Override
    public String submit() {
        try {
            return resource.getString("submit");
        } catch (Exception ex) {
            return "!submit!";
        }
    }
    @Override
    public String RENAMEFILE() {
        try {
            return resource.getString("RENAMEFILE");
        } catch (Exception ex) {
            return "!RENAMEFILE!";
        }
    }
    @Override
    public String errorInRenameDirectoryNameExplanation() {
        try {
            return resource.getString("errorInRenameDirectoryNameExplanation");
        } catch (Exception ex) {
            return "!errorInRenameDirectoryNameExplanation!";
        }
    }
    @Override
    public String usbDriveNotFound() {
        try {
            return resource.getString("USB_drive_not_found");
        } catch (Exception ex) {
            return "!USB_drive_not_found!";
        }
    }
    @Override
    public String BACK() {
        try {
            return resource.getString("BACK");
        } catch (Exception ex) {
            return "!BACK!";
        }
    }
    @Override
    public String backupToUsb() {
        try {
            return resource.getString("BACKUP_TO_USB");
        } catch (Exception ex) {
            return "!BACKUP_TO_USB!";
        }
    }
    @Override
    public String newDir() {
        try {
            return resource.getString("new_dir");
        } catch (Exception ex) {
            return "!new_dir!";
        }
    }
    @Override
    public String Save() {
        try {
            return resource.getString("Save");
        } catch (Exception ex) {
            return "!Save!";
        }
    }
    @Override
    public String Copy() {
        try {
            return resource.getString("Copy");
        } catch (Exception ex) {
            return "!Copy!";
        }
    }
    /**
     * The placeholder here is {existingFileName}, not {fileName}. A translation that writes
     * {fileName} in this entry is returned with that text untouched.
     */
    @Override
    public String confirmOverwriteFileExplanation(String existingFileName) {
        try {
            String value = resource.getString("confirmOverwriteFileExplanation");
            value = value.replace("{existingFileName}", existingFileName + "");
            return value;
        } catch (Exception ex) {
            return "!confirmOverwriteFileExplanation!";
        }
    }
    @Override
    public String File() {
        try {
            return resource.getString("File");
        } catch (Exception ex) {
            return "!File!";
        }
    }
    @Override
    public String Paste() {
        try {
            return resource.getString("Paste");
        } catch (Exception ex) {
            return "!Paste!";
        }
    }
    @Override
    public String selected() {
        try {
            return resource.getString("selected");
        } catch (Exception ex) {
            return "!selected!";
        }
    }
    @Override
    public String formatUsbTitle() {
        try {
            return resource.getString("formatUsbTitle");
        } catch (Exception ex) {
            return "!formatUsbTitle!";
        }
    }
    @Override
    public String Close() {
        try {
            return resource.getString("Close");
        } catch (Exception ex) {
            return "!Close!";
        }
    }
    @Override
    public String usbDriveNotFoundSuggestion() {
        try {
            return resource.getString("usbDriveNotFoundSuggestion");
        } catch (Exception ex) {
            return "!usbDriveNotFoundSuggestion!";
        }
    }
    @Override
    public String New() {
        try {
            return resource.getString("New");
        } catch (Exception ex) {
            return "!New!";
        }
    }
    @Override
    public String Open() {
        try {
            return resource.getString("Open");
        } catch (Exception ex) {
            return "!Open!";
        }
    }
    /**
     * Reads "CANCEL", an entry separate from the "Cancel" key read by Cancel(), so the two can
     * carry different texts.
     */
    @Override
    public String CANCEL() {
        try {
            return resource.getString("CANCEL");
        } catch (Exception ex) {
            return "!CANCEL!";
        }
    }
    @Override
    public String deleteFileError() {
        try {
            return resource.getString("Delete_file_error");
        } catch (Exception ex) {
            return "!Delete_file_error!";
        }
    }
    @Override
    public String allFiles() {
        try {
            return resource.getString("All_Files");
        } catch (Exception ex) {
            return "!All_Files!";
        }
    }
    @Override
    public String unableToSaveProgram() {
        try {
            return resource.getString("unableToSaveProgram");
        } catch (Exception ex) {
            return "!unableToSaveProgram!";
        }
    }
    @Override
    public String errorInRenameFileNameExplanation() {
        try {
            return resource.getString("errorInRenameFileNameExplanation");
        } catch (Exception ex) {
            return "!errorInRenameFileNameExplanation!";
        }
    }
    @Override
    public String unableToSaveScriptFile() {
        try {
            return resource.getString("unableToSaveScriptFile");
        } catch (Exception ex) {
            return "!unableToSaveScriptFile!";
        }
    }
    @Override
    public String Clear() {
        try {
            return resource.getString("Clear");
        } catch (Exception ex) {
            return "!Clear!";
        }
    }
    @Override
    public String confirmFormatUsbDriveTitle() {
        try {
            return resource.getString("confirmFormatUsbDriveTitle");
        } catch (Exception ex) {
            return "!confirmFormatUsbDriveTitle!";
        }
    }
    @Override
    public String confirmDeletionOfFileTitle() {
        try {
            return resource.getString("confirmDeletionOfFileTitle");
        } catch (Exception ex) {
            return "!confirmDeletionOfFileTitle!";
        }
    }
    /**
     * Same {fileName} substitution as the other file-name messages; the parameter again shadows
     * the field.
     */
    @Override
    public String couldNotSaveInstallationVariables(String fileName) {
        try {
            String value = resource.getString("couldNotSaveInstallationVariables");
            value = value.replace("{fileName}", fileName + "");
            return value;
        } catch (Exception ex) {
            return "!couldNotSaveInstallationVariables!";
        }
    }
    @Override
    public String newFolder() {
        try {
            return resource.getString("new_folder");
        } catch (Exception ex) {
            return "!new_folder!";
        }
    }
    @Override
    public String confirmDeletionOfFileAction() {
        try {
            return resource.getString("confirmDeletionOfFileAction");
        } catch (Exception ex) {
            return "!confirmDeletionOfFileAction!";
        }
    }
    @Override
    public String filename() {
        try {
            return resource.getString("Filename_");
        } catch (Exception ex) {
            return "!Filename_!";
        }
    }
    @Override
    public String errorInRenameDirectoryName() {
        try {
            return resource.getString("errorInRenameDirectoryName");
        } catch (Exception ex) {
            return "!errorInRenameDirectoryName!";
        }
    }
    @Override
    public String Error() {
        try {
            return resource.getString("Error");
        } catch (Exception ex) {
            return "!Error!";
        }
    }
    @Override
    public String anUnexpectedErrorOccurredExplanation() {
        try {
            return resource.getString("anUnexpectedErrorOccurredExplanation");
        } catch (Exception ex) {
            return "!anUnexpectedErrorOccurredExplanation!";
        }
    }
    @Override
    public String anUnexpectedErrorOccurredSuggestion() {
        try {
            return resource.getString("anUnexpectedErrorOccurredSuggestion");
        } catch (Exception ex) {
            return "!anUnexpectedErrorOccurredSuggestion!";
        }
    }
    @Override
    public String backspace() {
        try {
            return resource.getString("backspace");
        } catch (Exception ex) {
            return "!backspace!";
        }
    }
    @Override
    public String Select() {
        try {
            return resource.getString("Select");
        } catch (Exception ex) {
            return "!Select!";
        }
    }
    @Override
    public String confirmOverwriteFileAction() {
        try {
            return resource.getString("confirmOverwriteFileAction");
        } catch (Exception ex) {
            return "!confirmOverwriteFileAction!";
        }
    }
    @Override
    public String RENAME() {
        try {
            return resource.getString("RENAME");
        } catch (Exception ex) {
            return "!RENAME!";
        }
    }
    @Override
    public String couldNotSaveProgramFileExplanation(String fileName) {
        try {
            String value = resource.getString("couldNotSaveProgramFileExplanation");
            value = value.replace("{fileName}", fileName + "");
            return value;
        } catch (Exception ex) {
            return "!couldNotSaveProgramFileExplanation!";
        }
    }
    @Override
    public String directoryIsNotEmptySuggestion() {
        try {
            return resource.getString("directoryIsNotEmptySuggestion");
        } catch (Exception ex) {
            return "!directoryIsNotEmptySuggestion!";
        }
    }
    /**
     * On a missing entry this returns "!fileDoesNotExist!" without the file name, so callers
     * cannot rely on the name appearing in the text.
     */
    @Override
    public String fileDoesNotExist(String fileName) {
        try {
            String value = resource.getString("fileDoesNotExist");
            value = value.replace("{fileName}", fileName + "");
            return value;
        } catch (Exception ex) {
            return "!fileDoesNotExist!";
        }
    }
    @Override
    public String confirmOverwriteFileTitle() {
        try {
            return resource.getString("confirmOverwriteFileTitle");
        } catch (Exception ex) {
            return "!confirmOverwriteFileTitle!";
        }
    }
    @Override
    public String Delete() {
        try {
            return resource.getString("Delete");
        } catch (Exception ex) {
            return "!Delete!";
        }
    }
    @Override
    public String confirmDeletionOfDirectoryAction() {
        try {
            return resource.getString("confirmDeletionOfDirectoryAction");
        } catch (Exception ex) {
            return "!confirmDeletionOfDirectoryAction!";
        }
    }

    /**
     * Generic lookup by raw key name. It is marked deprecated, which points new code to the typed
     * accessors.
     */
    @Override
    @Deprecated
    public String get(String key) {
        try {
            return resource.getString(key);
        } catch (Exception ex) {
            // Same marker scheme as the typed accessors: an absent "Foo" yields "!Foo!". A null
            // key makes getString throw NullPointerException, which is caught and gives "!null!"
            // because concatenation renders null that way.
            return "!"+key+"!";
        }
    }

    /**
     * containsKey also searches parent bundles. Unlike get, nothing is caught here, so a null key
     * throws NullPointerException to the caller.
     */
    @Override
    public boolean contains(String key) {
        return resource.containsKey(key);
    }

    /**
     * Adapts the Enumeration from getKeys, which includes keys of parent bundles, to an Iterable
     * usable in a for-each loop.
     */
    @Override
    public Iterable<String> getKeys() {
        return new IterableEnumerationWrapper<>(resource.getKeys());
    }

    /**
     * Not part of the interface, so callers need the concrete type. Each call builds a new wrapper
     * whose accessors answer from the Locale.ROOT bundle, so its results can differ from this
     * instance's for the same accessor.
     */
    public FileManagerTextResource getDefaultLocale() {
        return new FileManagerTextResourceImpl(defaultResource);
    }
}
