/*
 * Handles dashboard text commands about the USB drive and turns them into USB state updates or a
 * format prompt. canHandleMessage accepts three command patterns. execute emits a present or
 * absent state for insert and remove, and for an unknown file system it posts a confirmation
 * dialog to the Swing thread. Confirming runs the format with the file-system argument taken from
 * the command, reports the outcome in a dialog, and then emits a present state. The constructor
 * also emits the drive state found at startup.
 */
package com.ur.polyscope.filemanager.impl.usb;

import com.ur.dashboardserver.DashBoardAction;
import com.ur.dashboardserver.ReadOnlyDashboardAction;
import com.ur.dashboardserver.ScriptActionDefinitionParser;
import com.ur.polyscope.filemanager.i18n.FileManagerTextResource;
import com.ur.polyscope.filemanager.impl.ConfirmationMessageProvider;
import com.ur.polyscope.filemanager.impl.ErrorMessageProvider;
import com.ur.swing.JFrameUtils;
import com.ur.swing.SwingUtil;
import com.ur.swing.ViewContext;
import com.ur.swing.dialog.ConfirmationDialogCreator;
import com.ur.swing.dialog.ConfirmationDialogListener;
import com.ur.swing.dialog.DialogMessage;
import com.ur.swing.dialog.ErrorDialogCreator;
import com.ur.swing.dialog.MessageDialogCreator;
import com.ur.swing.dialog.MessageDialogType;
import com.ur.swing.dialog.OkDialogListener;
import com.ur.util.Optional;
import com.ur.util.logging.Log;

import java.awt.Cursor;

import javax.inject.Inject;
import javax.swing.JFrame;

@ReadOnlyDashboardAction
public class PerformUSBActionModelSource implements DashBoardAction
{
	public static final ScriptActionDefinitionParser USB_INSERTED = new ScriptActionDefinitionParser("usb inserted");
	public static final ScriptActionDefinitionParser USB_REMOVED = new ScriptActionDefinitionParser("usb removed");
	/**
	 * The third pattern captures one argument, which FormatDialogListener later reads with
	 * getArgument(0, ...).
	 */
	public static final ScriptActionDefinitionParser USB_UNKNOWN_FS = new ScriptActionDefinitionParser("usb unknown fs <arg>");

	@Inject
	public PerformUSBActionModelSource(ViewContext viewContext,
			USBActionModelSource usbActionModelSource,
			IUSBFileOperation usbFileOperation)
    {
        textResource = viewContext.getTextResource(FileManagerTextResource.class);
        confirmationMessageProvider = new ConfirmationMessageProvider(textResource);
        errorMessageProvider = new ErrorMessageProvider(textResource);
        // The same view-context dialog creator serves as the confirmation, error and message
        // creator, held under three typed fields.
        confirmationDialogCreator = viewContext.getDialogCreator();
        errorDialogCreator = viewContext.getDialogCreator();
        messageDialogCreator = viewContext.getDialogCreator();
        this.usbActionModelSource = usbActionModelSource;
		this.usbFileOperation = usbFileOperation;
        boolean usbPresent = usbFileOperation.isUsbPresent();

		// Emitting the startup state here means subscribers know the drive status before the first
		// insert or remove command arrives.
		usbActionModelSource.emit(new USBState(usbPresent));
	}

    @Override
    public boolean canHandleMessage(String input)
    {
		return USB_INSERTED.isMatch(input) || USB_REMOVED.isMatch(input) || USB_UNKNOWN_FS.isMatch(input);
    }

    @Override
    public String execute(final String inputLine)
    {
        // Insert and remove only emit state and answer at once; any other input falls through to
        // the unknown file system path below.
        if(USB_INSERTED.isMatch(inputLine))
        {
        	usbActionModelSource.emit(new USBState(true));
            return "usb inserted event received";
        }
        else if (USB_REMOVED.isMatch(inputLine))
        {
        	usbActionModelSource.emit(new USBState(false));
            return "usb removed event received";
        }
        // The dialog is posted to the event thread, so the reply string is returned before the
        // user answers.
        SwingUtil.invokeLater(new Runnable()
		{
			@Override
			public void run()
            {
                formatFileSystem(inputLine);
			}
		});
        return "usb unknown fs event received";
    }

    private void formatFileSystem(String inputLine)
    {
        confirmationDialogCreator.showConfirmationDialog(confirmationMessageProvider.confirmFormatUsbDrive(), new FormatDialogListener(inputLine, usbFileOperation));
    }

    private class FormatDialogListener extends ConfirmationDialogListener
    {
        private String inputLine;
		private IUSBFileOperation usbFileOperation;

		public FormatDialogListener(String inputLine, IUSBFileOperation usbFileOperation)
        {
            this.inputLine = inputLine;
            this.usbFileOperation = usbFileOperation;
        }

        @Override
        public void onOkClicked()
        {
            // The frame is looked up before the try block so that finally can restore the cursor
            // that was set here.
            Optional<JFrame> frame = JFrameUtils.getParentFrame();
            try
			{
                if (frame.isPresent())
                {
                    // formatFileSystem runs inside this call, so the wait cursor covers the whole
                    // format.
                    frame.get().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                }

                // Takes the file-system name captured by <arg> in the original command.
                String argument = USB_UNKNOWN_FS.getArgument(0, inputLine);
                boolean formatted = usbFileOperation.formatFileSystem(argument);
                if(formatted)
                {
                    messageDialogCreator.showMessageDialog(new DialogMessage("usb formatted",
                                    textResource.formatUsbDone()),
                            MessageDialogType.MESSAGE,
                            new OkDialogListener());
                }
                else
                {
                    errorDialogCreator.showErrorDialog(errorMessageProvider.failedToFormatUsb(),
                            new OkDialogListener());
                }
            }
            catch (Exception e)
            {
                // A thrown exception shows the same failure dialog as a false result and is also
                // logged.
                errorDialogCreator.showErrorDialog(errorMessageProvider.failedToFormatUsb(),
                        new OkDialogListener());
                Log.error("DashBoardServer.processInput() Error6: Could not execute usbplug.sh format script: ", e);
            }
            finally
            {
                if (frame.isPresent())
                {
                    frame.get().setCursor(Cursor.getDefaultCursor());
                }
                // A present state is emitted after every format attempt, whether it succeeded or
                // failed, so listeners refresh their view of the drive.
                usbActionModelSource.emit(new USBState(true));
            }
        }
    }

    private final FileManagerTextResource textResource;
    private final ConfirmationMessageProvider confirmationMessageProvider;
    private final ErrorMessageProvider errorMessageProvider;
    private final ConfirmationDialogCreator confirmationDialogCreator;
    private final ErrorDialogCreator errorDialogCreator;
    private final MessageDialogCreator messageDialogCreator;
	private final USBActionModelSource usbActionModelSource;
	private final IUSBFileOperation usbFileOperation;
}
