/*
 * Icons the file manager draws: navigation, delete and USB icons, a folder icon, one icon per
 * known file type and a default file icon.
 */
package com.ur.polyscope.filemanager.impl;

import javax.swing.Icon;

public interface SharedImageResource {

    Icon goHome();

    Icon delete();

    Icon usb();

    Icon defaultFile();

    Icon folder();

    Icon installationFile();

    Icon programFile();

    Icon scriptFile();

    Icon urcapFile();

    Icon urcapxFile();

    Icon variablesFile();
}
