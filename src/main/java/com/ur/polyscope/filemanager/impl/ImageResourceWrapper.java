/*
 * Implements SharedImageResource by forwarding each method to one static ImageResource getter and
 * returning its icon unchanged.
 */
package com.ur.polyscope.filemanager.impl;

import com.ur.polyscope.filemanager.resources.ImageResource;

import javax.swing.Icon;

public class ImageResourceWrapper implements SharedImageResource {
    @Override
    public Icon goHome() {
        return ImageResource.goHome();
    }

    @Override
    public Icon usb() {
        return ImageResource.usb();
    }

    @Override
    public Icon delete() {
        return ImageResource.delete();
    }

    @Override
    public Icon defaultFile() {
        // The default file icon comes from gnomeFsRegular, a getter whose name differs from this
        // method's.
        return ImageResource.gnomeFsRegular();
    }

    @Override
    public Icon folder() {
        return ImageResource.folder();
    }

    @Override
    public Icon installationFile() {
        return ImageResource.installationFile();
    }

    @Override
    public Icon programFile() {
        // Program files use the urpFile icon.
        return ImageResource.urpFile();
    }

    @Override
    public Icon scriptFile() {
        return ImageResource.scriptFile();
    }

    @Override
    public Icon urcapFile() {
        return ImageResource.urcapFile();
    }

    @Override
    public Icon urcapxFile() {
        return ImageResource.urcapxFile();
    }

    @Override
    public Icon variablesFile() {
        return ImageResource.variablesFile();
    }
}
