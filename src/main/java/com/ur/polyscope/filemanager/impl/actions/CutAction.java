/*
 * Toolbar action that marks the current selection to be moved: it asks the given
 * ClipboardOperation to create a cut holder, then refreshes the chooser. It mirrors the copy
 * action, differing only in the holder it requests and in its label and icon.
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
class CutAction extends AbstractFileSystemAction {

    private final IFileChooser fileChooser;
    private final FileManagerTextResource textResource;
    private final ClipboardOperation clipboardOperation;

    public CutAction(IFileChooser fileChooser, ViewContext viewContext, ClipboardOperation clipboardOperation) {
        this.fileChooser = fileChooser;
        this.textResource = viewContext.getTextResource(FileManagerTextResource.class);
        this.clipboardOperation = clipboardOperation;

        putValue(Action.NAME, textResource.Cut());
        putValue(Action.SMALL_ICON, ImageResource.cut());
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        clipboardOperation.newCutFileHolder();
        // The refresh follows the holder change so the chooser redraws from the updated clipboard
        // state.
        fileChooser.updateUIFields();
    }

}
