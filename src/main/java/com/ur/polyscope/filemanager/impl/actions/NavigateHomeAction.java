/*
 * Icon-only action that jumps the chooser to its top directory and rescans it, so the listing
 * shows that directory's contents.
 */
package com.ur.polyscope.filemanager.impl.actions;

import com.ur.polyscope.filemanager.impl.IFileChooser;
import com.ur.polyscope.filemanager.impl.SharedImageResource;

import java.awt.event.ActionEvent;

import javax.swing.Action;

@SuppressWarnings("serial")
class NavigateHomeAction extends AbstractFileSystemAction {

    private final IFileChooser fileChooser;

    public NavigateHomeAction(IFileChooser fileChooser, SharedImageResource sharedImageResource) {
        this.fileChooser = fileChooser;
        putValue(Action.SMALL_ICON, sharedImageResource.goHome());
        putValue("InternalName", "jump.to.home.directory");
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        fileChooser.setCurrentDirectory(fileChooser.getTopDirectory());
        // The rescan comes after the directory change so that it lists the new location.
        fileChooser.rescan();
    }

}
