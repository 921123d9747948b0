package com.ur.polyscope.filemanager.impl;

import com.ur.polyscope.concept.operations.ConceptOperation;
import com.ur.polyscope.concept.operations.internal.ConceptLocationFactoryImpl;
import com.ur.polyscope.concept.operations.internal.ConceptOperationFactoryImpl;
import com.ur.polyscope.concept.operations.internal.CopyOperationBuilderImpl;
import com.ur.polyscope.concept.operations.internal.MoveOperationBuilderImpl;
import com.ur.polyscope.concept.operations.location.ConceptLocation;
import com.ur.polyscope.concept.operations.location.LocationType;
import com.ur.polyscope.concept.operations.location.Types;
import com.ur.polyscope.filemanager.impl.operations.BackupFileStrategy;
import com.ur.polyscope.filemanager.impl.operations.DefaultFileStrategy;
import com.ur.polyscope.filemanager.impl.operations.OperationRestriction;
import com.ur.polyscope.filemanager.impl.operations.OperationRestrictionImpl;
import com.ur.polyscope.filemanager.impl.operations.ProgramFileStrategy;
import com.ur.polyscope.filemanager.impl.usb.SimulatedUSBDirectoryFilter;
import com.ur.polyscope.filemanager.impl.usb.USBDirectoryFilterImpl;
import com.ur.swing.DimensionUtils;

