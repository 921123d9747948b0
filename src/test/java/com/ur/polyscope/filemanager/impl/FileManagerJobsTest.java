/*
 * Exercises the file manager as other screens call it, through FileTypePersistence: open, open
 * settings, save, cancel, browsing, new folders, delete and rename. Each test builds a fresh
 * programs folder, presses buttons and picks files through Pendant, then checks the names the list
 * shows, the files on disk, the dialog titles raised and what was handed back in the Result
 * container. The expected lists show folders before files.
 */
package com.ur.polyscope.filemanager.impl;

import com.ur.polyscope.filemanager.FileContainer;
import com.ur.polyscope.filemanager.URFileFilter;
import com.ur.polyscope.host.ExtensionFilter;
import com.ur.swing.dialog.DialogReturnValue;

import org.junit.jupiter.api.Test;

import java.io.File;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTextField;

import static com.ur.polyscope.filemanager.impl.Pendant.*;
import static org.junit.jupiter.api.Assertions.*;

class FileManagerJobsTest {

    /**
     * Takes the extension without its dot, as in "urp", the form URFileFilter.getFileExtension
     * documents.
     */
    static URFileFilter extension(String extension) {
        return new ExtensionFilter(extension, extension);
    }

    /**
     * No filters and no folder endpoint; ClipboardJobsTest and UsbJobsTest reuse this to get the
     * file manager on screen.
     */
    static Result open(File top) throws Exception {
        return call((persistence, r) -> persistence.openFile(r, configuration(top, false), new String[]{""}));
    }

    @Test
    void openShowsTheFilteredFilesAndHandsBackTheChosenOne() throws Exception {
        File top = programs("a.urp", "gone.urp", "notes.txt");
        Result result = call((persistence, r) -> persistence.openFile(r, configuration(top, false, extension("urp")), new String[]{".urp"}));
        // The "urp" filter hides notes.txt.
        assertEquals(List.of("a.urp", "gone.urp"), names());

        pick("gone.urp");
        // Deleting the picked file before pressing open makes the open fail: an "Open" dialog
        // appears and perform is not called.
        new File(top, "gone.urp").delete();
        press("openFileButton.URFileChooser");
        assertEquals(List.of("Open"), dialogs);
        assertFalse(result.performed);

        pick("a.urp");
        press("openFileButton.URFileChooser");
        // perform runs once an existing file is opened, and the container then holds it.
        assertTrue(result.performed);
        assertEquals(new File(top, "a.urp"), result.getFile());
    }

    @Test
    void openSettingsFileHandsBackTheInstallation() throws Exception {
        File top = programs("default.installation", "a.urp");
        Result result = call((persistence, r) -> persistence.openSettingsFile(r, configuration(top, false, extension("installation")), new String[]{".installation"}));
        assertEquals(List.of("default.installation"), names());
        pick("default.installation");
        press("openFileButton.URFileChooser");
        assertEquals(new File(top, "default.installation"), result.getFile());
    }

    @Test
    void saveAddsTheExtensionAsksBeforeOverwritingAndSelectsAFolder() throws Exception {
        File top = programs("a.urp", "sub/");
        Result result = call((persistence, r) -> persistence.saveFile(r, configuration(top, false, extension("urp")), ".urp"));
        // Touching the name field enters the typed "prog", and the save adds ".urp", giving
        // prog.urp.
        type("prog");
        touch(find(card(), JTextField.class, "FileNameField.URFileChooser"));
        assertEquals(new File(top, "prog.urp"), result.getFile());

        Result overwrite = call((persistence, r) -> persistence.saveFile(r, configuration(top, false, extension("urp")), ".urp"));
        // "a" becomes a.urp, which exists, so the overwrite question is asked; CANCEL leaves the
        // save unperformed, and OK on the save button then hands back a.urp.
        answer = DialogReturnValue.CANCEL;
        type("a");
        touch(find(card(), JTextField.class, "FileNameField.URFileChooser"));
        assertEquals(List.of("File exists"), dialogs);
        assertFalse(overwrite.performed);
        answer = DialogReturnValue.OK;
        press("saveFileButton.URFileChooser");
        assertEquals(new File(top, "a.urp"), overwrite.getFile());

        // With the folder endpoint set and no extension, a picked folder is itself the result.
        Result folder = call((persistence, r) -> persistence.saveFile(r, configuration(top, true, extension("urp"))));
        pick("sub");
        press("saveFileButton.URFileChooser");
        assertEquals(new File(top, "sub"), folder.getFile());
    }

