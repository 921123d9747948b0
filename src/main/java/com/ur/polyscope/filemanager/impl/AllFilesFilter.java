/*
 * File filter that accepts every file and reads its description from the translation resource.
 */
package com.ur.polyscope.filemanager.impl;

import com.ur.polyscope.filemanager.URFileFilter;
import com.ur.polyscope.filemanager.i18n.FileManagerTextResource;

import java.io.File;

public class AllFilesFilter extends URFileFilter {

    private final FileManagerTextResource textResource;

    public AllFilesFilter(FileManagerTextResource textResource) {
        this.textResource = textResource;
    }

    @Override
    public boolean accept(File file) {
        return true;
    }

    public String getDescription() {
        return textResource.allFiles();
    }

    @Override
    public String getFileExtension() {
        // Empty, since no single file type applies.
        return "";
    }

}
