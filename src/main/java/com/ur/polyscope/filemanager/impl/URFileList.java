/*
 * Swing list model over an in-memory list of files. addFiles appends and clear empties the list.
 * Each fires a listener event for exactly the index range that changed, and fires nothing when the
 * size is unchanged.
 */
package com.ur.polyscope.filemanager.impl;

import com.ur.util.logging.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.AbstractListModel;

class URFileList extends AbstractListModel {

    private final List<File> files = new ArrayList<>();

    public void addFiles(Collection<File> files) {
        int beforeSize = this.files.size();
        this.files.addAll(files);
        // E.g. 3 files plus 2 added fires an added interval of 3..4, while adding an empty
        // collection fires no event.
        if (getSize() > beforeSize)
            fireIntervalAdded(this, beforeSize, getSize() - 1);
    }

    public void clear() {
        int beforeSize = files.size();
        files.clear();
        // Clearing 5 files fires a removed interval of 0..4; clearing an empty list fires nothing.
        if (beforeSize > 0)
            fireIntervalRemoved(this, 0, beforeSize - 1);
    }

    @Override
    public Object getElementAt(int index) {
        if (index < files.size())
            return files.get(index);
        // An index past the end is logged and answered with the first file rather than throwing,
        // or with null when the list is empty.
        Log.error("URFileList.getElementAt(" + index + ") but size is " + files.size());
        if (files.isEmpty())
            return null;
        return files.get(0);
    }

    @Override
    public int getSize() {
        return files.size();
    }
}