    @Test
    void cancelHandsBackNoFileAndTheCancel() throws Exception {
        File top = programs("a.urp");
        Result result = open(top);
        pick("a.urp");
        press("cancel.URFileChooser");
        // Cancel still calls perform, but with no file and the Cancel action set.
        assertTrue(result.performed);
        assertNull(result.getFile());
        assertEquals(FileContainer.Action.Cancel, result.getAction());
    }

    @Test
    void browseIntoAFolderAndBackToTheTopWithTheBreadcrumb() throws Exception {
        File top = programs("sub/inner.urp", "a.urp");
        open(top);
        pick("sub");
        assertEquals(List.of("inner.urp"), names());
        // The breadcrumb's first button, suffix 0, names the folder now shown.
        assertEquals("sub", find(card(), JButton.class, "breadcrumb.prefix.URFileChooser0").getText());
        press("homeDirectory.URFileChooser");
        assertEquals(List.of("sub", "a.urp"), names());
    }

    @Test
    void newFolderNumbersTheSecond() throws Exception {
        File top = programs();
        open(top);
        press("new.directory.URFileChooser");
        press("new.directory.URFileChooser");
        // The second new folder gets 1 appended because "new folder" already exists.
        assertEquals(List.of("new folder", "new folder1"), names());
    }

    @Test
    void deleteAFileAndAFullFolderAfterTheQuestion() throws Exception {
        File top = programs("notes.txt", "sub/inner/deep.txt");
        open(top);
        pick("notes.txt");
        // Even a single file asks "Delete file" first; the default answer OK lets it go.
        press("delete.URFileChooser");
        assertFalse(new File(top, "notes.txt").exists());

        answer = DialogReturnValue.CANCEL;
        // hold marks a folder without opening it, so delete applies to sub itself; each press asks
        // once, as the three dialog titles show.
        hold("sub");
        press("delete.URFileChooser");
        assertTrue(new File(top, "sub/inner/deep.txt").exists());
        answer = DialogReturnValue.OK;
        hold("sub");
        press("delete.URFileChooser");
        // With OK the whole tree goes, deep.txt included, though the folder was not empty.
        assertFalse(new File(top, "sub").exists());
        assertEquals(List.of("Delete file", "Delete folder", "Delete folder"), dialogs);
    }

    @Test
    void renameFilesAndFoldersButNotOntoAnExistingName() throws Exception {
        File top = programs("notes.txt", "taken.txt", "README", "sub/");
        open(top);
        pick("notes.txt");
        type("memo");
        press("rename.URFileChooser");
        hold("sub");
        type("folder");
        press("rename.URFileChooser");
        pick("README");
        type("READ");
        press("rename.URFileChooser");
        // Renames keep a file's extension, notes.txt becoming memo.txt, while README, having none,
        // becomes just READ.
        assertEquals(List.of("folder", "memo.txt", "READ", "taken.txt"), names());

        pick("memo.txt");
        type("taken");
        press("rename.URFileChooser");
        // A rename onto an existing name is refused with "Cannot rename file" and leaves every
        // name as it was.
        assertEquals(List.of("Cannot rename file"), dialogs);
        assertEquals(List.of("folder", "memo.txt", "READ", "taken.txt"), names());
    }
}
