/*
 * Registers the file manager module with the injection framework. It binds interfaces to
 * implementation classes, adds contributions to extension points, registers file renderers under
 * string keys, installs providers for two generic Recipe types and requests static binding for
 * several classes. bind(...) does all registration. load(...) runs afterwards and fetches one
 * service eagerly. Two bindings depend on flags in file-manager.properties, read through Settings:
 * the text resource locale and the USB directory filter.
 */
package com.ur.polyscope.filemanager.impl;

import com.google.inject.TypeLiteral;
import com.ur.dashboardserver.DashBoardAction;
import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
import com.ur.lang.react.Recipe;
import com.ur.polyscope.concept.operations.ConceptOperationFactory;
import com.ur.polyscope.concept.operations.CopyOperationBuilder;
import com.ur.polyscope.concept.operations.MoveOperationBuilder;
import com.ur.polyscope.concept.operations.internal.ConceptLocationFactoryImpl;
import com.ur.polyscope.concept.operations.internal.ConceptOperationFactoryImpl;
import com.ur.polyscope.concept.operations.internal.CopyOperationBuilderImpl;
import com.ur.polyscope.concept.operations.internal.MoveOperationBuilderImpl;
import com.ur.polyscope.concept.operations.location.ConceptLocationFactory;
import com.ur.polyscope.filemanager.FilePersistence;
import com.ur.polyscope.filemanager.FileStrategy;
import com.ur.polyscope.filemanager.FileTypePersistence;
import com.ur.polyscope.filemanager.SwingFileRenderer;
import com.ur.polyscope.filemanager.i18n.FileManagerTextResource;
import com.ur.polyscope.filemanager.i18n.impl.FileManagerTextResourceImpl;
import com.ur.polyscope.filemanager.impl.actions.FileSystemActionFactory;
import com.ur.polyscope.filemanager.impl.actions.FileSystemActionFactoryImpl;
import com.ur.polyscope.filemanager.impl.operations.BackupFileStrategy;
import com.ur.polyscope.filemanager.impl.operations.ClipboardFileHolder;
import com.ur.polyscope.filemanager.impl.operations.ClipboardModelSource;
import com.ur.polyscope.filemanager.impl.operations.FileOperations;
import com.ur.polyscope.filemanager.impl.operations.InstallationFileRenderer;
import com.ur.polyscope.filemanager.impl.operations.OperationRestriction;
import com.ur.polyscope.filemanager.impl.operations.OperationRestrictionImpl;
import com.ur.polyscope.filemanager.impl.operations.ProgramFileRenderer;
import com.ur.polyscope.filemanager.impl.operations.ProgramFileStrategy;
import com.ur.polyscope.filemanager.impl.operations.ScriptFileRenderer;
import com.ur.polyscope.filemanager.impl.operations.URCapFileRenderer;
import com.ur.polyscope.filemanager.impl.operations.URCapxFileRenderer;
import com.ur.polyscope.filemanager.impl.operations.VariablesFileRenderer;
import com.ur.polyscope.filemanager.impl.usb.IUSBFileOperation;
import com.ur.polyscope.filemanager.impl.usb.PerformUSBActionModelSource;
import com.ur.polyscope.filemanager.impl.usb.SimulatedUSBDirectoryFilter;
import com.ur.polyscope.filemanager.impl.usb.USBActionListener;
import com.ur.polyscope.filemanager.impl.usb.USBActionModelSource;
import com.ur.polyscope.filemanager.impl.usb.USBBackupIndicatorFactory;
import com.ur.polyscope.filemanager.impl.usb.USBDirectoryFilter;
import com.ur.polyscope.filemanager.impl.usb.USBDirectoryFilterImpl;
import com.ur.polyscope.filemanager.impl.usb.USBFileOperationImpl;
import com.ur.polyscope.filemanager.impl.usb.USBState;
import com.ur.swing.CardPanelMappedContribution;
import com.ur.util.logging.Log;

import java.util.Locale;

public class ServiceBinderImpl implements ServicesBinder {

