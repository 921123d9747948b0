// Stand-in for PolyScope's com.ur.swing.ViewContext: what a view gets from the host.
package com.ur.swing;

import com.google.inject.Injector;
import com.ur.swing.dialog.DialogCreator;
import com.ur.swing.help.HelpIdAssigner;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * getTextResource returns any type from the injector; each factory getter returns a new object.
 */
@Singleton
public class ViewContext {

    private final Injector injector;
    private final DialogCreator dialogCreator = new DialogCreator();

    @Inject
    public ViewContext(Injector injector) {
        this.injector = injector;
    }

    public <T> T getTextResource(Class<T> type) {
        return injector.getInstance(type);
    }

    public DialogCreator getDialogCreator() {
        return dialogCreator;
    }

    public WidgetFactory createWidgetFactory() {
        return new WidgetFactory();
    }

    public URFontFactory getFontFactory() {
        return new URFontFactory();
    }

    public HelpIdAssigner getHelpIdAssigner() {
        return new HelpIdAssigner();
    }
}
