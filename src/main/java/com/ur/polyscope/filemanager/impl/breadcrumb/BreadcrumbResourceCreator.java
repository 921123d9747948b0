package com.ur.polyscope.filemanager.impl.breadcrumb;

import javax.swing.JButton;
import javax.swing.JLabel;

/**
 * Interface needed for the breadcumb, to prvoide resources
 */
public interface BreadcrumbResourceCreator {
    
    /**
     * Directory button of breadcrumb
     * @return JButton directory navigation button
     */
    JButton createFileButton(final String name, final String buttonName);

    /**
     * Separator icon of breadcrumb components
     * @return JLabel separator icon
     */    
    JLabel createSeparatorIcon();

    /**
     * Right Button of breadcrumb
     * @return JButton Right arrow navigation button
     */    
    JButton createRightButton();

    /**
     * Left Button of breadcrumb
     * @return JButton Left arrow navigation button
     */     
    JButton createLeftButton();

    /**
     * Home Button of breadcrumb
     * @return JButton Home navigation button
     */     
    JButton createHomeButton();

    /**
     * Separator width between filename button
     * @return int separator width
     */    
    int getSepartorWidth();
}
