package com.ur.polyscope.filemanager.impl;

import com.ur.polyscope.filemanager.URFileFilter;
import com.ur.polyscope.filemanager.i18n.FileManagerTextResource;

import javax.swing.JComboBox;

/**
 * Combo box of user choosable filters. Only a selection made while it has focus changes the
 * model's filter and rescans the directory.
 */
class FileFilterView extends JComboBox<URFileFilter> {
    private final AllFilesFilter allFilesFilter;
    private final FileSystemModel fileSystemModel;
    private final SelectFile selectFile;

    public FileFilterView(FileSystemModel fileSystemModel,
                          SelectFile selectFile,
                          FileManagerTextResource fileManagerTextResource) {
        this.fileSystemModel = fileSystemModel;
        this.selectFile = selectFile;
        this.allFilesFilter = new AllFilesFilter(fileManagerTextResource);
    }

    public void initializeFilters() {
        // An empty array still adds the "All Files" filter unless the chooser selects a directory.
        // It also pushes the resulting selection into the model.
        setFilters(new URFileFilter[0]);

        addActionListener(e -> {
            // setSelectedIndex in addFileFilter fires action events too. The focus check keeps
            // those selections, made in code while the box is unfocused, from changing the filter
            // or rescanning.
            if (hasFocus()) {
                fileSystemModel.setCurrentFileFilter((URFileFilter) getSelectedItem());
                selectFile.rescanCurrentDirectory();
            }
        });

    }

    /**
     * Adds a filter to the list of user choosable file filters and selects it.
     * A filter of a class that is already in the list is not added again; the
     * existing one is selected instead. Passing <code>null</code> selects the
     * first filter.
     *
     * @param extraFilter the <code>FileFilter</code> to add to the choosable file
     *                   filter list
     */
    public void addFileFilter(final URFileFilter extraFilter) {
        boolean allreadyThere = false;

        // Cycle through the list of added file filters in order to check
        // if this one has already been added.
        if (extraFilter != null) {

            for (int i = 0; i < getItemCount(); i++) {
                // Duplicates are matched by exact class, not equals. A second filter of the same
                // class with other settings is dropped, and the one already in the list is
                // selected.
                if (getItemAt(i).getClass() == extraFilter.getClass()) {
                    allreadyThere = true;
                    // Select already added filter
                    setSelectedIndex(i);
                }
            }

            /*
             * If this filter has not been added yet, add it.
             */
            if (!allreadyThere) {
                addItem(extraFilter);

                // Selects the last added filter
                setSelectedIndex(getItemCount() - 1);
            }
        } else {
            setSelectedIndex(0);
        }

        updateUI();
    }

    /**
     * Sets the current choosable file filter list. The "All Files" filter is
     * added first unless the chooser selects a directory. The selected filter
     * becomes the current filter of the file system model.
     *
     * @param filters the array of {@link URFileFilter}
     * @see #addFileFilter
     */
    public void setFilters(URFileFilter[] filters) {

        removeAllItems();

        if (!selectFile.isDirectoryEndpoint()) {
            addFileFilter(allFilesFilter);
        }

        for (URFileFilter filter : filters) {
            addFileFilter(filter);
        }

        // The model gets whichever filter ended up selected, normally the last one added. If the
        // list is empty this is null, which FileSystemModel treats as accepting every file.
        fileSystemModel.setCurrentFileFilter((URFileFilter) getSelectedItem());
    }

}
