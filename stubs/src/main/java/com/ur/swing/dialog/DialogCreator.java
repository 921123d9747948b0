// Stand-in for PolyScope's dialogs: Swing option panes on the pendant's window. They are shown on the
// event thread; a caller on another thread goes on at once (and may wait for the listener itself).
package com.ur.swing.dialog;

import com.ur.swing.JFrameUtils;
import com.ur.util.Optional;

import java.util.function.Consumer;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class DialogCreator implements ConfirmationDialogCreator, ErrorDialogCreator, MessageDialogCreator {

    /** Answers a dialog in place of the user. */
    public interface Answerer {
        DialogReturnValue answer(String title, String text);
    }

    /** Test seam: when set, it answers every dialog, on the caller's thread, and nothing is shown. */
    public static volatile Answerer answerer;

    @Override
    public void showConfirmationDialog(ConfirmationMessage message, ConfirmationDialogListener listener) {
        Object[] options = {message.action, UIManager.getString("OptionPane.cancelButtonText")};
        show(message.title, text(message), JOptionPane.QUESTION_MESSAGE, options, listener::onClick);
    }

    @Override
    public void showErrorDialog(ErrorMessage message, OkDialogListener listener) {
        show(message.title, text(message), JOptionPane.ERROR_MESSAGE, null, value -> { });
    }

    @Override
    public void showMessageDialog(DialogMessage message, MessageDialogType type, OkDialogListener listener) {
        show(message.title, message.message, JOptionPane.INFORMATION_MESSAGE, null, value -> { });
    }

    private static String text(ErrorMessage message) {
        return message.suggestion.isEmpty() ? message.message : message.message + "<br><br>" + message.suggestion;
    }

    private static void show(String title, String text, int type, Object[] options, Consumer<DialogReturnValue> onClose) {
        Answerer current = answerer;
        if (current != null) {
            onClose.accept(current.answer(title, text));
            return;
        }
        Runnable dialog = () -> {
            Optional<JFrame> frame = JFrameUtils.getParentFrame();
            int choice = JOptionPane.showOptionDialog(frame.isPresent() ? frame.get() : null, "<html>" + text + "</html>", title,
                    JOptionPane.DEFAULT_OPTION, type, null, options, options == null ? null : options[0]);
            onClose.accept(choice == 0 ? DialogReturnValue.OK : DialogReturnValue.CANCEL);
        };
        if (SwingUtilities.isEventDispatchThread()) {
            dialog.run();
        } else {
            SwingUtilities.invokeLater(dialog);
        }
    }
}
