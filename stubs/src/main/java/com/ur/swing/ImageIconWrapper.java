// Stand-in for PolyScope's com.ur.swing.ImageIconWrapper: an icon that knows the resource it came from.
package com.ur.swing;

import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

public class ImageIconWrapper extends ImageIcon {

    public ImageIconWrapper(String resourcePath, BufferedImage image) {
        if (image != null) {
            setImage(image);
        }
        setDescription(resourcePath);
    }
}
