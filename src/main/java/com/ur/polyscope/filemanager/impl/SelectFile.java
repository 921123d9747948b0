/*
 * Callbacks a file view uses to open a directory, mark a file and rescan.
 */
package com.ur.polyscope.filemanager.impl;

import java.io.File;

public interface SelectFile {
    void openDirectory(File file);

    void markFile(File file);

    void rescanCurrentDirectory();

    boolean isDirectoryEndpoint();
}
