// Stand-in for the file filters that PolyScope's screens hand the file manager: the files of one extension.
package com.ur.polyscope.host;

import com.ur.polyscope.filemanager.URFileFilter;

import java.io.File;

public final class ExtensionFilter extends URFileFilter {

    private final String extension;
    private final String description;

    public ExtensionFilter(String extension, String description) {
        this.extension = extension;
        this.description = description;
    }

    @Override
    public boolean accept(File file) {
        return file.isDirectory() || file.getName().endsWith("." + extension);
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getFileExtension() {
        return extension;
    }
}
