/*
 * Describes the USB drive operations: detecting a drive, copying a directory onto it, and
 * formatting it with a named file system.
 */
package com.ur.polyscope.filemanager.impl.usb;

import java.io.File;
import java.io.IOException;

public interface IUSBFileOperation {

	boolean isUsbPresent();

	void copyToUSB(File currentDirectory) throws IOException;

	boolean formatFileSystem(String fs) throws IOException;

}
