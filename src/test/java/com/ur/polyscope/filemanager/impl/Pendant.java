package com.ur.polyscope.filemanager.impl;

import com.ur.polyscope.filemanager.FileManagerConfiguration;
import com.ur.polyscope.filemanager.FileTypePersistence;
import com.ur.polyscope.filemanager.PerformingFileContainer;
import com.ur.polyscope.filemanager.URFileFilter;
import com.ur.polyscope.host.HostCard;
import com.ur.polyscope.host.PolyScope;
import com.ur.swing.CardPanel;
import com.ur.swing.FlipManager;
import com.ur.swing.dialog.DialogCreator;
import com.ur.swing.dialog.DialogReturnValue;
import com.ur.swing.text.TextFieldUtils;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.SwingUtilities;

import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The program booted once, as its start boots it, and a finger on its screen: it presses buttons,
 * picks files, answers the dialogs and types on the keyboard through the stand-ins' seams.
 */
final class Pendant {

    /** The titles of the dialogs shown, in order. */
    static final List<String> dialogs = new CopyOnWriteArrayList<>();
    /**
     * Volatile: set on the test thread, read by the answerer on the Swing thread.
     */
    static volatile DialogReturnValue answer = DialogReturnValue.OK;
    private static PolyScope polyScope;

    private Pendant() {
    }

    /**
     * Boots once for every test in the JVM; synchronized so two callers cannot both boot.
     */
    static synchronized PolyScope polyScope() throws Exception {
        if (polyScope == null) {
            // Set before boot, so every dialog's title is recorded and the current answer
            // returned.
            DialogCreator.answerer = (title, text) -> {
                dialogs.add(title);
                return answer;
            };
            polyScope = PolyScope.boot();
            // Flips on the event thread, where Swing work belongs.
            edt(() -> polyScope.get(FlipManager.class).show(polyScope.get(HostCard.class)));
        }
        return polyScope;
    }

    /** A new programs folder with the given files ("sub/" makes a folder), the top of the file manager. */
    static File programs(String... files) throws Exception {
        File top = Files.createTempDirectory("programs").toFile();
        for (String name : files) {
            File file = new File(top, name);
            // Makes the parents of sub/inner/deep.txt before its file is written.
            file.getParentFile().mkdirs();
            if (name.endsWith("/")) {
                file.mkdirs();
            } else {
                // Each file holds its own name, so a test can tell whose content ended where, as
                // taken.urp does.
                Files.writeString(file.toPath(), name);
            }
        }
        // Tests share one booted program, so each call of programs points the property at the
        // newest folder.
        System.setProperty("polyscope.programs", top.getPath());
        // The fields are static and shared, so the previous test's dialogs and answer are cleared.
        dialogs.clear();
        answer = DialogReturnValue.OK;
        return top;
    }

    static FileManagerConfiguration configuration(File top, boolean directoryEndpoint, URFileFilter... filters) {
        // restrictedAccess is always false here; RulesTest checks the restrictions directly.
        return new FileManagerConfiguration(top, "Title", filters, false, directoryEndpoint);
    }

    /** Calls the file manager as another screen of PolyScope does; the result is filled in when it returns. */
    static Result call(Call call) throws Exception {
        FileTypePersistence persistence = polyScope().get(FileTypePersistence.class);
        Result result = new Result();
        // May return while the file manager is still open; result is filled in later.
        edt(() -> call.on(persistence, result));
        return result;
    }

    static CardPanel card() throws Exception {
        return polyScope().get(FlipManager.class).getCurrentCard();
    }

    static FileChooser chooser() throws Exception {
        // A null name matches the first FileChooser found.
        return find(card(), FileChooser.class, null);
    }

    static void press(String buttonName) throws Exception {
        JButton button = find(card(), JButton.class, buttonName);
        edt(button::doClick);
    }