    @Override
    public void bind(Binder binder) {
        bindTextResource(binder);
        // FilePersistenceImpl serves both persistence interfaces, so a change to it affects
        // callers of either one.
        binder.bindClass(FilePersistence.class, FilePersistenceImpl.class);
        binder.bindClass(FileTypePersistence.class, FilePersistenceImpl.class);
        binder.bindClass(OperationRestriction.class, OperationRestrictionImpl.class);
        binder.bindToExtensionPoint(CardPanelMappedContribution.class, FileManagerContributions.class);
        binder.bindClass(FileSystemActionFactory.class, FileSystemActionFactoryImpl.class);
        // Both strategies are added to the same extension point, so consumers of FileStrategy
        // receive each of them rather than one replacing the other.
        binder.bindToExtensionPoint(FileStrategy.class, ProgramFileStrategy.class);
        binder.bindToExtensionPoint(FileStrategy.class, BackupFileStrategy.class);
        // Each renderer is registered under its own string key; supporting another file type needs
        // a new key here plus a matching SwingFileRenderer class.
        binder.bindKeyToExtensionPoint("installation", SwingFileRenderer.class, InstallationFileRenderer.class);
        binder.bindKeyToExtensionPoint("urp", SwingFileRenderer.class, ProgramFileRenderer.class);
        binder.bindKeyToExtensionPoint("script", SwingFileRenderer.class, ScriptFileRenderer.class);
        binder.bindKeyToExtensionPoint("urcap", SwingFileRenderer.class, URCapFileRenderer.class);
        binder.bindKeyToExtensionPoint("urcapx", SwingFileRenderer.class, URCapxFileRenderer.class);
        binder.bindKeyToExtensionPoint("variables", SwingFileRenderer.class, VariablesFileRenderer.class);
        // These classes are registered for static binding rather than mapped from an interface to
        // an implementation.
        binder.requestStaticBinding(FileOperations.class);
        binder.requestStaticBinding(FileSystemModel.class);
        binder.requestStaticBinding(FileElementRenderer.class);
        binder.bindClass(SharedImageResource.class, ImageResourceWrapper.class);
        binder.bindClass(SharedStyleResource.class, StyleResourceWrapper.class);
        binder.requestStaticBinding(FileSystemContext.class);
        binder.bindToExtensionPoint(DashBoardAction.class, PerformUSBActionModelSource.class);
        binder.bindClass(IUSBFileOperation.class, USBFileOperationImpl.class);
        // The anonymous TypeLiteral subclass keeps the full generic type Recipe<USBState> at
        // runtime, which erasure would otherwise drop; values of that type come from
        // USBActionModelSource.
        binder.bindProvider(new TypeLiteral<Recipe<USBState>>() {
        }, USBActionModelSource.class);
        binder.requestStaticBinding(USBState.class);
        binder.requestStaticBinding(USBActionListener.class);
        binder.requestStaticBinding(USBBackupIndicatorFactory.class);
        // Same pattern as above: Recipe<ClipboardFileHolder> values are produced by
        // ClipboardModelSource.
        binder.bindProvider(new TypeLiteral<Recipe<ClipboardFileHolder>>() {
        }, ClipboardModelSource.class);
        bindUSBFilter(binder);
        binder.bindClass(ConceptLocationFactory.class, ConceptLocationFactoryImpl.class);
        binder.bindClass(ConceptOperationFactory.class, ConceptOperationFactoryImpl.class);
        binder.bindClass(CopyOperationBuilder.class, CopyOperationBuilderImpl.class);
        binder.bindClass(MoveOperationBuilder.class, MoveOperationBuilderImpl.class);
    }

    @Override
    public void load(Builder builder) {
        // Requesting USBActionListener here makes the injector create it at load time, even if no
        // other service depends on it.
        builder.get(USBActionListener.class);
    }

    private void bindTextResource(Binder binder) {
        // With the dummy-language flag on, a pre-built text resource with a "dummy" locale is
        // bound as a fixed instance. Otherwise the injector constructs FileManagerTextResourceImpl
        // itself.
        if (Settings.useDummyLanguage()) {
            binder.bindInstance(FileManagerTextResource.class, new FileManagerTextResourceImpl(new Locale("dummy")));
        } else {
            binder.bindClass(FileManagerTextResource.class, FileManagerTextResourceImpl.class);
        }
    }

    private void bindUSBFilter(Binder binder) {
        // The warning is logged on each bind while the flag is on, before the simulated filter
        // replaces the real one.
        if (Settings.useSimulatedUSB()) {
            Log.warning("Any directory names containing 'USB' will be treated as external media");
            binder.bindClass(USBDirectoryFilter.class, SimulatedUSBDirectoryFilter.class);
        } else {
            binder.bindClass(USBDirectoryFilter.class, USBDirectoryFilterImpl.class);
        }
    }
}
