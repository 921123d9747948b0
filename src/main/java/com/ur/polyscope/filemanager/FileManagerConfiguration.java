/*
 * Holds what one call of the file manager starts with; every field is final and the filter array
 * is copied on the way in and out, so neither the caller nor a reader can change which filters it
 * holds.
 */
package com.ur.polyscope.filemanager;

import java.io.File;

/**
 * What the caller asks of the file manager: where it starts, its title, its filters and its restrictions.
 */
public class FileManagerConfiguration {

    private final File directory;
    private final String title;
    private final URFileFilter[] fileFilters;
    private final boolean restrictedAccess;
    private final boolean directoryEndpoint;

    public FileManagerConfiguration(File directory, String title, URFileFilter[] fileFilters,
                                    boolean restrictedAccess, boolean directoryEndpoint) {
        this.directory = directory;
        this.title = title;
        // The clone is shallow: the filter objects are shared and only the array is the
        // configuration's own; a null array throws NullPointerException here.
        this.fileFilters = fileFilters.clone();
        this.restrictedAccess = restrictedAccess;
        this.directoryEndpoint = directoryEndpoint;
    }

    public File directory() {
        return directory;
    }

    public String getTitle() {
        return title;
    }

    public URFileFilter[] fileFilters() {
        return fileFilters.clone();
    }

    public boolean isRestrictedAccess() {
        return restrictedAccess;
    }

    public boolean isDirectoryEndpoint() {
        return directoryEndpoint;
    }
}
