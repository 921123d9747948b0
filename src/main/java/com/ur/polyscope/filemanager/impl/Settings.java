/*
 * Static access to two boolean flags in the module's file-manager.properties. Each flag is false
 * when its key is absent. The private constructor keeps the class from being instantiated.
 */
package com.ur.polyscope.filemanager.impl;

import com.ur.lang.persist.WriteableModuleSettings;

final class Settings {

    private static final WriteableModuleSettings moduleSettings = new WriteableModuleSettings("file-manager.properties");

    private Settings() {
    }

    public static boolean useDummyLanguage() {
        return moduleSettings.properties().getBoolean("dummy.language", false);
    }

    public static boolean useSimulatedUSB() {
        return moduleSettings.properties().getBoolean("simulated.usb", false);
    }
}