    /** Touches a file or folder of the list, as a short press of a finger. */
    static void pick(String fileName) throws Exception {
        JList<?> list = find(card(), JList.class, "fileList.URFileChooser");
        edt(() -> {
            list.setSelectedIndex(names().indexOf(fileName));
            // The selection is set before the touch that the program's listeners act on.
            touch(list);
        });
    }

    /** Holds a finger on a file or folder of the list: it is marked, a folder is not opened. */
    static void hold(String fileName) throws Exception {
        JList<?> list = find(card(), JList.class, "fileList.URFileChooser");
        // A press without a release, the start of the hold.
        MouseEvent event = new MouseEvent(list, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false);
        edt(() -> {
            list.setSelectedIndex(names().indexOf(fileName));
            for (MouseListener listener : programsListeners(list)) {
                listener.mousePressed(event);
            }
        });
        // A second passes between press and release, so the press counts as held.
        Thread.sleep(1000);
        // Ends the hold with a full press, release and click.
        edt(() -> touch(list));
    }

    /** The names the list shows. */
    static List<String> names() throws Exception {
        JList<?> list = find(card(), JList.class, "fileList.URFileChooser");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getModel().getSize(); i++) {
            // The model holds File objects; only their names are compared.
            names.add(((File) list.getModel().getElementAt(i)).getName());
        }
        return names;
    }

    /** A click on a component, to the listeners the program gave it. */
    static void touch(Component component) {
        // Each program listener gets press, release and click in that order, as from one tap.
        MouseEvent event = new MouseEvent(component, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false);
        for (MouseListener listener : programsListeners(component)) {
            listener.mousePressed(event);
            listener.mouseReleased(event);
            listener.mouseClicked(event);
        }
    }

    private static List<MouseListener> programsListeners(Component component) {
        List<MouseListener> listeners = new ArrayList<>();
        for (MouseListener listener : component.getMouseListeners()) {
            // Skips listeners from outside com.ur., such as those the look and feel installs.
            if (listener.getClass().getName().startsWith("com.ur.")) {
                listeners.add(listener);
            }
        }
        return listeners;
    }

    /** What the keyboard types at its next requests: null cancels. */
    static void type(String text) {
        // The lambda ignores start, so the same text answers every request until the next call.
        TextFieldUtils.typist = start -> text;
    }

    static <T extends Component> T find(Component root, Class<T> type, String name) {
        // Depth first, and the first match wins; a null name matches any component of the type.
        if (type.isInstance(root) && (name == null || name.equals(root.getName()))) {
            return type.cast(root);
        }
        if (root instanceof Container) {
            for (Component child : ((Container) root).getComponents()) {
                T found = find(child, type, name);
                if (found != null) {
                    return found;
                }
            }
        }
        // null when nothing matches; the caller then fails when it uses the result.
        return null;
    }

    /** Runs on the Swing event thread and lets it finish what that posted. */
    static void edt(Step step) throws Exception {
        // The Runnable cannot throw a checked exception, so the failure is carried out in this
        // array.
        Exception[] failure = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                step.run();
            } catch (Exception e) {
                failure[0] = e;
            }
        });
        if (failure[0] != null) {
            throw failure[0];
        }
        // Two empty rounds let events the step posted, and those they post in turn, run before
        // returning.
        SwingUtilities.invokeAndWait(() -> { });
        SwingUtilities.invokeAndWait(() -> { });
    }

    /** Waits for work the program does on threads of its own. */
    static void await(BooleanSupplier condition) throws Exception {
        // At most 100 waits of 50 ms, five seconds, before the assertion fails.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        // Lets the event thread finish what the finished work posted.
        edt(() -> { });
        assertTrue(condition.getAsBoolean());
    }

    interface Step {
        void run() throws Exception;
    }

    interface Call {
        void on(FileTypePersistence persistence, Result result);
    }

    static final class Result extends PerformingFileContainer {
        /**
         * Volatile: perform may run on the event thread while the test thread reads the flag.
         */
        volatile boolean performed;

        @Override
        public void perform() {
            performed = true;
        }
    }
}
