// Stand-in for PolyScope's com.ur.lang.resources.LocaleProvider: the language the pendant is set to.
package com.ur.lang.resources;

import java.util.Locale;

public class LocaleProvider {

    public Locale getLocale() {
        return Locale.getDefault();
    }
}
