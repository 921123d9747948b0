/*
 * Toolbar action that marks the current selection for copying: it asks the given
 * ClipboardOperation to create a copy holder, then refreshes the chooser. Nothing is copied on
 * disk by this class; the paste action later calls doPaste on a ClipboardOperation.
 */
package com.ur.polyscope.filemanager.impl.actions;

import com.ur.polyscope.filemanager.i18n.FileManagerTextResource;
import com.ur.polyscope.filemanager.impl.IFileChooser;
import com.ur.polyscope.filemanager.impl.operations.ClipboardOperation;
import com.ur.polyscope.filemanager.resources.ImageResource;
import com.ur.swing.ViewContext;

import java.awt.event.ActionEvent;

import javax.swing.Action;

@SuppressWarnings("serial")
class CopyAction extends AbstractFileSystemAction {

    private final IFileChooser fileChooser;
    private final FileManagerTextResource textResource;
    private final ClipboardOperation clipboardOperation;

    public CopyAction(IFileChooser fileChooser, ViewContext viewContext, ClipboardOperation clipboardOperation) {
        this.fileChooser = fileChooser;
        this.textResource = viewContext.getTextResource(FileManagerTextResource.class);
        this.clipboardOperation = clipboardOperation;

        putValue(Action.NAME, textResource.Copy());
        putValue(Action.SMALL_ICON, ImageResource.copy());
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        clipboardOperation.newCopyFileHolder();
        // The refresh follows the holder change so the chooser redraws from the updated clipboard
        // state.
        fileChooser.updateUIFields();
    }

}
