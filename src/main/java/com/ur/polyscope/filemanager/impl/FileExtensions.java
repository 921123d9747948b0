/*
 * Static helpers that classify files as backup, installation, program or variables files from
 * their names, with the known extensions kept as string constants. Extension checks compare
 * FileUtils.getExtension against a constant through EqualsUtil. Backup detection instead matches
 * the lower-cased name against a pattern. Each File overload passes the absolute path to the
 * String version.
 */
package com.ur.polyscope.filemanager.impl;

import com.ur.lang.EqualsUtil;
import com.ur.util.persist.FileUtils;

import java.io.File;

public final class FileExtensions {

    public static final String BACKUP = "old";
    public static final String INSTALLATION = "installation";
    public static final String PROGRAM = "urp";
    public static final String SCRIPT = "script";
    public static final String URCAP = "urcap";
    public static final String URCAPX = "urcapx";
    public static final String VARIABLES = "variables";

    /**
     * Private constructor: the class only offers static members and cannot be instantiated.
     */
    private FileExtensions() {

    }

    public static boolean isBackup(String fileName) {
        // The name must end in ".old" followed by one or more digits. Example: "main.urp.old3" and
        // "X.OLD12" match; "main.old" and "main.old3.urp" do not.
        return fileName.toLowerCase().matches(".*?\\.old[0-9]+$");
    }

    public static boolean isBackup(File file) {
        // The whole absolute path is tested, but the pattern is anchored at the end, so only the
        // final suffix decides the result.
        return isBackup(file.getAbsolutePath());
    }

    public static boolean isInstallation(String fileName) {
        return hasExtension(fileName, INSTALLATION);
    }

    public static boolean isInstallation(File file) {
        return isInstallation(file.getAbsolutePath());
    }

    public static boolean isProgram(String fileName) {
        return hasExtension(fileName, PROGRAM);
    }

    public static boolean isProgram(File file) {
        return isProgram(file.getAbsolutePath());
    }

    public static boolean isVariables(String fileName) {
        return hasExtension(fileName, VARIABLES);
    }

    public static boolean isVariables(File file) {
        return isVariables(file.getAbsolutePath());
    }

    private static boolean hasExtension(String fileName, String desiredExtension) {
        // Example: "cell.installation" yields "installation", which equals INSTALLATION, so
        // isInstallation returns true.
        String parsedExtension = FileUtils.getExtension(fileName);
        return EqualsUtil.equals(desiredExtension, parsedExtension);
    }
}
