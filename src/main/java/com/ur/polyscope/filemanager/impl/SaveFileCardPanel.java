/*
 * Save-mode card of the file manager, built from the shared FileSystemContext. The constructor
 * builds one FileChooser and one SaveFinalOperation around it. Each enter(...) then reconfigures
 * that chooser for the current save request before handing control to the superclass. A request is
 * either a plain FileManagerConfiguration or a SaveFileConfiguration that also carries a writable
 * extension.
 */
package com.ur.polyscope.filemanager.impl;

import com.ur.lang.react.Recipe;
import com.ur.monitor.Source;
import com.ur.polyscope.core.api.annotation.NoControlButtonVisibilityChange;
import com.ur.polyscope.filemanager.FileManagerConfiguration;
import com.ur.polyscope.filemanager.SaveFileConfiguration;
import com.ur.polyscope.filemanager.impl.operations.SaveFinalOperation;
import com.ur.polyscope.filemanager.impl.usb.USBState;
import com.ur.swing.ViewContext;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
@NoControlButtonVisibilityChange
class SaveFileCardPanel extends AbstractFileChooserCardPanel {

    private final ViewContext viewContext;
    private final FileSystemModel fileSystemModel;
    private final SaveFinalOperation finalOperation;

    @Inject
    public SaveFileCardPanel(@Source(USBState.class) Recipe<USBState> usbStateRecipe,
                            FileSystemContext fileSystemContext) {
        super(usbStateRecipe);
        viewContext = fileSystemContext.getViewContext();
        fileSystemModel = fileSystemContext.getFileSystemModel();
        // fileChooser is an inherited field, not declared here; it must exist before the next
        // line, because SaveFinalOperation is built around it.
        fileChooser = new FileChooser(this, viewContext, fileSystemModel, fileSystemContext.getFileElementRenderer(), fileSystemContext);
        finalOperation = new SaveFinalOperation(fileChooser, viewContext);
        // Runs last, since it names and registers the fileChooser created above.
        initComponents();
    }

    private void initComponents() {
        fileChooser.setName("saveLoader");
        setFileChooser(fileChooser);
    }

    @Override
    public void enter(Object initializationObject) {
        // A null initialization object makes enter do nothing at all, including not calling
        // super.enter.
        if (initializationObject != null) {
            FileManagerConfiguration configuration;
            // Stays empty unless a SaveFileConfiguration supplies an extension, so each entry
            // overwrites the extension left by the previous one.
            String extension = "";

            if (initializationObject instanceof FileManagerConfiguration) {
                configuration = (FileManagerConfiguration) initializationObject;
            } else {
                // Any object that is not a FileManagerConfiguration is cast here, so an object of
                // a third type fails with ClassCastException.
                SaveFileConfiguration fileConfiguration = (SaveFileConfiguration) initializationObject;
                configuration = fileConfiguration.getFileManagerConfiguration();
                extension = fileConfiguration.getWritableExtension();
            }
            // Set before the CurrentFileNameSave and the chooser configuration are built, so both
            // see this request's extension.
            finalOperation.setExtension(extension);
            CurrentFileNameSave currentFileNameSave = new CurrentFileNameSave(fileSystemModel, finalOperation);
            fileChooser.setConfiguration(configuration, finalOperation, currentFileNameSave);
            // Passes the inherited fileContainer to the superclass, not the initialization object.
            super.enter(fileContainer);
        }
    }
}
