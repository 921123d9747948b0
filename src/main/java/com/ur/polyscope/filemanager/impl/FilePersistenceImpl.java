/*
 * Routes open, open-settings and save requests to the matching injected card panel. Each method
 * first stores the caller's FileContainer in that panel's fileContainer field, then asks the
 * panel's flip manager to stack the current card and switch to that panel class with a
 * configuration object. Overloads that take extensions wrap the configuration together with them
 * in an OpenFileConfiguration or SaveFileConfiguration, and the others pass the
 * FileManagerConfiguration as is. The enter methods of the two open panels tell these two input
 * kinds apart by type.
 */
package com.ur.polyscope.filemanager.impl;

import com.ur.polyscope.filemanager.FileContainer;
import com.ur.polyscope.filemanager.FileManagerConfiguration;
import com.ur.polyscope.filemanager.FileTypePersistence;
import com.ur.polyscope.filemanager.OpenFileConfiguration;
import com.ur.polyscope.filemanager.SaveFileConfiguration;

import javax.inject.Inject;

public class FilePersistenceImpl implements FileTypePersistence {

    private final OpenSettingsFileCardPanel openSettingsFileContainer;
    private final OpenFileCardPanel openFile;
    private final SaveFileCardPanel saveFileCardPanel;

    @Inject
    public FilePersistenceImpl(final OpenSettingsFileCardPanel openSettingsFileContainer,
                               final OpenFileCardPanel openFile,
                               final SaveFileCardPanel saveFileCardPanel) {
        this.openSettingsFileContainer = openSettingsFileContainer;
        this.openFile = openFile;
        this.saveFileCardPanel = saveFileCardPanel;
    }

    @Override
    public void openSettingsFile(final FileContainer container,
                                 final FileManagerConfiguration configuration) {
        // The container is set before switching because the panel's enter passes its fileContainer
        // field, not the switch input, to the base class.
        openSettingsFileContainer.fileContainer = container;
        openSettingsFileContainer.getFlipManager().stackCurrentCardAndSwitchTo(OpenSettingsFileCardPanel.class, configuration);
    }

    @Override
    public void openSettingsFile(final FileContainer container,
                                 final FileManagerConfiguration configuration,
                                 final String[] extensions) {
        openSettingsFileContainer.fileContainer = container;
        // Example: extensions {"txt"} reach the panel inside an OpenFileConfiguration and become
        // its readable extensions, instead of the single empty extension that a plain
        // configuration gets.
        openSettingsFileContainer.getFlipManager().stackCurrentCardAndSwitchTo(OpenSettingsFileCardPanel.class, new OpenFileConfiguration(configuration, extensions));
    }

    @Override
    public void openFile(final FileContainer container,
                         final FileManagerConfiguration configuration) {
        openFile.fileContainer = container;
        openFile.getFlipManager().stackCurrentCardAndSwitchTo(OpenFileCardPanel.class, configuration);
    }

    @Override
    public void openFile(final FileContainer container,
                         final FileManagerConfiguration configuration,
                         final String[] extensions) {
        openFile.fileContainer = container;
        openFile.getFlipManager().stackCurrentCardAndSwitchTo(OpenFileCardPanel.class, new OpenFileConfiguration(configuration, extensions));
    }

    @Override
    public void saveFile(final FileContainer container,
                         final FileManagerConfiguration configuration) {
        saveFileCardPanel.fileContainer = container;
        saveFileCardPanel.getFlipManager().stackCurrentCardAndSwitchTo(SaveFileCardPanel.class, configuration);
    }

    @Override
    public void saveFile(final FileContainer container,
                         final FileManagerConfiguration configuration,
                         final String extension) {
        saveFileCardPanel.fileContainer = container;
        // Saving takes a single extension, unlike the arrays that the open overloads accept.
        saveFileCardPanel.getFlipManager().stackCurrentCardAndSwitchTo(SaveFileCardPanel.class, new SaveFileConfiguration(configuration, extension));
    }
}
