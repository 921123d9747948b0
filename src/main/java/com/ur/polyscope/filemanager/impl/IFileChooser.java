/*
 * Declares what a file chooser exposes: the selected and finally selected file, current and top
 * directory navigation, filters, rescanning, clipboard access, UI refresh and configuration.
 */
package com.ur.polyscope.filemanager.impl;

import com.ur.polyscope.filemanager.FileContainer;
import com.ur.polyscope.filemanager.FileManagerConfiguration;
import com.ur.polyscope.filemanager.URFileFilter;
import com.ur.polyscope.filemanager.impl.operations.ClipboardOperation;
import com.ur.polyscope.filemanager.impl.operations.FinalOperation;
import com.ur.swing.CardPanel;

import java.io.File;

import javax.swing.JList;

/**
 * @brief Provides an comprehensive interface for file choosers
 */
public interface IFileChooser {
    File getSelectedFile();

    File getCurrentDirectory();

    File getTopDirectory();

    FileContainer getFinallySelectedFile();

    CardPanel getParentPanel();

    void setFileContainer(FileContainer fileContainer);

    void setCurrentDirectory(File workingDir);

    void addFileFilter(URFileFilter perspectiveFilter);

    void rescan();

    void setName(String name);

    boolean isFileSelected();

    ClipboardOperation getClipboardOperation();

    JList getCurrentDirectoryList();

    void updateUIFields();

    /**
     * OpenFileCardPanel and OpenSettingsFileCardPanel call this on each enter with non-null input,
     * passing an OpenFinalOperation and a CurrentFileNameLoad, before the base enter.
     */
    void setConfiguration(FileManagerConfiguration configuration, FinalOperation finalOperation, CurrentFileName currentFileName);

    boolean isRestrictedAccess();

    boolean isDirectoryEndpoint();

}
