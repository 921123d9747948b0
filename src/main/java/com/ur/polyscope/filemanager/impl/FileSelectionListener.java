/*
 * Turns mouse presses on the directory list into short or long presses using a one-shot
 * java.util.Timer. A press schedules a task that raises isLongPress after LONG_PRESS_LIMIT, and a
 * release or exit cancels the timer and dispatches on the flag. A short press opens a selected
 * directory or marks a selected file. A long press marks whatever is selected, directories
 * included.
 */
package com.ur.polyscope.filemanager.impl;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JList;

class FileSelectionListener extends MouseAdapter {
    /**
     * The value is in milliseconds, as Timer.schedule reads its delay, so holding for about half a
     * second makes a press long.
     */
    private static final long LONG_PRESS_LIMIT = 500;

    private Timer timer;
    /**
     * Volatile because the timer thread sets it while the event thread reads it.
     */
    private volatile boolean isLongPress;
    private SelectFile selectFile;
    private JList currentDirectoryList;

    public FileSelectionListener(SelectFile selectFile, JList currentDirectoryList) {
        this.selectFile = selectFile;
        this.currentDirectoryList = currentDirectoryList;
    }

    private void onShortPress() {
        File theFile = (File) currentDirectoryList.getSelectedValue();
        if (theFile == null) {
            return;
        }
        if (theFile.isDirectory()) {
            selectFile.openDirectory(theFile);
        } else {
            selectFile.markFile(theFile);
        }
    }

    private void onLongPress() {
        File theFile = (File) currentDirectoryList.getSelectedValue();
        if (theFile != null){
            selectFile.markFile(theFile);
        }
    }

    @Override
    public void mousePressed(MouseEvent e) {
        // A null timer means no press is in progress, so a second press before release is ignored.
        if (timer == null) {
            isLongPress = false;
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    isLongPress = true;
                }
            }, LONG_PRESS_LIMIT);
        }
    }

    @Override
    public void mouseExited(MouseEvent e) {
        // Leaving the list while pressed ends the press as a release would.
        if (timer != null){
            mouseReleased(e);
        }
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        if (timer == null) {
            return;
        }
        timer.cancel();
        timer = null;

        if (isLongPress) {
            onLongPress();
        } else {
            onShortPress();
        }
    }

    public boolean isLongPress() {
        return isLongPress;
    }
}
