package com.ur.polyscope.filemanager.resources;

import com.ur.lang.resources.Key;
import com.ur.util.logging.Log;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Static accessors for file manager icons. Each icon is loaded once and cached by file name.
 */
public final class ImageResource {

     /**
      * Only read in this class. While it is true, icons resolve under /images/.
      */
     private static boolean isG5 = true;

    static {
        // Loads every icon into the cache at class initialization, so later accessor calls never
        // read from disk. Load failures are logged at that point.
        if (isG5) {
            tryGetImage("urcapx-file.png");
            tryGetImage("rename.png");
            tryGetImage("seperator.png");
            tryGetImage("variables-file.png");
            tryGetImage("gnome-fs-regular.png");
            tryGetImage("script-file.png");
            tryGetImage("go-home.png");
            tryGetImage("usb.png");
            tryGetImage("go-up.png");
            tryGetImage("file-modify.png");
            tryGetImage("installation-file.png");
            tryGetImage("arrow_left.png");
            tryGetImage("cut.png");
            tryGetImage("folder-new.png");
            tryGetImage("copy.png");
            tryGetImage("Paste.png");
            tryGetImage("urp-file.png");
            tryGetImage("delete.png");
            tryGetImage("folder.png");
            tryGetImage("urcap-file.png");
            tryGetImage("arrow_right.png");
            
        }
    }

    private ImageResource() {
        // Non-instantiable
    }

    /**
     * The cache key is the file name without the directory, so once an icon is cached, changing
     * the directory still returns the earlier icon.
     */
    private static Icon tryGetImage(String fileName) {
        if (isG5) {
            return ImageLoader.getIconImage("/images/", fileName);
        } else {
            return ImageLoader.getIconImage("<g3ImagesDir>", fileName);
        }
    }



    @Key("urcapx-file.png")
    public static Icon urcapxFile() {
        return tryGetImage("urcapx-file.png");
    }
    @Key("rename.png")
    public static Icon rename() {
        return tryGetImage("rename.png");
    }
    @Key("seperator.png")
    public static Icon seperator() {
        return tryGetImage("seperator.png");
    }
    @Key("variables-file.png")
    public static Icon variablesFile() {
        return tryGetImage("variables-file.png");
    }
    @Key("gnome-fs-regular.png")
    public static Icon gnomeFsRegular() {
        return tryGetImage("gnome-fs-regular.png");
    }
    @Key("script-file.png")
    public static Icon scriptFile() {
        return tryGetImage("script-file.png");
    }
    @Key("go-home.png")
    public static Icon goHome() {
        return tryGetImage("go-home.png");
    }
    @Key("usb.png")
    public static Icon usb() {
        return tryGetImage("usb.png");
    }
    @Key("go-up.png")
    public static Icon goUp() {
        return tryGetImage("go-up.png");
    }
    @Key("file-modify.png")
    public static Icon fileModify() {
        return tryGetImage("file-modify.png");
    }
    @Key("installation-file.png")
    public static Icon installationFile() {
        return tryGetImage("installation-file.png");
    }
    @Key("arrow_left.png")
    public static Icon arrowLeft() {
        return tryGetImage("arrow_left.png");
    }
    @Key("cut.png")
    public static Icon cut() {
        return tryGetImage("cut.png");
    }
    @Key("folder-new.png")
    public static Icon folderNew() {
        return tryGetImage("folder-new.png");
    }
    @Key("copy.png")
    public static Icon copy() {
        return tryGetImage("copy.png");
    }
    @Key("Paste.png")
    public static Icon Paste() {
        return tryGetImage("Paste.png");
    }
    @Key("urp-file.png")
    public static Icon urpFile() {
        return tryGetImage("urp-file.png");
    }
    @Key("delete.png")
    public static Icon delete() {
        return tryGetImage("delete.png");
    }
    @Key("folder.png")
    public static Icon folder() {
        return tryGetImage("folder.png");
    }
    @Key("urcap-file.png")
    public static Icon urcapFile() {
        return tryGetImage("urcap-file.png");
    }
    @Key("arrow_right.png")
    public static Icon arrowRight() {
        return tryGetImage("arrow_right.png");
    }
    
    /**
     * Works only for icons created here. Any other Icon throws ClassCastException. The description
     * holds the full resource path, and the result is null if that path is not on the classpath.
     */
    public static URL asResource(Icon iconFromImageResource) {
        return ImageResource.class.getResource(((ImageIcon)iconFromImageResource).getDescription());
    }

    private static final class ImageLoader {

        private final static HashMap<String, Icon> cachedIconResources = new HashMap<String, Icon>();

        static Icon getIconImage(String path, String resource) {
            // Failed loads are cached too, as a placeholder, so they are never retried.
            if (!cachedIconResources.containsKey(resource)) {
                final String resourcePath = path + resource;
                cachedIconResources.put(resource, new ImageIconWrapper(resourcePath, tryToLoadImage(resourcePath)));
            }

            return cachedIconResources.get(resource);
        }

        private static BufferedImage tryToLoadImage(String resource) {
            try {
                // getResource returns null for a missing resource, and ImageIO.read rejects a null
                // URL with IllegalArgumentException. That exception triggers the fallback that
                // reads the same path from the file system.
                return ImageIO.read(ImageLoader.class.getResource(resource));
            } catch (IOException | IllegalArgumentException e1) {
                Log.warning("Failed to load image as bundle resource", e1);
                try {
                    return ImageIO.read(new File(resource));
                } catch (IOException e) {
                    Log.warning("Failed to load image as file '" + resource + "'.", e);
                    return null;
                }
            }

        }

        private static class ImageIconWrapper extends ImageIcon {
            private final String name;
            private final String fullName;

            ImageIconWrapper(String fullPathToResource, BufferedImage image) {
                // A 1x1 transparent placeholder stands in when loading fails, so callers always
                // get a non-null icon that carries its path.
                super(image != null ? image : new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB));
                // The short name follows the last '/', e.g. "/images/usb.png" gives "usb.png".
                this.name = fullPathToResource.substring(fullPathToResource.lastIndexOf('/') + 1);
                this.fullName = fullPathToResource;
            }

            @Override
            public String getDescription() {
                // asResource resolves this full path through getResource.
                return fullName;
            }

            @Override
            public String toString() {
                return "ImageIcon '" + this.name + "'";
            }
        }

    }


}
