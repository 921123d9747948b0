/*
 * Declares a smaller localized-text contract holding only the zip file filter description plus raw
 * key lookups.
 */
package com.ur.polyscope.filemanager.i18n;

import com.ur.lang.resources.Key;
import com.ur.swing.i18n.LocalizationResource;

import org.osgi.annotation.versioning.ProviderType;

@ProviderType
public interface TextResource extends LocalizationResource {
    @Key("zip_file_filter_description")
    String zipFileFilterDescription();

    String get(String key);

    boolean contains(String key);

    Iterable<String> getKeys();
}
