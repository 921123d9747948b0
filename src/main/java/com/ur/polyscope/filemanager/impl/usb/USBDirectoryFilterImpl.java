/*
 * Classifies files as on, or at the root of, a USB drive by resolving their canonical path and
 * checking for the /media prefix, and extracts the mount name after /media. An IOException while
 * resolving is logged and answered with false or an empty name.
 */
package com.ur.polyscope.filemanager.impl.usb;

import com.ur.lang.StringUtils;
import com.ur.util.logging.Log;

import java.io.File;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * USBDirectoryFilter's implementation for Linux systems.
 */
public class USBDirectoryFilterImpl implements USBDirectoryFilter {

    private static final String LOG_IO_EXCEPTION = "Exception caught, trying to decide if file is a symlink";

    @Override
    public boolean isUSBDriveRoot(File file) {
        try {
            final String canonicalFilePath = file.getCanonicalPath();
            // Depth counts separators in the unresolved absolute path while the prefix check uses
            // the resolved path, so a symlink such as /mnt/stick that resolves to /media/usb1
            // counts as a drive root; /media/usb1/docs has depth 3 and does not.
            final int depth = StringUtils.numberOfOccurances(File.separator, file.getAbsolutePath());

            if (canonicalFilePath.startsWith("/media") && depth == 2) {
                return true;
            } else {
                return false;
            }
        } catch (IOException e) {
            Log.error(LOG_IO_EXCEPTION, e);
            return false;
        }
    }

    @Override
    public String getRootName(File file) {
        try {
            final String canonicalFilePath = file.getCanonicalPath();

            // The lazy group stops at the next slash: /media/usb1/docs gives usb1, but /media/usb1
            // alone has no trailing slash, so nothing matches and an empty string is returned.
            final Pattern pattern = Pattern.compile("/media/(.*?)/");
            final Matcher matcher = pattern.matcher(canonicalFilePath);

            if (!matcher.find()) {
                return "";
            }

            return matcher.group(1);
        } catch (IOException e) {
            Log.error(LOG_IO_EXCEPTION, e);
            return "";
        }
    }


    @Override
    public boolean isPathOnUSB(File file) {
        try {

            final String canonicalFilePath = file.getCanonicalPath();

            return canonicalFilePath.startsWith("/media");
        } catch (IOException e) {
            Log.error(LOG_IO_EXCEPTION, e);
            return false;
        }
    }
}
