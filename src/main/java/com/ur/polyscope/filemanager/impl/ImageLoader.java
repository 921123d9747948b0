/*
 * Loads icons once and serves them from a static cache, trying the classpath before the file
 * system.
 */
package com.ur.polyscope.filemanager.impl;

import com.ur.swing.ImageIconWrapper;
import com.ur.util.logging.Log;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.HashMap;

import javax.imageio.ImageIO;
import javax.swing.Icon;

public final class ImageLoader {

    private ImageLoader() {
    }

    /**
     * Keyed by resource alone, so a later call with a different path but the same resource returns
     * the icon cached first.
     */
    private static final HashMap<String, Icon> cachedIconResources = new HashMap<>();

    public static Icon getIconImage(final String path, final String resource) {
        if (!cachedIconResources.containsKey(resource)) {
            String resourcePath = path + resource;
            cachedIconResources.put(resource, new ImageIconWrapper(resourcePath, tryToLoadImage(resourcePath)));
        }
        return cachedIconResources.get(resource);
    }

    private static BufferedImage tryToLoadImage(final String resource) {
        try {
            // getResource returns null for a missing classpath entry and ImageIO.read throws on
            // that, which moves the lookup to the plain file path.
            return ImageIO.read(ImageLoader.class.getResource(resource));
        } catch (Exception e) {
            try {
                return ImageIO.read(new File(resource));
            } catch (Exception e1) {
                Log.warning("Failed to load image '" + resource + "'.", e1);
                // The wrapper is still cached around this null, so a failed load is not retried.
                return null;
            }
        }
    }
}
