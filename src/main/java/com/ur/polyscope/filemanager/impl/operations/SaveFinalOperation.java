/*
 * Finishes a save in the file chooser: execute turns the selection into a final target file,
 * adding the configured extension when the name lacks it. It then either records the target as the
 * chooser's final selection and navigates back, asks before overwriting, or steps into a
 * directory. getFileAction wraps execute in a Swing action whose label depends on whether the
 * chooser picks directories. canExecute and isFileTypeSpecified both read the mutable extension,
 * so setExtension changes the behaviour of all three methods.
 */
package com.ur.polyscope.filemanager.impl.operations;

import com.ur.polyscope.filemanager.i18n.FileManagerTextResource;
import com.ur.polyscope.filemanager.impl.ConfirmationMessageProvider;
import com.ur.polyscope.filemanager.impl.IFileChooser;
import com.ur.polyscope.filemanager.impl.actions.AbstractFileSystemAction;
import com.ur.swing.ViewContext;
import com.ur.swing.dialog.ConfirmationDialogCreator;
import com.ur.swing.dialog.ConfirmationDialogListener;
import com.ur.util.logging.Log;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.Action;

public class SaveFinalOperation implements FinalOperation
{
	public SaveFinalOperation(IFileChooser fileChooser, ViewContext viewContext)
	{
		// With an empty extension, canExecute matches every name and execute never appends
		// anything.
		this(fileChooser, viewContext, "");
	}

	public SaveFinalOperation(IFileChooser fileChooser, ViewContext viewContext, String extension)
	{
		this.fileChooser = fileChooser;
		this.textResource = viewContext.getTextResource(FileManagerTextResource.class);
		this.extension = extension;
		this.dialogCreator = viewContext.getDialogCreator();
		this.messageProvider = new ConfirmationMessageProvider(textResource);
	}

	public void setExtension(String newExtension)
	{
		extension = newExtension;
	}

	@Override
	public boolean execute(final File selectedFile)
	{
		try
		{
			// Example: with extension ".urp", a selection "a" becomes "a.urp", while "a.urp" or an
			// existing directory is kept as is.
			File finalFile = canExecute(selectedFile) || selectedFile.isDirectory() ? selectedFile : new File(selectedFile.getPath() + extension);
			// A name containing the unnamed placeholder text clears the final selection and still
			// reports success.
			if (finalFile.getName().contains(textResource.placeholderUnnamed()))
			{
				fileChooser.getFinallySelectedFile().setFile(null);
				return true;
			}
			if (finalFile.exists()) {
				// An existing directory is accepted as the result only when the chooser picks
				// directories; an existing file is accepted only after the user confirms the
				// overwrite in onOkClicked.
				if (finalFile.isDirectory() && fileChooser.isDirectoryEndpoint()) {
					fileChooser.setCurrentDirectory(finalFile);
					fileChooser.getFinallySelectedFile().setFile(finalFile);
					fileChooser.getParentPanel().navigateBack();
				} else if (!finalFile.isDirectory()) {
					dialogCreator.showConfirmationDialog(
							messageProvider.confirmOverwriteFile(finalFile.getName()),
							new ConfirmationDialogListener()
							{
								@Override
								public void onOkClicked() {
									fileChooser.getFinallySelectedFile().setFile(finalFile);
									fileChooser.getParentPanel().navigateBack();
								}
							});
				} else if (!fileChooser.isRestrictedAccess()) {
					// Otherwise the existing directory is entered and listed again, and the
					// chooser stays open; under restricted access nothing happens.
					fileChooser.setCurrentDirectory(finalFile);
					fileChooser.rescan();
				}
			} else {
				// A file that does not exist yet is accepted without any confirmation.
				fileChooser.getFinallySelectedFile().setFile(finalFile);
				fileChooser.getParentPanel().navigateBack();
			}
		}
		catch (Exception e)
		{
			// Any exception is logged and turned into a false result instead of reaching the
			// calling action.
			Log.error("", e);
			return false;
		}

		return true;
	}

	@Override
	public boolean canExecute(File selectedFile)
	{
		return selectedFile.getName().endsWith(extension);
	}

	@Override
	public boolean isFileTypeSpecified()
	{
		return !extension.isEmpty();
	}

	@Override
	public AbstractFileSystemAction getFileAction() {
		AbstractFileSystemAction fileAction = new AbstractFileSystemAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Reads the chooser's selection at click time, not when the action is built.
				execute(fileChooser.getSelectedFile()); }
		};
		// The label is fixed when the action is created, from the chooser's directory-endpoint
		// setting at that moment.
		if (fileChooser.isDirectoryEndpoint()) {
			fileAction.putValue(Action.NAME, textResource.Select());
		} else {
			fileAction.putValue(Action.NAME, textResource.Save());
		}
		fileAction.putValue("InternalName", "saveFileButton.URFileChooser");
		return fileAction;
	}

	private final IFileChooser fileChooser;
	protected final FileManagerTextResource textResource;
	private String extension;
	private final ConfirmationDialogCreator dialogCreator;
	private final ConfirmationMessageProvider messageProvider;
}