import org.junit.jupiter.api.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class RulesTest {

    @Test
    void operationRestrictions() throws Exception {
        File top = Pendant.programs("a.urp", "default.installation", "default.variables", "sub/", "usbstick/");
        OperationRestriction restriction = new OperationRestrictionImpl(new SimulatedUSBDirectoryFilter());
        File program = new File(top, "a.urp");
        assertFalse(restriction.isCutRestricted(program, false) || restriction.isCopyRestricted(program, false)
                || restriction.isRenameRestricted(program, false) || restriction.isDeleteRestricted(program, false)
                || restriction.isNewDirectoryRestricted(false));
        // With true every operation is restricted; with false none is for a program.
        assertTrue(restriction.isCutRestricted(program, true) && restriction.isCopyRestricted(program, true)
                && restriction.isRenameRestricted(program, true) && restriction.isDeleteRestricted(program, true)
                && restriction.isNewDirectoryRestricted(true));
        for (String settings : List.of("default.installation", "default.variables")) {
            File file = new File(top, settings);
            // Settings files may be copied and deleted, but not cut or renamed.
            assertTrue(restriction.isCutRestricted(file, false) && restriction.isRenameRestricted(file, false));
            assertFalse(restriction.isCopyRestricted(file, false) || restriction.isDeleteRestricted(file, false));
        }
        File folder = new File(top, "sub");
        // A folder can be renamed or deleted but not cut or copied.
        assertTrue(restriction.isCutRestricted(folder, false) && restriction.isCopyRestricted(folder, false));
        assertFalse(restriction.isRenameRestricted(folder, false) || restriction.isDeleteRestricted(folder, false));
        for (File fixed : List.of(top, new File(top, "usbstick"))) {
            // usbstick, like the top, cannot be renamed or deleted.
            assertTrue(restriction.isRenameRestricted(fixed, false) && restriction.isDeleteRestricted(fixed, false));
        }
    }

    @Test
    void fileStrategiesKeepTheExtensionWhenRenaming() throws Exception {
        File top = Pendant.programs("a.urp", "b.txt", "c.urp.old2");
        ProgramFileStrategy program = new ProgramFileStrategy();
        assertEquals("a", program.getInputDisplayName("a.urp"));
        assertFalse(program.isSupported("b.txt"));
        // The strategy's extension is added to the target: x becomes x.urp.
        program.renameFile(new File(top, "a.urp"), new File(top, "x"));
        DefaultFileStrategy plain = new DefaultFileStrategy();
        // Only the last extension is stripped: b.tar.txt shows b.tar.
        assertEquals("b.tar", plain.getInputDisplayName("b.tar.txt"));
        plain.renameFile(new File(top, "b.txt"), new File(top, "y"));
        BackupFileStrategy backup = new BackupFileStrategy();
        assertTrue(backup.isSupported("c.urp.old2"));
        // A backup needs a number after .old.
        assertFalse(backup.isSupported("c.old"));
        // Backups are edited by their whole name, and their rename adds no extension: c.urp.old2
        // becomes z.
        assertEquals("c.urp.old2", backup.getInputDisplayName("c.urp.old2"));
        backup.renameFile(new File(top, "c.urp.old2"), new File(top, "z"));
        assertEquals(List.of("x.urp", "y.txt", "z"), List.of(top.list()).stream().sorted().toList());
    }

    @Test
    void fileExtensions() {
        // Case does not matter for backups, and the number may have several digits.
        assertTrue(FileExtensions.isBackup("prog.urp.OLD3"));
        assertTrue(FileExtensions.isBackup("prog.old12"));
        assertTrue(FileExtensions.isProgram("/p/prog.urp"));
        // A backup of a program is not a program.
        assertFalse(FileExtensions.isProgram("/p/prog.urp.old1"));
        assertTrue(FileExtensions.isInstallation(new File("/p/default.installation")));
        assertTrue(FileExtensions.isVariables(new File("/p/default.variables")));
        // The name must end in the dot and the extension.
        assertFalse(FileExtensions.isInstallation("/p/installation"));
    }

    @Test
    void filePaths() {
        // .. removes the folder before it.
        assertEquals("/a/c", FilePathUtils.resolveRelativeParents("/a/b/../c"));
        assertEquals("/a/b", FilePathUtils.resolveRelativeParents("/a/b"));
        // Only a slash with no folder before the name is dropped.
        assertEquals("x.urp", FilePathUtils.removeLeadingSlashIfNoParent("/x.urp"));
        assertEquals("/a/x.urp", FilePathUtils.removeLeadingSlashIfNoParent("/a/x.urp"));
        assertEquals("/a/x.urp", FilePathUtils.removeTopDirFromPath("/top", "/top/a/x.urp"));
        // A top of / is left in place, and a path outside the top is unchanged.
        assertEquals("/top/a", FilePathUtils.removeTopDirFromPath("/", "/top/a"));
        assertEquals("/else/a", FilePathUtils.removeTopDirFromPath("/top", "/else/a"));
    }

    @Test
    void longFileNamesAreTruncatedKeepingTheExtension() {
        String seventy = "n".repeat(70);
        // Up to 70 characters stay whole; past that the name keeps 70 and gets ..., and an
        // extension keeps 20 with its dot, then ....
        assertEquals("n".repeat(66) + ".urp", ErrorMessageProvider.truncateFileNameIfNecessary("n".repeat(66) + ".urp"));
        assertEquals(seventy + "...", ErrorMessageProvider.truncateFileNameIfNecessary(seventy + "nnnn"));
        assertEquals(seventy + "....urp", ErrorMessageProvider.truncateFileNameIfNecessary(seventy + ".urp"));
        String longExtension = "." + "e".repeat(30);
        assertEquals(seventy + "..." + longExtension.substring(0, 20) + "...",
                ErrorMessageProvider.truncateFileNameIfNecessary(seventy + longExtension));
    }

    @Test
    void theChosenPathIsShortenedFromTheTopToFitTheLabel() {
        CurrentFileNameLoad label = new CurrentFileNameLoad();
        // The path is shown from the top down, without /top.
        label.setTopDirectory(new File("/top"));
        File file = new File("/top/first/second/name.urp");
        label.setSize(1000, 20);
        label.setCurrentFile(file);
        assertEquals("/first/second/name.urp", label.getText());
        // Just wide enough for the short form: the leading folders become /... and the last folder
        // stays.
        label.setSize(DimensionUtils.getLabelTextWidth(label.getFont(), "/.../second/name.urp") + 1, 20);
        label.setCurrentFile(file);
        assertEquals("/.../second/name.urp", label.getText());
        label.setSize(2, 20);
        label.setCurrentFile(file);
        // Too narrow for any folder: only the file name remains, also as the current name.
        assertEquals("name.urp", label.getText());
        assertEquals("name.urp", label.getCurrentFileName());
    }

    @Test
    void usbDirectoryFilters() {
        USBDirectoryFilterImpl media = new USBDirectoryFilterImpl();
        assertTrue(media.isUSBDriveRoot(new File("/media/stick")));
        // Only a folder directly under /media is a stick root.
        assertFalse(media.isUSBDriveRoot(new File("/media/stick/folder")));
        assertEquals("stick", media.getRootName(new File("/media/stick/folder/a.urp")));
        // Off a stick the root name is empty.
        assertEquals("", media.getRootName(new File("/home/folder/a.urp")));
        assertTrue(media.isPathOnUSB(new File("/media/stick/a.urp")));
        assertFalse(media.isPathOnUSB(new File("/home/a.urp")));

        SimulatedUSBDirectoryFilter simulated = new SimulatedUSBDirectoryFilter();
        assertTrue(simulated.isUSBDriveRoot(new File("/tmp/MyUSB")));
        assertFalse(simulated.isUSBDriveRoot(new File("/tmp/usb1/folder")));
        assertEquals("usb1", simulated.getRootName(new File("/tmp/usb1/folder/a.urp")));
        assertEquals("", simulated.getRootName(new File("/tmp/folder/a.urp")));
        assertTrue(simulated.isPathOnUSB(new File("/tmp/USB1/a.urp")));
    }

    @Test
    void conceptLocationsAreUniqueAndExternalAcrossSticks() throws Exception {
        File top = Pendant.programs("p.urp", "p_1.urp", "p_2.urp");
        ConceptLocationFactoryImpl factory = new ConceptLocationFactoryImpl(new SimulatedUSBDirectoryFilter());
        ConceptLocation unique = factory.getUnique(factory.get("p", top.getPath(), Types.getProgram()));
        // p, p_1 and p_2 exist, so the first free number is 3.
        assertEquals("p_3", unique.getName());
        assertEquals(new File(top, "p_3.urp").getCanonicalPath(), unique.getFullPath());

        ConceptLocation stickA = factory.get("a", "/x/usbA", Types.getProgram());
        // Two places on the same stick are not external to each other.
        assertFalse(stickA.isExternalTo(factory.get("b", "/x/usbA/folder", Types.getProgram())));
        assertTrue(stickA.isExternalTo(factory.get("a", "/x/usbB", Types.getProgram())));
        assertTrue(stickA.isExternalTo(factory.get("a", "/x/home", Types.getProgram())));
        // When neither place is on a stick, they are not external.
        assertFalse(factory.get("a", "/x/home", Types.getProgram()).isExternalTo(factory.get("a", "/y", Types.getProgram())));
        // Backups with different numbers are different locations.
        assertNotEquals(factory.get("p", top.getPath(), new LocationType(LocationType.Concept.BACKUP, 1)),
                factory.get("p", top.getPath(), new LocationType(LocationType.Concept.BACKUP, 2)));
    }

    @Test
    void conceptOperationsCheckBeforeTheyRun() throws Exception {
        File top = Pendant.programs("a.urp", "b.urp");
        ConceptLocationFactoryImpl locations = new ConceptLocationFactoryImpl(new SimulatedUSBDirectoryFilter());
        ConceptLocation a = locations.get("a", top.getPath(), Types.getProgram());
        ConceptLocation b = locations.get("b", top.getPath(), Types.getProgram());
        ConceptLocation c = locations.get("c", top.getPath(), Types.getProgram());
        CopyOperationBuilderImpl copy = new CopyOperationBuilderImpl(new ConceptOperationFactoryImpl());
        MoveOperationBuilderImpl move = new MoveOperationBuilderImpl(new ConceptOperationFactoryImpl());

        // A copy onto itself is refused even when overwriting is allowed.
        assertFalse(copy.buildCopy(a, a, destination -> true).get(0).canExecute());
        // b exists, so refusing the overwrite refuses the copy.
        assertFalse(copy.buildCopy(a, b, destination -> false).get(0).canExecute());
        assertTrue(copy.buildCopy(a, b, destination -> true).get(0).canExecute());
        // c does not exist, so a move from it cannot run.
        assertFalse(move.buildMove(c, a, destination -> true).get(0).canExecute());
        assertFalse(move.buildMove(a, a, destination -> true).get(0).canExecute());
        // Rename answers no to overwriting, and b exists.
        assertFalse(move.buildRename(a, b).get(0).canExecute());

        ConceptOperation rename = move.buildRename(a, c).get(0);
        assertTrue(rename.canExecute());
        assertTrue(rename.execute());
        // The file moved with its content, the text a.urp that programs wrote.
        assertEquals("a.urp", Files.readString(new File(top, "c.urp").toPath()));
        assertFalse(new File(top, "a.urp").exists());
    }
}
