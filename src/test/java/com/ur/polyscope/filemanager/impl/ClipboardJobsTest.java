/*
 * Drives the file manager's copy, cut, paste and rename buttons through Pendant and checks the
 * files on disk. Plain files and .urp programs are tested alike: a copy keeps its source, a cut
 * removes it, and pasting onto an existing name asks "File exists" and, when cancelled, leaves the
 * target alone. Pastes finish on the program's own threads, so results are polled with await.
 */
package com.ur.polyscope.filemanager.impl;

import com.ur.swing.dialog.DialogReturnValue;

import org.junit.jupiter.api.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static com.ur.polyscope.filemanager.impl.FileManagerJobsTest.open;
import static com.ur.polyscope.filemanager.impl.Pendant.*;
import static org.junit.jupiter.api.Assertions.*;

class ClipboardJobsTest {

    /** Cuts or copies a file of the top folder and pastes it into one of its folders. */
    private static void paste(String fileName, String cutOrCopy, String folder) throws Exception {
        // Going home first makes fileName refer to the top folder even when an earlier paste left
        // the view inside sub.
        press("homeDirectory.URFileChooser");
        pick(fileName);
        press(cutOrCopy);
        pick(folder);
        press("paste.URFileChooser");
    }

    @Test
    void copyAndCutAPlainFileAskingBeforeOverwriting() throws Exception {
        File top = programs("notes.txt", "cut.txt", "sub/");
        open(top);
        paste("notes.txt", "copy.URFileChooser", "sub");
        await(() -> new File(top, "sub/notes.txt").exists());
        assertTrue(new File(top, "notes.txt").exists());

        Files.writeString(top.toPath().resolve("sub/notes.txt"), "changed");
        answer = DialogReturnValue.CANCEL;
        // The clipboard still holds notes.txt and the view is still in sub, so this paste hits the
        // copy made above.
        press("paste.URFileChooser");
        await(() -> dialogs.equals(List.of("File exists")));
        // await returns as soon as the dialog appears; the pause gives any copy started by the
        // paste time to finish before the contents are read.
        Thread.sleep(200);
        assertEquals("changed", Files.readString(top.toPath().resolve("sub/notes.txt")));

        paste("cut.txt", "cut.URFileChooser", "sub");
        await(() -> new File(top, "sub/cut.txt").exists() && !new File(top, "cut.txt").exists());
    }

    @Test
    void copyCutAndRenameAProgramThroughTheConceptOperations() throws Exception {
        File top = programs("a.urp", "b.urp", "taken.urp", "sub/");
        open(top);
        paste("a.urp", "copy.URFileChooser", "sub");
        await(() -> new File(top, "sub/a.urp").exists());
        assertTrue(new File(top, "a.urp").exists());

        answer = DialogReturnValue.CANCEL;
        Files.writeString(top.toPath().resolve("sub/a.urp"), "changed");
        press("paste.URFileChooser");
        await(() -> dialogs.equals(List.of("File exists")));
        Thread.sleep(200);
        assertEquals("changed", Files.readString(top.toPath().resolve("sub/a.urp")));

        paste("b.urp", "cut.URFileChooser", "sub");
        await(() -> new File(top, "sub/b.urp").exists() && !new File(top, "b.urp").exists());

        // After the cut the view is in sub, so home is pressed to rename a.urp in the top folder.
        press("homeDirectory.URFileChooser");
        pick("a.urp");
        // type only sets what the keyboard will return; the rename keeps the .urp extension, so
        // "c" gives c.urp.
        type("c");
        press("rename.URFileChooser");
        await(() -> new File(top, "c.urp").exists() && !new File(top, "a.urp").exists());

        pick("c.urp");
        type("taken");
        press("rename.URFileChooser");
        // dialogs is cleared only by programs, so it still holds the earlier paste's "File
        // exists"; the refused rename adds only "Cannot rename file".
        assertEquals(List.of("File exists", "Cannot rename file"), dialogs);
        assertTrue(new File(top, "c.urp").exists());
        assertEquals("taken.urp", Files.readString(top.toPath().resolve("taken.urp")));
    }
}
