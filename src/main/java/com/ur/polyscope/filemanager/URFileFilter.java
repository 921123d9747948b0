package com.ur.polyscope.filemanager;

import javax.swing.filechooser.FileFilter;

/**
 * A file filter of the file manager; the extension is added to a typed name that has none.
 */
public abstract class URFileFilter extends FileFilter {

    /**
     * @return the extension without its dot, "" when the filter has none
     */
    public abstract String getFileExtension();

    @Override
    public String toString() {
        // Swing lists and combo boxes show toString, so the filter appears by its description.
        return getDescription();
    }
}
