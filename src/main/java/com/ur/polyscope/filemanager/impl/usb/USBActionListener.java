/*
 * Bridges the USB state stream to UsbStateListener subscribers. The constructor subscribes to the
 * injected state recipe, and each emitted state becomes a usbInserted or usbRemoved notification
 * through the event notification service.
 */
package com.ur.polyscope.filemanager.impl.usb;

import com.ur.lang.react.Consumer;
import com.ur.lang.react.Recipe;
import com.ur.monitor.Source;
import com.ur.polyscope.filemanager.UsbStateListener;
import com.ur.util.event.EventNotificationService;
import com.ur.util.event.NotificationStrategy;

import javax.inject.Inject;

public class USBActionListener {

	@Inject
	public USBActionListener(@Source(USBState.class) Recipe<USBState> usbStateRecipe)
	{
		this.usbStateRecipe = usbStateRecipe;

		// executeOnUIThread delivers states to this consumer on the UI thread, whichever thread
		// emitted them, so listeners can update Swing components directly.
		this.usbStateRecipe.executeOnUIThread().subscribe(new Consumer<USBState>() {
			@Override
			public void accept(USBState usbState) {
				if (usbState.isPresent()) {
					notifyUsbInsertedEvent();
				} else {
					notifyUsbRemovedEvent();
				}
			}
		});
	}

	private void notifyUsbInsertedEvent() {
		EventNotificationService.notify(UsbStateListener.class, new NotificationStrategy<UsbStateListener>() {
			@Override
			public void notify(UsbStateListener listener) {
				listener.usbInserted();
			}
		});
	}

	private void notifyUsbRemovedEvent() {
		EventNotificationService.notify(UsbStateListener.class, new NotificationStrategy<UsbStateListener>() {
			@Override
			public void notify(UsbStateListener listener) {
				listener.usbRemoved();
			}
		});
	}

	private final Recipe<USBState> usbStateRecipe;
}
