/*
 * Button action that completes an open dialog by passing the chooser's current selection to an
 * OpenFinalOperation built once in the constructor. The action itself does not check the
 * selection; that is left to the final operation.
 */
package com.ur.polyscope.filemanager.impl.actions;

import com.ur.polyscope.filemanager.i18n.FileManagerTextResource;
import com.ur.polyscope.filemanager.impl.IFileChooser;
import com.ur.polyscope.filemanager.impl.operations.FinalOperation;
import com.ur.polyscope.filemanager.impl.operations.OpenFinalOperation;
import com.ur.swing.ViewContext;

import java.awt.event.ActionEvent;

import javax.swing.Action;

@SuppressWarnings("serial")
public class OpenFileAction extends AbstractFileSystemAction {

    private final IFileChooser fileChooser;
    private final FinalOperation finalOperation;
    private final FileManagerTextResource textResource;

    public OpenFileAction(IFileChooser fileChooser, ViewContext viewContext) {
        this.fileChooser = fileChooser;
        this.finalOperation = new OpenFinalOperation(fileChooser, viewContext);

        this.textResource = viewContext.getTextResource(FileManagerTextResource.class);

        putValue(Action.NAME, textResource.Open());
        // The custom key stores a locale-independent identifier beside the localized label.
        putValue("InternalName", "openFileButton.URFileChooser");
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The selection is read at press time, so the latest choice in the chooser is the one
        // opened.
        finalOperation.execute(fileChooser.getSelectedFile());
    }

}
