package com.ur.polyscope.filemanager.impl.usb;

import java.io.File;

public interface USBDirectoryFilter {
    /**
     * Return true when file is USB drive root folder, i.e. /media/usb-mounted-disk
     * and all it's alias <br><br>
     * For Linux it works for symbolic links pointing to USB drive as well.
     */
    boolean isUSBDriveRoot(File file);

    /**
     * Name of the drive folder the file lies under, or an empty string when it cannot be found.
     */
    String getRootName(File file);

    /**
     * Return true when file is a folder mounted to a USB drive
     */
    boolean isPathOnUSB(File file);
}
