/*
 * A singleton card panel for choosing a file to open, built around a FileChooser made from the
 * shared FileSystemContext. Each enter with non-null input reads the configuration and readable
 * extensions from that input. It then gives the chooser an OpenFinalOperation and a
 * CurrentFileNameLoad, and enters the base panel with the FileContainer stored in fileContainer.
 */
package com.ur.polyscope.filemanager.impl;

import com.ur.lang.react.Recipe;
import com.ur.monitor.Source;
import com.ur.polyscope.core.api.annotation.NoControlButtonVisibilityChange;
import com.ur.polyscope.filemanager.FileManagerConfiguration;
import com.ur.polyscope.filemanager.OpenFileConfiguration;
import com.ur.polyscope.filemanager.impl.operations.OpenFinalOperation;
import com.ur.polyscope.filemanager.impl.usb.USBState;
import com.ur.swing.ViewContext;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
@NoControlButtonVisibilityChange
class OpenFileCardPanel extends AbstractFileChooserCardPanel {

    private final ViewContext viewContext;

    @Inject
    public OpenFileCardPanel(@Source(USBState.class) final Recipe<USBState> usbStateRecipe,
                             final FileSystemContext fileSystemContext) {
        super(usbStateRecipe);
        this.viewContext = fileSystemContext.getViewContext();
        // Assigns the inherited fileChooser field, which initComponents and enter rely on, so this
        // must come before initComponents.
        fileChooser = new FileChooser(this,
                viewContext,
                fileSystemContext.getFileSystemModel(),
                fileSystemContext.getFileElementRenderer(),
                fileSystemContext);
        initComponents();
    }

    private void initComponents() {
        fileChooser.setName("file.loader");
        setFileChooser(fileChooser);
    }

    @Override
    public void enter(final Object input) {
        if (input != null) {
            CurrentFileName currentFileName;

            FileManagerConfiguration configuration;
            String[] extensions;
            if (input instanceof FileManagerConfiguration) {
                configuration = (FileManagerConfiguration) input;
                // A plain configuration carries no extensions, so one empty extension is used.
                extensions = new String[]{""};
            } else {
                // Any other non-null input type fails this cast with a ClassCastException.
                OpenFileConfiguration fileConfiguration = (OpenFileConfiguration) input;
                configuration = fileConfiguration.getFileManagerConfiguration();
                extensions = fileConfiguration.getReadableExtensions();
            }
            OpenFinalOperation finalOperation = new OpenFinalOperation(fileChooser, viewContext, extensions);
            currentFileName = new CurrentFileNameLoad();

            fileChooser.setConfiguration(configuration, finalOperation, currentFileName);

            // The base class is entered with fileContainer, not with the input. A null input skips
            // this and leaves the chooser unconfigured.
            super.enter(fileContainer);
        }
    }
}
