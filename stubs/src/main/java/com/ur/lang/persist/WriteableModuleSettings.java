// Stand-in for PolyScope's com.ur.lang.persist.WriteableModuleSettings: a module's properties file in
// the settings folder that the system property polyscope.settings names; a missing file means the defaults.
package com.ur.lang.persist;

import com.ur.util.logging.Log;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

/**
 * properties() rereads the file on each call; a read error is logged and gives the defaults, and
 * getBoolean reads any value but true, in any case, as false.
 */
public class WriteableModuleSettings {

    private final File file;

    public WriteableModuleSettings(String fileName) {
        file = new File(System.getProperty("polyscope.settings", System.getProperty("user.home") + "/.polyscope"), fileName);
    }

    public ModuleProperties properties() {
        Properties properties = new Properties();
        if (file.isFile()) {
            try (Reader reader = new FileReader(file)) {
                properties.load(reader);
            } catch (IOException e) {
                Log.error("Could not read " + file, e);
            }
        }
        return new ModuleProperties(properties);
    }

    public static class ModuleProperties {
        private final Properties properties;

        ModuleProperties(Properties properties) {
            this.properties = properties;
        }

        public boolean getBoolean(String key, boolean defaultValue) {
            String value = properties.getProperty(key);
            return value == null ? defaultValue : Boolean.parseBoolean(value.trim());
        }
    }
}
