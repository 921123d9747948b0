/*
 * Singleton source of ClipboardFileHolder values; emit passes each given holder to the inherited
 * broadcaster, which publishes it as the latest clipboard state.
 */
package com.ur.polyscope.filemanager.impl.operations;

import com.ur.monitor.ModelSource;
import com.ur.monitor.Source;

import javax.inject.Singleton;

/**
 * Implementation of model source
 */
@Singleton
@Source(ClipboardFileHolder.class)
public class ClipboardModelSource extends ModelSource<ClipboardFileHolder> {

    public void emit(ClipboardFileHolder clipboardFileHolder) {
        broadcaster.next(clipboardFileHolder);
    }
}
