/*
 * Tests the USB side of the file manager: backing the programs folder up to a stick, and the
 * dashboard commands reporting a stick inserted, removed or holding an unknown file system. Both
 * tests work on the programs folder and file manager that Pendant opens.
 */
package com.ur.polyscope.filemanager.impl;

import com.ur.polyscope.filemanager.UsbStateListener;
import com.ur.polyscope.filemanager.impl.usb.BackupToUSBAction;
import com.ur.polyscope.filemanager.impl.usb.USBFileOperationImpl;
import com.ur.swing.ViewContext;
import com.ur.util.event.EventNotificationService;

import org.junit.jupiter.api.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JButton;

import static com.ur.polyscope.filemanager.impl.FileManagerJobsTest.open;
import static com.ur.polyscope.filemanager.impl.Pendant.*;
import static org.junit.jupiter.api.Assertions.*;

class UsbJobsTest {

    @Test
    void backupCopiesTheFolderOntoTheStickOrSaysThereIsNone() throws Exception {
        File top = programs("a.urp", "sub/b.urp");
        open(top);
        // An empty media folder has no stick in it, so the first backup raises "Backup to USB
        // failed".
        File media = Files.createTempDirectory("media").toFile();
        BackupToUSBAction noStick = new BackupToUSBAction(chooser(), polyScope().get(ViewContext.class),
                polyScope().get(SharedImageResource.class), new USBFileOperationImpl(media));
        edt(() -> noStick.actionPerformed(null));
        assertEquals(List.of("Backup to USB failed"), dialogs);

        // Once media holds a folder, the backup copies the programs folder under its own name,
        // subfolders included, into it.
        File stick = new File(media, "stick");
        stick.mkdir();
        BackupToUSBAction backup = new BackupToUSBAction(chooser(), polyScope().get(ViewContext.class),
                polyScope().get(SharedImageResource.class), new USBFileOperationImpl(media));
        edt(() -> backup.actionPerformed(null));
        // The copy runs on its own thread, hence await.
        await(() -> new File(stick, top.getName() + "/sub/b.urp").exists());
    }

    @Test
    void dashboardLinesReachTheUsbStateAndFormatTheStick() throws Exception {
        List<String> heard = new CopyOnWriteArrayList<>();
        // Registered before the dashboard lines so both events are heard, in order.
        EventNotificationService.register(UsbStateListener.class, new UsbStateListener() {
            @Override
            public void usbInserted() {
                heard.add("inserted");
            }

            @Override
            public void usbRemoved() {
                heard.add("removed");
            }
        });
        open(programs());
        JButton backup = find(card(), JButton.class, "backUpToUsb.URFileChooser");
        // Each dashboard line returns an acknowledgement; the empty edt step lets the state change
        // reach Swing before the button is checked.
        assertEquals("usb inserted event received", polyScope().dashboard("usb inserted"));
        edt(() -> { });
        // The backup button follows the stick: enabled after inserted, disabled after removed.
        assertTrue(backup.isEnabled());
        assertEquals("usb removed event received", polyScope().dashboard("usb removed"));
        edt(() -> { });
        assertFalse(backup.isEnabled());
        assertEquals(List.of("inserted", "removed"), heard);

        // Each unknown file system asks "Format USB drive?", answered OK; after vfat comes "usb
        // formatted", after "nonsense" a "Format USB drive" dialog.
        assertEquals("usb unknown fs event received", polyScope().dashboard("usb unknown fs vfat"));
        edt(() -> { });
        assertEquals("usb unknown fs event received", polyScope().dashboard("usb unknown fs nonsense"));
        edt(() -> { });
        assertEquals(List.of("Format USB drive?", "usb formatted", "Format USB drive?", "Format USB drive"), dialogs);
    }
}
