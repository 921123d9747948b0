/*
 * Bundles seven injected collaborators of the file manager so that card panels and FileChooser can
 * receive them as one constructor argument. It holds no logic of its own: the constructor stores
 * each dependency and the getters hand them back unchanged. OpenFileCardPanel and
 * OpenSettingsFileCardPanel read the view context, file system model and element renderer from it,
 * and they also pass the whole context on to their FileChooser.
 */
package com.ur.polyscope.filemanager.impl;

import com.ur.polyscope.filemanager.impl.actions.FileSystemActionFactory;
import com.ur.polyscope.filemanager.impl.operations.FileOperations;
import com.ur.polyscope.filemanager.impl.operations.OperationRestriction;
import com.ur.polyscope.filemanager.impl.usb.USBBackupIndicatorFactory;
import com.ur.swing.ViewContext;

import javax.inject.Inject;

public class FileSystemContext {
    private final FileSystemActionFactory fileSystemActionFactory;
    private final FileOperations fileOperations;
    private final USBBackupIndicatorFactory usbBackupIndicatorFactory;
    private final OperationRestriction operationRestriction;
    private final ViewContext viewContext;
    private final FileSystemModel fileSystemModel;
    private final FileElementRenderer fileElementRenderer;

    /**
     * Each argument is stored as given, without null checks, so the getters return exactly what
     * the injector supplied.
     */
    @Inject
    public FileSystemContext(FileSystemActionFactory fileSystemActionFactory,
                             FileOperations fileOperations,
                             USBBackupIndicatorFactory usbBackupIndicatorFactory,
                             OperationRestriction operationRestriction,
                             ViewContext viewContext,
                             FileSystemModel fileSystemModel,
                             FileElementRenderer fileElementRenderer) {
        this.fileSystemActionFactory = fileSystemActionFactory;
        this.fileOperations = fileOperations;
        this.usbBackupIndicatorFactory = usbBackupIndicatorFactory;
        this.operationRestriction = operationRestriction;
        this.viewContext = viewContext;
        this.fileSystemModel = fileSystemModel;
        this.fileElementRenderer = fileElementRenderer;
    }

    /**
     * The getters are package-private, so only classes in this package can reach the collaborators
     * through the context.
     */
    FileSystemActionFactory getFileSystemActionFactory() {
        return fileSystemActionFactory;
    }

    FileOperations getFileOperations() {
        return fileOperations;
    }

    USBBackupIndicatorFactory getUSBBackupIndicatorFactory() {
        return usbBackupIndicatorFactory;
    }

    OperationRestriction getOperationRestriction() {
        return operationRestriction;
    }

    ViewContext getViewContext() {
        return viewContext;
    }

    FileSystemModel getFileSystemModel() {
        return fileSystemModel;
    }

    FileElementRenderer getFileElementRenderer() {
        return fileElementRenderer;
    }
}
