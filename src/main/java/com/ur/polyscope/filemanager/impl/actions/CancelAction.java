/*
 * Action that dismisses the file chooser without a choice: it records a null file and a Cancel
 * outcome in the chooser's result holder, then returns the parent panel to the previous view.
 */
package com.ur.polyscope.filemanager.impl.actions;

import com.ur.polyscope.filemanager.FileContainer;
import com.ur.polyscope.filemanager.i18n.FileManagerTextResource;
import com.ur.polyscope.filemanager.impl.IFileChooser;
import com.ur.swing.ViewContext;

import java.awt.event.ActionEvent;

import javax.swing.Action;

@SuppressWarnings("serial")
class CancelAction extends AbstractFileSystemAction {

    private final IFileChooser fileChooser;

    public CancelAction(IFileChooser fileChooser, ViewContext viewContext) {
        this.fileChooser = fileChooser;

        FileManagerTextResource textResource = viewContext.getTextResource(FileManagerTextResource.class);
        putValue(Action.NAME, textResource.Cancel());
        // The custom key stores a locale-independent identifier beside the localized label.
        putValue("InternalName", "cancel.URFileChooser");
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        //cancel the file chooser.
        fileChooser.getFinallySelectedFile().setFile(null);
        // Both result fields are set before navigateBack, so the outcome is complete by the time
        // the panel leaves this view.
        fileChooser.getFinallySelectedFile().setAction(FileContainer.Action.Cancel);
        fileChooser.getParentPanel().navigateBack();
    }

}
