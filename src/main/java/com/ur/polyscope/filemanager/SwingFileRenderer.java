package com.ur.polyscope.filemanager;

import java.awt.Component;
import java.io.File;

import javax.swing.JLabel;

/**
 * Renders one file of the file manager's list.
 */
public interface SwingFileRenderer {

    Component render(File file, boolean isSelected, boolean cellHasFocus);

    /**
     * Base of the renderers: a label that paints its own background.
     */
    abstract class Template extends JLabel implements SwingFileRenderer {

        protected Template() {
            // A JLabel is not opaque by default, so its background would not be painted without
            // this.
            setOpaque(true);
        }
    }
}
