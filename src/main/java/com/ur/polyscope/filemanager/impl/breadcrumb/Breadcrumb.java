package com.ur.polyscope.filemanager.impl.breadcrumb;

import com.ur.polyscope.filemanager.impl.FilePathUtils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Breadcrumb Pattern UI
 * 
 * Controls display of the breadcrumb of directories in the file explorer view.
 * The path is tranformed into a row of buttons representing the path
 * from the root directory to current directory in the form of the breadcrumb pattern.
 * 
 * Selecting one of the buttons in the breadcrumb causes the selected
 * directory to be opened.
 * 
 */
public class Breadcrumb extends JPanel {

    /**
     * Contains directory names
     */
    private List<String> filePath = new ArrayList<>();
    
    /**
     * Contains button representation of filePath components
     */
    protected List<JButton> buttons = new ArrayList<>();

    /**
     * Container window for filePath components
     */
    protected List<JButton> window = new ArrayList<>();

    /**
     * Homw Button
     */
    protected JButton home;

    /**
     * Right Button
     */
    protected JButton rightArrow;

    /**
     * Left Button
     */
    protected JButton leftArrow;

    /**
     * List of separator images between directories
     */
    private final List<JLabel> separators = new ArrayList<>();

    
    /**
     * Top navigable directory
     */
    private File topDir;

    /**
     * Creator for swing resaources needed for breadcrumb
     */
    private final BreadcrumbResourceCreator resourceCreator;

    public Breadcrumb(final BreadcrumbResourceCreator resourceCreator) {
        this.resourceCreator = resourceCreator;
    }

    /**
     * Set current path of breadcrumb. The currDir should be a directory that
     * resides within topDir, otherwise only the top directory is shown.
     * @param currDir current directory
     * @param topDir top directory
     */
    public void setPath(final File currDir, final File topDir) {

        // Kept for the home button and for getDirectory, which resolve every breadcrumb entry
        // against this directory.
        this.topDir = topDir;

        //clear the filePath components and buttons
        clear();

        //resolve parent (..) so the file structure can be calculated correctly 
        //in case of root navigation
        final String topDirPath = FilePathUtils.resolveRelativeParents(topDir.getAbsolutePath());
        // Both paths are normalised the same way so that the prefix comparison in getFileStructure
        // matches, also when navigating from the root.
        final String currDirPath = FilePathUtils.resolveRelativeParents(currDir.getAbsolutePath());

        //split current directory path relative to parent, into components
        //and re-create breadcrumb
        final String[] structure = getFileStructure(topDirPath, currDirPath);
        for (int i = 0; i < structure.length; i++) {
            // Each button name ends with its position in the path, e.g.
            // "breadcrumb.prefix.URFileChooser0" for the first directory below topDir.
            addFileButton(structure[i], "breadcrumb.prefix.URFileChooser" + i);
        }

        //construct window showing last item
        constructWindow(buttons.size() - 1);
    }

    /**
     * Returns the directory names of currDirPath below topDirPath, e.g. "/p" and "/p/a/b" give
     * ["a", "b"]. Returns an empty array when the paths are equal or currDirPath lies outside
     * topDirPath. Appending the separator stops "/p" from matching "/pq".
     */
    private static String[] getFileStructure(final String topDirPath, final String currDirPath) {

        String[] structure = {};
        //top dir and current dir are the same, no structure to split
        if (!currDirPath.equals(topDirPath)) {
            if (currDirPath.startsWith(topDirPath.endsWith(File.separator) ? topDirPath : topDirPath + File.separator)) {
                // The prefix check above guarantees that topDirPath starts at index 0, so this
                // cuts it off. A leading separator can remain and is stripped below.
                String relativePathCurrDir = currDirPath.substring(currDirPath.indexOf(topDirPath) + topDirPath.length());
                //Split the path after removing the parent path 
                relativePathCurrDir = relativePathCurrDir.startsWith(File.separator) ? relativePathCurrDir.substring(1) : relativePathCurrDir;
                structure = relativePathCurrDir.split(Pattern.quote(File.separator));
            }
        }
        return structure;
    }

