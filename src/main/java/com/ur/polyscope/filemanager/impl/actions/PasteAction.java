/*
 * Paste button whose enabled state follows the clipboard. The constructor subscribes to the
 * ClipboardFileHolder recipe and enables the action only while the latest holder reports itself
 * available. Pressing the button runs ClipboardOperation.doPaste on a new thread, so the Swing
 * event thread is not held for the length of the paste.
 */
package com.ur.polyscope.filemanager.impl.actions;

import com.ur.lang.react.Consumer;
import com.ur.lang.react.Recipe;
import com.ur.monitor.Source;
import com.ur.polyscope.filemanager.i18n.FileManagerTextResource;
import com.ur.polyscope.filemanager.impl.operations.ClipboardFileHolder;
import com.ur.polyscope.filemanager.impl.operations.ClipboardOperation;
import com.ur.polyscope.filemanager.resources.ImageResource;
import com.ur.swing.ViewContext;

import java.awt.event.ActionEvent;

import javax.swing.Action;

@SuppressWarnings("serial")
class PasteAction extends AbstractFileSystemAction {

    private final FileManagerTextResource textResource;
    private final ClipboardOperation clipboardOperation;

    public PasteAction(ViewContext viewContext,
                       ClipboardOperation clipboardOperation,
                       @Source(ClipboardFileHolder.class) Recipe<ClipboardFileHolder> clipboardFileHolderRecipe) {

        this.clipboardOperation = clipboardOperation;
        this.textResource = viewContext.getTextResource(FileManagerTextResource.class);

        putValue(Action.NAME, textResource.Paste());
        putValue(Action.SMALL_ICON, ImageResource.Paste());

        // Each published holder re-evaluates availability, so the action switches on or off as the
        // clipboard state changes.
        clipboardFileHolderRecipe.subscribe(new Consumer<ClipboardFileHolder>() {
            @Override
            public void accept(ClipboardFileHolder clipboardFileHolder) {
                setEnabled(clipboardFileHolder.isAvailable());
            }
        });
    }

    /**
     * Runs the paste on a separate thread.
     * @param e ActionEvent
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        // A plain Thread is started for each press, and actionPerformed returns without waiting
        // for the paste to finish.
        new Thread() {
            public void run() {
                doSynchronousPaste();
            }
        }.start();
    }

    /**
     * Runs the paste on the calling thread and returns once doPaste returns; actionPerformed calls
     * it from its background thread.
     */
    public void doSynchronousPaste() {
        clipboardOperation.doPaste();
    }

}
