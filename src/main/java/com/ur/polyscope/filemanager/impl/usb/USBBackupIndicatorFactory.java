/*
 * Creates USBBackupIndicator panels for given file choosers, holding the injected view context,
 * action factory, USB state stream and USB file operation so every indicator shares them.
 */
package com.ur.polyscope.filemanager.impl.usb;

import com.ur.lang.react.Recipe;
import com.ur.monitor.Source;
import com.ur.polyscope.filemanager.impl.IFileChooser;
import com.ur.polyscope.filemanager.impl.actions.FileSystemActionFactory;
import com.ur.swing.ViewContext;

import javax.inject.Inject;

public class USBBackupIndicatorFactory {
    private final ViewContext viewContext;
    private final FileSystemActionFactory fileSystemActionFactory;
    private final Recipe<USBState> usbStateRecipe;
    private final IUSBFileOperation usbFileOperation;

    @Inject
    public USBBackupIndicatorFactory(ViewContext viewContext, FileSystemActionFactory fileSystemActionFactory,
                                     @Source(USBState.class) Recipe<USBState> usbStateRecipe, IUSBFileOperation usbFileOperation) {
        this.viewContext = viewContext;
        this.fileSystemActionFactory = fileSystemActionFactory;
        this.usbStateRecipe = usbStateRecipe;
        this.usbFileOperation = usbFileOperation;
    }

    /**
     * Each call builds a new indicator, which subscribes to the shared USB state stream during
     * construction; the chooser decides whether its button may be enabled.
     */
    public USBBackupIndicator get(IFileChooser fileChooser) {
        return new USBBackupIndicator(fileChooser, viewContext, fileSystemActionFactory, usbStateRecipe, usbFileOperation);
    }
}
