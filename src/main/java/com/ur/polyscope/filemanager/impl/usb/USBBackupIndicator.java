/*
 * Builds a small Swing panel holding the backup-to-USB button with a hidden progress bar stacked
 * in the same grid cell. The button's action comes from the file system action factory and
 * receives the progress bar, so the bar is created first. The button stays enabled only while a
 * USB drive is present and the file chooser does not restrict access. That check runs on each
 * distinct USBState from the injected stream, delivered on the UI thread, and whenever checkForUSB
 * polls the drive directly.
 */
package com.ur.polyscope.filemanager.impl.usb;

import com.ur.lang.react.Consumer;
import com.ur.lang.react.Recipe;
import com.ur.monitor.Source;
import com.ur.polyscope.filemanager.impl.IFileChooser;
import com.ur.polyscope.filemanager.impl.actions.AbstractFileSystemAction;
import com.ur.polyscope.filemanager.impl.actions.FileSystemActionFactory;
import com.ur.swing.ActionDefinition;
import com.ur.swing.ViewContext;
import com.ur.swing.WidgetFactory;
import com.ur.swing.g5.G5LookAndFeel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.plaf.metal.MetalButtonUI;

public class USBBackupIndicator extends JPanel {
    private final IFileChooser fileChooser;
    private final WidgetFactory widgetFactory;
    private final FileSystemActionFactory fileSystemActionFactory;
    private final IUSBFileOperation usbFileOperation;
    private final Recipe<USBState> usbStateRecipe;
    private JButton usbButton;
    private JProgressBar progressBar;

    public USBBackupIndicator(IFileChooser fileChooser, ViewContext viewContext, FileSystemActionFactory fileSystemActionFactory,
                              @Source(USBState.class) Recipe<USBState> usbStateRecipe, IUSBFileOperation usbFileOperation) {
        this.fileChooser = fileChooser;
        this.widgetFactory = viewContext.createWidgetFactory();
        this.fileSystemActionFactory = fileSystemActionFactory;
        this.usbStateRecipe = usbStateRecipe;
        this.usbFileOperation = usbFileOperation;
        initComponents();
    }

    /**
     * Example: present=true with restricted access gives false; present=false gives false whatever
     * the access mode.
     */
    private boolean checkUnrestrictedAccess(boolean isUSBPresent) {
        if (isUSBPresent && !fileChooser.isRestrictedAccess()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Polls the filesystem through usbFileOperation instead of waiting for a stream event, so
     * callers can refresh the button on demand.
     */
    public void checkForUSB() {
        usbButton.setEnabled(checkUnrestrictedAccess(usbFileOperation.isUsbPresent()));
    }

    private void initComponents() {
        // The progress bar must exist before buildButton hands it to the backup action, and the
        // subscriber touches usbButton, so it is registered only after the button is built.
        buildProgressBar();
        buildButton();
        subscribeUSBAction();
        setBorder(BorderFactory.createEmptyBorder());
        setLayout(new GridBagLayout());
        GridBagConstraints gbcBase = new GridBagConstraints();
        gbcBase.gridx = 0;
        gbcBase.gridy = 0;
        gbcBase.weightx = 1.0;
        gbcBase.weighty = 1.0;
        gbcBase.fill = GridBagConstraints.NONE;
        // progress
        GridBagConstraints gbcProgress = (GridBagConstraints) gbcBase.clone();
        gbcProgress.insets = new Insets(0, 0, -13, 0);
        add(progressBar, gbcProgress);
        // button
        GridBagConstraints gbcButton = (GridBagConstraints) gbcBase.clone();
        add(usbButton, gbcButton);
        // set size
        Dimension usbSize = usbButton.getPreferredSize();
        setMinimumSize(usbSize);
        setMaximumSize(usbSize);
        setPreferredSize(usbSize);
    }

    private void buildButton() {
        AbstractFileSystemAction backupAction = fileSystemActionFactory.getBackupToUSBAction(fileChooser, progressBar);
        backupAction.putValue("Function", ActionDefinition.Function.APPLICATION_HEADER);
        usbButton = widgetFactory.createButton(backupAction);
        // The recommended size depends on the button's font, so it can only be computed once the
        // button exists.
        Dimension dimBtn = backupAction.getRecommendedDimension(usbButton.getFont());
        usbButton.setForeground(Color.black);
        usbButton.setBackground(Color.WHITE);
        usbButton.setMaximumSize(dimBtn);
        usbButton.setMinimumSize(dimBtn);
        usbButton.setPreferredSize(dimBtn);
        usbButton.setUI(new FileButtonLookAndFeel());
    }

    /**
     * Replaces the Metal pressed-button colour with the G5 disabled background.
     */
    private static final class FileButtonLookAndFeel extends MetalButtonUI {
        @Override
        protected Color getSelectColor() {
            return G5LookAndFeel.DISABLED_BACKGROUND;
        }
    }

    private void buildProgressBar() {
        Dimension dimProgressBar = new Dimension(48, 12);
        progressBar = new JProgressBar();
        progressBar.setMaximumSize(dimProgressBar);
        progressBar.setMinimumSize(dimProgressBar);
        progressBar.setPreferredSize(dimProgressBar);
        progressBar.setVisible(false);
    }

    private void subscribeUSBAction() {
        // distinctUntilChanged relies on USBState.equals, so the button is updated only when
        // presence actually flips, and executeOnUIThread keeps the Swing update on the event
        // thread.
        usbStateRecipe.executeOnUIThread().distinctUntilChanged().subscribe(new Consumer<USBState>() {
            @Override
            public void accept(USBState usbState) {
                usbButton.setEnabled(checkUnrestrictedAccess(usbState.isPresent()));
            }
        });
    }
}
