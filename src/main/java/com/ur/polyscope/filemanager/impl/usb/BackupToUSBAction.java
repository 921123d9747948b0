/*
 * Swing action that copies the chooser's current directory to a USB drive. actionPerformed first
 * checks for a drive and shows an error dialog if none is found; otherwise it hands the directory
 * to a copy wrapper, which runs copyToUSB on a new thread. The wrapper disables the action during
 * the copy and enables it again afterwards, posting every UI change through SwingUtil.invokeLater.
 * The constructor that takes a progress bar swaps in a variant that also shows an indeterminate
 * bar while copying.
 */
package com.ur.polyscope.filemanager.impl.usb;

import com.ur.polyscope.filemanager.i18n.FileManagerTextResource;
import com.ur.polyscope.filemanager.impl.ErrorMessageProvider;
import com.ur.polyscope.filemanager.impl.IFileChooser;
import com.ur.polyscope.filemanager.impl.SharedImageResource;
import com.ur.polyscope.filemanager.impl.actions.AbstractFileSystemAction;
import com.ur.swing.SwingUtil;
import com.ur.swing.ViewContext;
import com.ur.swing.dialog.ErrorDialogCreator;
import com.ur.swing.dialog.OkDialogListener;
import com.ur.util.Waiting;
import com.ur.util.logging.Log;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.swing.Action;
import javax.swing.JProgressBar;

public class BackupToUSBAction extends AbstractFileSystemAction
{
	public BackupToUSBAction(IFileChooser fileChooser,
                             ViewContext viewContext,
                             SharedImageResource sharedImageResource,
                             IUSBFileOperation usbFileOperation)
	{
		this.fileChooser = fileChooser;
		this.textResource = viewContext.getTextResource(FileManagerTextResource.class);
		this.errorMessageProvider = new ErrorMessageProvider(textResource);
		this.errorDialogCreator = viewContext.getDialogCreator();
		this.usbFileOperation = usbFileOperation;
		putValue(Action.NAME, textResource.BACKUP());
		putValue(SMALL_ICON, sharedImageResource.usb());
		putValue("InternalName", "backUpToUsb.URFileChooser");
	}

    public BackupToUSBAction(IFileChooser fileChooser, final JProgressBar progressBar, ViewContext viewContext,
                             SharedImageResource sharedImageResource,
                             IUSBFileOperation usbFileOperation)
	{
		this(fileChooser, viewContext, sharedImageResource, usbFileOperation);
		// The field initialiser has already set the plain wrapper by the time the delegated
		// constructor returns, so this line replaces it with the progress-bar variant.
		this.fileCopyWrapper = new FileCopyWrapperProgressBar(progressBar);
	}
	
	@Override
	public void actionPerformed(ActionEvent actionEvent)
	{
		if (!usbFileOperation.isUsbPresent())
		{
			errorDialogCreator.showErrorDialog(errorMessageProvider.usbDriveNotFound(), new OkDialogListener());
			return;
		}
		else
		{
			// Returns at once; the copy, the re-enabling and any error dialog happen later, driven
			// by the background thread.
			fileCopyWrapper.copyFile(fileChooser.getCurrentDirectory());
		}
	}

	private class FileCopyWrapper
	{
		public void copyFile(final File source)
		{
			final Runnable copyBackground = () -> {
                try
                {
                    // Both the success path and the IOException path call afterCopy, so the action
                    // is enabled again whether or not the copy works.
                    beforeCopy();
                    usbFileOperation.copyToUSB(source);
                    afterCopy();
                } catch (IOException e)
                {
                    afterCopy();
                    createErrorDialog(e.toString());
                    Log.error("Failed to backup to USB", e);
                }
            };

            Thread thread = new Thread(copyBackground);
            thread.start();
		}

		protected void beforeCopy() {
			// setEnabled belongs to the outer action. The call is posted to the event thread
			// because this method runs on the copy thread.
			SwingUtil.invokeLater(() -> setEnabled(false));
		}

		protected void afterCopy() {
			SwingUtil.invokeLater(() -> setEnabled(true));
		}

		protected void createErrorDialog(final String msg)
		{
			// The exception's text is passed to the message provider so the user sees why the
			// backup failed.
			SwingUtil.invokeLater(() -> errorDialogCreator.showErrorDialog(errorMessageProvider.failuretoBackupToUsb(msg), new OkDialogListener()));
		}
	}

	private class FileCopyWrapperProgressBar extends FileCopyWrapper
	{
		private final JProgressBar progressBar;

		public FileCopyWrapperProgressBar(final JProgressBar progressBar)
		{
			this.progressBar = progressBar;
		}

		@Override
		public void copyFile(final File source)
		{
			final Runnable copyBackground = () -> {
                try
                {
                    beforeCopy();
                    usbFileOperation.copyToUSB(source);
                    // Keeps the bar visible for one more second after the copy returns, before
                    // afterCopy hides it.
                    Waiting.pause(1, TimeUnit.SECONDS);
                    afterCopy();
                } catch (IOException e)
                {
                    afterCopy();
                    createErrorDialog(e.toString());
                    Log.error("Failed to backup to USB", e);
                }
            };

            Thread thread = new Thread(copyBackground);
            thread.start();
		}

		@Override
		protected void beforeCopy() {
			SwingUtil.invokeLater(() -> {
                // copyToUSB gives no progress figures, so the bar runs in indeterminate mode.
                progressBar.setIndeterminate(true);
                progressBar.setVisible(true);
                setEnabled(false);
            });
		}

		@Override
		protected void afterCopy() {
			SwingUtil.invokeLater(() -> {
                setEnabled(true);
                progressBar.setVisible(false);
            });
		}
	}

	private final IFileChooser fileChooser;
	private final FileManagerTextResource textResource;
	private final ErrorMessageProvider errorMessageProvider;
	private final ErrorDialogCreator errorDialogCreator;
	private final IUSBFileOperation usbFileOperation;

	/**
	 * Default wrapper without progress feedback; the progress-bar constructor replaces it.
	 */
	private FileCopyWrapper fileCopyWrapper = new FileCopyWrapper();
}
