/*
 * Loads a translation bundle for one locale, plus a root-locale bundle, both read through
 * UTF8Control. String lookups return a marked placeholder when a key can't be read, so callers
 * never get an exception from them. getDefaultLocale hands out a new instance built on the root
 * bundle alone.
 */
package com.ur.polyscope.filemanager.i18n.impl;

import com.ur.lang.resources.LocaleProvider;
import com.ur.lang.resources.UTF8Control;
import com.ur.polyscope.filemanager.i18n.TextResource;
import com.ur.util.IterableEnumerationWrapper;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.inject.Inject;

public class TextResourceImpl implements TextResource {

    /**
     * Base name that ResourceBundle resolves on the classpath for both bundles.
     */
    private final String fileName = "i18n/polyscope-file-manager-api_translation";

    private ResourceBundle resource;
    private ResourceBundle defaultResource;

    @Inject
    public TextResourceImpl(LocaleProvider localeProvider) {
        this(localeProvider.getLocale());
    }

    public TextResourceImpl(Locale locale) {
        // getBundle throws MissingResourceException when no bundle exists for the base name, so a
        // missing file fails construction.
        defaultResource = ResourceBundle.getBundle(fileName, Locale.ROOT, new UTF8Control());
        resource = ResourceBundle.getBundle(fileName, locale, new UTF8Control());
    }

    /**
     * Both fields point at the same bundle, so the new instance answers every lookup from the root
     * locale only.
     */
    private TextResourceImpl(ResourceBundle defaultBundle) {
        this.defaultResource = defaultBundle;
        this.resource = defaultBundle;
    }

    @Override
    public String zipFileFilterDescription() {
        try {
            return resource.getString("zip_file_filter_description");
        }
        catch (Exception e) {
            // The literal key wrapped in exclamation marks marks untranslated text on screen.
            return "!zip_file_filter_description!";
        }
    }

    @Deprecated
    @Override
    public String get(String key) {
        try {
            return resource.getString(key);
        }
        catch (Exception e) {
            // A missing key, a non-string value or a null key lands here, so "foo" yields "!foo!"
            // and null yields "!null!".
            return "!" + key + "!";
        }
    }

    @Override
    public boolean contains(String key) {
        // containsKey also searches parent bundles.
        return resource.containsKey(key);
    }

    @Override
    public Iterable<String> getKeys() {
        // Wraps the Enumeration so keys, parent keys included, can be used in a for-each loop.
        return new IterableEnumerationWrapper<>(resource.getKeys());
    }

    public TextResource getDefaultLocale() {
        return new TextResourceImpl(defaultResource);
    }

}
