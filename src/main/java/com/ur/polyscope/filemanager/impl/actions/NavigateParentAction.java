/*
 * Icon-only action that hands going up one level to the INavigateParent callback it wraps. What
 * the parent is, and any limit on going up, are left to that callback.
 */
package com.ur.polyscope.filemanager.impl.actions;

import com.ur.polyscope.filemanager.impl.INavigateParent;
import com.ur.polyscope.filemanager.resources.ImageResource;

import java.awt.event.ActionEvent;

import javax.swing.Action;

@SuppressWarnings("serial")
class NavigateParentAction extends AbstractFileSystemAction {

    private final INavigateParent navigateParent;

    public NavigateParentAction(INavigateParent navigateParent) {
        this.navigateParent = navigateParent;
        putValue(Action.SMALL_ICON, ImageResource.goUp());
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        navigateParent.onNavigateParent();
    }

}
