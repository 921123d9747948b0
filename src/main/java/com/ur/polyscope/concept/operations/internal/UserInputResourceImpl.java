/*
 * Asks the user through a confirmation dialog whether an existing destination may be overwritten,
 * and blocks the calling thread until the dialog answers. The text resource, dialog creator and
 * message provider all come from the ViewContext given to the constructor.
 */
package com.ur.polyscope.concept.operations.internal;

import com.ur.polyscope.concept.operations.UserInputResource;
import com.ur.polyscope.concept.operations.location.ConceptLocation;
import com.ur.polyscope.filemanager.i18n.FileManagerTextResource;
import com.ur.polyscope.filemanager.impl.ConfirmationMessageProvider;
import com.ur.swing.ViewContext;
import com.ur.swing.dialog.ConfirmationDialogCreator;
import com.ur.swing.dialog.ConfirmationDialogListener;

import java.util.concurrent.CountDownLatch;

public class UserInputResourceImpl implements UserInputResource {
    protected final FileManagerTextResource textResource;
    private final ConfirmationDialogCreator confirmationDialogCreator;
    private final ConfirmationMessageProvider confirmationMessageProvider;

    public UserInputResourceImpl(ViewContext viewContext) {
        textResource = viewContext.getTextResource(FileManagerTextResource.class);
        confirmationDialogCreator = viewContext.getDialogCreator();
        confirmationMessageProvider = new ConfirmationMessageProvider(textResource);
    }

    @Override
    public boolean canOverwriteFileName(ConceptLocation destination) {
        // A one-element array lets the anonymous listener set the answer, which it could not do
        // with a captured local; the answer starts as true.
        final boolean[] overwrite = {true};
        // The count is 1, so either button releases the wait.
        final CountDownLatch latch = new CountDownLatch(1);
        confirmationDialogCreator.showConfirmationDialog(confirmationMessageProvider.confirmOverwriteFile(destination.getName()), new ConfirmationDialogListener() {
            @Override
            public void onOkClicked() {
                overwrite[0] = true;
                latch.countDown();
            }

            @Override
            public void onCancelClicked() {
                overwrite[0] = false;
                latch.countDown();
            }
        });
        // If the wait is interrupted, the method returns at once with the current answer, which is
        // still true when neither button was clicked.
        try {
            latch.await();
        } catch (InterruptedException ignored) {
        }
        return overwrite[0];
    }
}
