// Stand-in for PolyScope's com.ur.swing.JFrameUtils: the pendant's window, when it shows.
package com.ur.swing;

import com.ur.util.Optional;

import java.awt.Frame;

import javax.swing.JFrame;

public final class JFrameUtils {

    private JFrameUtils() {
    }

    public static Optional<JFrame> getParentFrame() {
        for (Frame frame : Frame.getFrames()) {
            if (frame instanceof JFrame && frame.isVisible()) {
                return Optional.of((JFrame) frame);
            }
        }
        return Optional.absent();
    }
}
