/*
 * Publishes each USB presence state to subscribers of the USBState source through the inherited
 * broadcaster.
 */
package com.ur.polyscope.filemanager.impl.usb;

import com.ur.monitor.ModelSource;
import com.ur.monitor.Source;

import javax.inject.Singleton;

@Singleton
@Source(USBState.class)
public class USBActionModelSource extends ModelSource<USBState> {
    public void emit(USBState usbState) {
        broadcaster.next(usbState);
    }
}
