/*
 * Immutable USB-presence value streamed to subscribers; equality and hash depend only on the flag,
 * which lets distinctUntilChanged drop repeated states.
 */
package com.ur.polyscope.filemanager.impl.usb;

import com.ur.monitor.StreamedModel;

public class USBState implements StreamedModel {
    private final boolean isPresent;

    public USBState(boolean isPresent) {
        this.isPresent = isPresent;
    }

    boolean isPresent() {
        return isPresent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        USBState usbState = (USBState) o;

        if (isPresent != usbState.isPresent) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Two different constants for the two flag values, consistent with equals.
        return (isPresent ? 7 : 21);
    }
}
