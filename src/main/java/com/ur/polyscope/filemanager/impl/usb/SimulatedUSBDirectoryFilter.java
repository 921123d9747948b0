/*
 * Treats any path whose name contains "usb", in any letter case, as USB storage. getRootName walks
 * up through the parents and returns the name of the nearest one that matches, or an empty string
 * if none does; the starting directory itself is not checked.
 */
package com.ur.polyscope.filemanager.impl.usb;

import java.io.File;

public class SimulatedUSBDirectoryFilter implements USBDirectoryFilter
{
	@Override
	public boolean isUSBDriveRoot(File dir)
	{
		return dir.getName().toLowerCase().contains("usb");
	}

	@Override
	public String getRootName(File dir) {
		String root = "";
		File parent = dir.getParentFile();
		while (parent != null) {
			String parentName = parent.getName();
			if (parentName.toLowerCase().contains("usb")) {
				root = parentName;
				break;
			}
			parent = parent.getParentFile();
		}

		return root;
	}

	@Override
	public boolean isPathOnUSB(File file) {
		return file.getAbsolutePath().toLowerCase().contains("usb");
	}
}
