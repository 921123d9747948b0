/*
 * Works on removable drives mounted as subdirectories of a root folder, /media by default or a
 * supplied directory. Presence checks and copies both use the first writable, non-hidden
 * subdirectory found, and formatting runs an external shell script with a quoted argument.
 */
package com.ur.polyscope.filemanager.impl.usb;

import com.ur.util.commandline.BashScriptRunner;
import com.ur.util.persist.FileUtils;

import java.io.File;
import java.io.IOException;

public class USBFileOperationImpl implements IUSBFileOperation {
    private final File root;
    private final static String MEDIA_ROOT = "/media";

    public USBFileOperationImpl() {
        this.root = new File(MEDIA_ROOT);
    }

    public USBFileOperationImpl(File root) {
        this.root = root;
    }

    /**
     * Takes the first match in listFiles order, which is unspecified; listFiles returns null when
     * root is not a readable directory, and the result is then null too.
     */
    private File findUsbDiskFile() {
        File[] listOfFiles = root.listFiles();
        if (listOfFiles != null) {
            for (File f : listOfFiles) {
                if (f.isDirectory() && !f.isHidden() && f.canWrite()) {
                    return f;
                }
            }
            return null;
        }
        return null;
    }

    @Override
    public boolean isUsbPresent() {
        if (findUsbDiskFile() != null)
            return true;

        return false;
    }

    @Override
    public void copyToUSB(File source) throws IOException {
        File dest = findUsbDiskFile();
        FileUtils.copyDir(source, dest);
    }

    @Override
    public boolean formatFileSystem(String argument) throws IOException {
        BashScriptRunner bs = new BashScriptRunner("/root/usbplug.sh format " + shellQuote(argument));
        bs.execute();
        if(bs.getReturnVal() == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Wraps the value in single quotes and turns each embedded quote into '\''; for example it's
     * becomes 'it'\''s'. A null argument becomes the literal 'null'.
     */
    private static String shellQuote(String value) {
        return "'" + String.valueOf(value).replace("'", "'\\''") + "'";
    }
}
