/*
 * Shows, or ignores, the file currently chosen in a file chooser, relative to a top directory.
 */
package com.ur.polyscope.filemanager.impl;

import java.io.File;

import javax.swing.JComponent;

public interface CurrentFileName {

    public void setTopDirectory(File topDirectory);

    public String getCurrentFileName();

    public JComponent getCurrentFileComponent();

    public void setCurrentFile(File file);

    public void clear();

}