    private void addFileButton(final String name, final String buttonName) {
        final JButton button = resourceCreator.createFileButton(name, buttonName);

        button.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                //switch to clicked dir
                final int index = buttons.indexOf(button);
                // Clicking the last, current button gives a list equal to filePath, so nothing
                // happens.
                final List<String> newFilePath = filePath.subList(0, index + 1);
                if (!filePath.equals(newFilePath)) {
                    updateBreadCrumb(newFilePath, buttons.subList(0, index + 1), index);
                }
            }
        });

        filePath.add(name);
        buttons.add(button);
    }

    /**
     * Fills the visible window from toIndex leftwards until the panel's preferred width is used
     * up. Space for home and both arrows is always reserved. A toIndex of -1 shows only the home
     * button.
     */
    private void constructWindow(final int toIndex) {

        // The home and arrow buttons are recreated here, so the listeners added below never pile
        // up on one instance.
        clearWindow();
        addHomeButton();
        double windowWidth = home.getPreferredSize().getWidth() + leftArrow.getPreferredSize().getWidth() + rightArrow.getPreferredSize().getWidth();

        for (int i = toIndex; i >= 0; i--) {
            final JButton button = buttons.get(i);
            windowWidth += button.getPreferredSize().getWidth();
            if (i != 0 && i != toIndex) {
                windowWidth += resourceCreator.getSepartorWidth();
            }
            if (windowWidth <= getPreferredSize().getWidth()) {
                window.add(button);
            } else {

                // The left arrow is added before the path buttons, so it is laid out to their
                // left.
                addLeftArrow();
                break;
            }

        }

        // Buttons were collected right to left. They are reversed so they are added in path order.
        Collections.reverse(window);
        final ListIterator<JButton> iterator = window.listIterator();

        addSeparators(iterator);

        if (toIndex < (buttons.size() - 1)) {
            addRightArrow();
        }

        revalidate();
        repaint();
    }

    /**
     * Places a separator between neighbouring buttons and never after the last one.
     */
    private void addSeparators(final ListIterator<JButton> iterator) {
        while (iterator.hasNext()) {
            add(iterator.next());
            if (iterator.hasNext() && iterator.hasPrevious()) {
                final JLabel label = resourceCreator.createSeparatorIcon();
                separators.add(label);
                add(label);
            }
        }
    }

    private void addHomeButton() {
        add(home);
        home.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // At the top directory already, home does nothing and fires no event.
                if (!filePath.isEmpty()) {
                    setPath(topDir, topDir);
                    notifyActionListeners();
                }
            }
        });
    }

    private void addRightArrow() {
        add(rightArrow);
        rightArrow.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Moves the window one entry beyond its last visible button. The left arrow below
                // moves it one entry back.
                constructWindow(buttons.indexOf(window.get(window.size() - 1)) + 1);
            }
        });
    }

    private void addLeftArrow() {
        add(leftArrow);
        leftArrow.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                constructWindow(buttons.indexOf(window.get(window.size() - 1)) - 1);
            }
        });
    }

    private void clearWindow() {
        if (home != null) remove(home);
        for (JButton button : window) {
            remove(button);
        }
        for (final JLabel label : separators) {
            remove(label);
        }
        separators.clear();
        window.clear();
        if (rightArrow != null) remove(rightArrow);
        if (leftArrow != null) remove(leftArrow);

        rightArrow = resourceCreator.createRightButton();
        leftArrow = resourceCreator.createLeftButton();
        home = resourceCreator.createHomeButton();
    }

    /*
     Clear the file path
     */
    private void clear() {
        filePath = new ArrayList<>();
        buttons = new ArrayList<>();
    }

    private void updateBreadCrumb(final List<String> newFilePath, final List<JButton> newButtons, final int index) {
        for (final JButton btn : buttons.subList(index + 1, buttons.size())) {
            remove(btn);
        }
        // clear() assigns new lists rather than emptying the old ones. The subList views passed in
        // read from the old lists and stay valid for the addAll calls.
        clear();
        filePath.addAll(newFilePath);
        buttons.addAll(newButtons);
        constructWindow(buttons.size() - 1);
        revalidate();
        repaint();
        notifyActionListeners();
    }

    /**
     * The names are joined below topDir with trailing separators, e.g. topDir "/p" and ["a", "b"]
     * give "/p/a/b". An empty list gives topDir itself.
     */
    public File getDirectory(final Iterable<String> filePath) {
        final StringBuilder fullFilePath = new StringBuilder();
        for (final String name : filePath) {
            fullFilePath.append(name);
            fullFilePath.append(File.separator);
        }
        return new File(topDir.getAbsolutePath() + File.separator + fullFilePath);
    }

    public File getCurrentDirectory() {
        return getDirectory(filePath);
    }

    private void notifyActionListeners() {
        for (final ActionListener l : getListeners(ActionListener.class)) {
            l.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, null));
        }
    }

    public void addActionListener(final ActionListener l) {
        // Uses the listener list inherited from JComponent, which notifyActionListeners reads.
        listenerList.add(ActionListener.class, l);
    }
}
