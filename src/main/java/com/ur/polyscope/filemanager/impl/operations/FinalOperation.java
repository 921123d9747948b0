/*
 * Contract for the action run on a chosen file: eligibility check, execution, file-type reporting
 * and a UI action.
 */
package com.ur.polyscope.filemanager.impl.operations;

import com.ur.polyscope.filemanager.impl.actions.AbstractFileSystemAction;

import java.io.File;

public interface FinalOperation
{
   boolean execute(File selectedFile);

   boolean canExecute(File selectedFile);

   boolean isFileTypeSpecified();

   AbstractFileSystemAction getFileAction();
}
