/*
 * Pairs a file manager configuration with the single extension a saved file gets; both are stored
 * as given.
 */
package com.ur.polyscope.filemanager;

public class SaveFileConfiguration {

    private final FileManagerConfiguration fileManagerConfiguration;
    private final String writableExtension;

    /**
     * @param writableExtension the extension a saved file gets, with its dot (".urp")
     */
    public SaveFileConfiguration(FileManagerConfiguration fileManagerConfiguration, String writableExtension) {
        this.fileManagerConfiguration = fileManagerConfiguration;
        // A String cannot change, so unlike the open side's array it needs no copy; null is
        // accepted and kept.
        this.writableExtension = writableExtension;
    }

    public FileManagerConfiguration getFileManagerConfiguration() {
        return fileManagerConfiguration;
    }

    public String getWritableExtension() {
        return writableExtension;
    }
}
