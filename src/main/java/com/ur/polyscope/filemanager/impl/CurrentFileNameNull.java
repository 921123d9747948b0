/*
 * Null-object CurrentFileName that ignores every input and always reports an empty file name.
 */
package com.ur.polyscope.filemanager.impl;

import java.io.File;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class CurrentFileNameNull implements CurrentFileName {

    public CurrentFileNameNull() {}

    @Override
    public void setTopDirectory(File topDirectory) {}

    @Override
    public String getCurrentFileName() {
        return "";
    }

    @Override
    public JComponent getCurrentFileComponent() {
        // Returns a new empty JPanel on each call, so callers never share a placeholder instance.
        return new JPanel();
    }

    @Override
    public void setCurrentFile(File file) {}

    @Override
    public void clear() {}

}
