package com.ur.polyscope.filemanager.impl;

import com.ur.lang.react.Recipe;
import com.ur.monitor.Source;
import com.ur.polyscope.filemanager.FileContainer;
import com.ur.polyscope.filemanager.PerformingFileContainer;
import com.ur.polyscope.filemanager.impl.usb.USBState;
import com.ur.swing.CardPanel;
import com.ur.util.logging.Log;

import java.awt.BorderLayout;

import javax.swing.JComponent;

/**
 * Abstract widget that incorporates common functionality required by many {@link FileContainer} wizards.
 */
@SuppressWarnings("serial")
abstract class AbstractFileChooserCardPanel extends CardPanel {

    protected IFileChooser fileChooser;
    protected FileContainer fileContainer;

    public AbstractFileChooserCardPanel(@Source(USBState.class) Recipe<USBState> usbStateRecipe) {
        // distinctUntilChanged skips repeated identical states, so a rescan happens only on a real
        // change. The rescan runs on the UI thread because fileChooser is a Swing component.
        usbStateRecipe.distinctUntilChanged().executeOnUIThread().subscribe(state -> {
            // Rescan when the USB state changes. The fileChooser may not have been set yet
            // by the subclass, hence the null check.
            if (fileChooser != null) {
                fileChooser.rescan();
            }
        });
    }

    /**
     * Subclasses must call this before enter, exit or navigateBack; those dereference fileChooser
     * without a null check.
     */
    protected final void setFileChooser(IFileChooser fileChooser) {
        this.fileChooser = fileChooser;
        setLayout(new BorderLayout());
        add((JComponent) fileChooser, BorderLayout.CENTER);
    }

    @Override
    public void enter(Object o) {
        super.enter(o);
        // when we come into this panel without a new FileContainer, keep the previously set one
        if (o instanceof FileContainer) {
            // Every branch rescans, so the listing is current whenever the panel is entered.
            fileChooser.rescan();
            fileContainer = (FileContainer) o;
            fileChooser.setFileContainer(fileContainer);
        }
        else if (fileContainer == null) {
            // if the fileContainer was never set, something went very wrong
            fileChooser.rescan();
            Log.error("enter(Object o) called without a FileContainer, parameter o was: " + (o == null ? null : o.getClass().getName()), new Exception());
        }
        else {
            fileChooser.rescan();
        }
    }

    @Override
    public Object exit() {
        // Leaving the panel drops the clipboard holder, so a pending copy or cut does not carry
        // over.
        fileChooser.getClipboardOperation().removeClipboardFileHolder();
        return super.exit();
    }

    @Override
    public void navigateBack() {
        super.navigateBack();
        // Going back runs the container's action after the base navigation has finished.
        if (this.fileContainer instanceof PerformingFileContainer) {
            ((PerformingFileContainer) this.fileContainer).perform();
        }
    }

}
