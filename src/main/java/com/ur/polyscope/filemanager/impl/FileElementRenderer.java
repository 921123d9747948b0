/*
 * Renders each directory-list cell by picking a SwingFileRenderer from an injected map keyed by
 * file extension, and falls back to the default renderer when the extension has no entry.
 */
package com.ur.polyscope.filemanager.impl;

import com.ur.polyscope.filemanager.SwingFileRenderer;
import com.ur.polyscope.filemanager.impl.operations.DefaultFileRenderer;
import com.ur.util.persist.FileUtils;

import java.awt.Component;
import java.io.File;
import java.util.Map;

import javax.inject.Inject;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

class FileElementRenderer implements ListCellRenderer {

    private Map<String, SwingFileRenderer> fileRenderers;
    private DefaultFileRenderer defaultFileRenderer;

    @Inject
    public FileElementRenderer(Map<String, SwingFileRenderer> fileRenderers, DefaultFileRenderer defaultFileRenderer) {
        this.fileRenderers = fileRenderers;
        this.defaultFileRenderer = defaultFileRenderer;
    }

    @Override
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        // Every list value must be a File, or this cast throws a ClassCastException.
        File theFile = (File) value;
        String ext = FileUtils.getExtension(theFile);
        // Example: "prog.urp" gives the key "urp". If the map holds "urp", that renderer draws the
        // cell; otherwise the default renderer does.
        SwingFileRenderer renderer = fileRenderers.containsKey(ext)? 
            fileRenderers.get(ext) :
            defaultFileRenderer;
        return renderer.render(theFile, isSelected, cellHasFocus);
    }

}
