package com.ur.polyscope.filemanager.impl;

/**
 * Interface for navigation by parent directory.
 */
public interface INavigateParent {
    public void onNavigateParent();

}
