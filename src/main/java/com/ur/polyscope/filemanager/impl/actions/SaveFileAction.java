/*
 * Button action that completes a save dialog by passing the chooser's current selection to a
 * SaveFinalOperation created in the constructor. The label is fixed at construction: Select when
 * the chooser's endpoint is a directory, Save otherwise.
 */
package com.ur.polyscope.filemanager.impl.actions;

import com.ur.polyscope.filemanager.i18n.FileManagerTextResource;
import com.ur.polyscope.filemanager.impl.IFileChooser;
import com.ur.polyscope.filemanager.impl.operations.FinalOperation;
import com.ur.polyscope.filemanager.impl.operations.SaveFinalOperation;
import com.ur.swing.ViewContext;

import java.awt.event.ActionEvent;

import javax.swing.Action;

@SuppressWarnings("serial")
public class SaveFileAction extends AbstractFileSystemAction {

    private final IFileChooser fileChooser;
    private final FinalOperation finalOperation;
    private final FileManagerTextResource textResource;

    public SaveFileAction(IFileChooser fileChooser, ViewContext viewContext) {
        this.fileChooser = fileChooser;
        this.finalOperation = new SaveFinalOperation(fileChooser, viewContext);

        this.textResource = viewContext.getTextResource(FileManagerTextResource.class);
        // isDirectoryEndpoint is checked only here, so the label reflects the chooser's setting at
        // the moment the action is built.
        if(fileChooser.isDirectoryEndpoint()) {
            putValue(Action.NAME, textResource.Select());
        } else {
            putValue(Action.NAME, textResource.Save());
        }
        putValue("InternalName", "saveFileButton.URFileChooser");
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The selection is read at press time, so the final operation receives the chooser's
        // current choice.
        finalOperation.execute(fileChooser.getSelectedFile());
    }

}
