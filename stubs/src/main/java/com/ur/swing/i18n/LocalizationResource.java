// Stand-in for PolyScope's com.ur.swing.i18n.LocalizationResource: marks a bundle of translated texts.
package com.ur.swing.i18n;

public interface LocalizationResource {
}
