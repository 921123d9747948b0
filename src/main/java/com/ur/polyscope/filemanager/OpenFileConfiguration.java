/*
 * Pairs a file manager configuration with the extensions an open accepts, copying the array in and
 * out so callers cannot change the stored list.
 */
package com.ur.polyscope.filemanager;

public class OpenFileConfiguration {

    private final FileManagerConfiguration fileManagerConfiguration;
    private final String[] readableExtensions;

    /**
     * @param readableExtensions the extensions that may be opened, with their dot (".urp")
     */
    public OpenFileConfiguration(FileManagerConfiguration fileManagerConfiguration, String[] readableExtensions) {
        this.fileManagerConfiguration = fileManagerConfiguration;
        // A null array throws NullPointerException here, before the object exists.
        this.readableExtensions = readableExtensions.clone();
    }

    public FileManagerConfiguration getFileManagerConfiguration() {
        return fileManagerConfiguration;
    }

    public String[] getReadableExtensions() {
        return readableExtensions.clone();
    }
}
