/*
 * Builds the Swing pieces of the breadcrumb path bar: text buttons for path segments, separator
 * icons, and left, right and home buttons. Each component gets equal preferred, minimum and
 * maximum sizes, so layouts neither stretch nor shrink it. All are 40 pixels tall and none takes
 * focus. Component names are fixed strings, except segment buttons, whose name the caller passes
 * in.
 */
package com.ur.polyscope.filemanager.impl;

import com.ur.polyscope.filemanager.impl.breadcrumb.BreadcrumbResourceCreator;
import com.ur.polyscope.filemanager.resources.ImageResource;
import com.ur.swing.g5.G5LookAndFeel;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class SwingBreadcrumbResourceCreator implements BreadcrumbResourceCreator {

    @Override
    public JButton createFileButton(String text, String buttonName) {
        JButton button = new JButton();

        button.setForeground(G5LookAndFeel.UNIVERSAL_ROBOTS_DARK_BLUE);
        button.setBorder(BorderFactory.createEmptyBorder());
        // Width comes from measuring the text with the button's own font. Because the size is
        // locked before the text is set, text wider than the 180-pixel cap does not fit in the
        // button.
        Dimension dimension = new Dimension(getTextWidth(text, button), 40);
        setDimension(button, dimension);
        button.setText(text);
        button.setFocusable(false);
        button.setName(buttonName);
        return button;
    }

    // Width of the rendered text, capped at 180 pixels
    private static int getTextWidth(String text, JButton fileButton) {
        // The cast truncates the fractional width, e.g. 97.6 becomes 97.
        int result = (int) fileButton.getFontMetrics(fileButton.getFont()).getStringBounds(text, fileButton.getGraphics()).getWidth();
        // E.g. text measuring 212 pixels gets 180, while 120 stays 120.
        return result > 180 ? 180 : result;
    }

    /**
     * Setting all three sizes to the same value pins the component, for layout managers that honor
     * minimum and maximum sizes.
     */
    private static void setDimension(Component component, Dimension dimension) {
        component.setPreferredSize(dimension);
        component.setMaximumSize(dimension);
        component.setMinimumSize(dimension);
    }

    @Override
    public JLabel createSeparatorIcon() {
        JLabel label = new JLabel();
        label.setIcon(ImageResource.seperator());
        Dimension dimension = getSeparatorDimension();
        label.setHorizontalAlignment(SwingConstants.CENTER);
        setDimension(label, dimension);

        return label;
    }

    private Dimension getSeparatorDimension() {
        // getSepartorWidth reads its value from this same method, so the reported width (54)
        // always matches the separator's actual size.
        return new Dimension(54, 40);
    }

    @Override
    public JButton createRightButton() {
        JButton button = new JButton();
        button.setBorder(BorderFactory.createEmptyBorder());
        // The arrow buttons are 40x40 squares; only their icon and name differ.
        Dimension dimension = new Dimension(40, 40);
        setDimension(button, dimension);
        button.setIcon(ImageResource.arrowRight());
        button.setFocusable(false);
        button.setName("breadcrumb.right.URFileChooser");

        return button;
    }

    @Override
    public JButton createLeftButton() {
        JButton button = new JButton();
        button.setBorder(BorderFactory.createEmptyBorder());
        Dimension dimension = new Dimension(40, 40);
        setDimension(button, dimension);
        button.setIcon(ImageResource.arrowLeft());
        button.setFocusable(false);
        button.setName("breadcrumb.left.URFileChooser");

        return button;
    }

    @Override
    public JButton createHomeButton() {
        JButton button = new JButton();
        // Left alignment keeps the icon at the left edge of the 55-pixel-wide button.
        button.setHorizontalAlignment(SwingConstants.LEFT);
        button.setBorder(BorderFactory.createEmptyBorder());
        Dimension dimension = new Dimension(55, 40);
        setDimension(button, dimension);
        button.setIcon(ImageResource.goHome());
        button.setFocusable(false);
        button.setName("homeDirectory.URFileChooser");

        return button;
    }

    @Override
    public int getSepartorWidth() {
        return (int) getSeparatorDimension().getWidth();
    }
}
