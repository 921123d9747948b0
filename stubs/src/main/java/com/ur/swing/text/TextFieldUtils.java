// Stand-in for the pendant's on-screen keyboard (PolyScope's com.ur.swing.text.TextFieldUtils): a click on
// the component asks for a text that starts from the holder's, checks it, hands it to the holder and applies
// it; a cancel or a text that fails the check cancels. On a desktop the keyboard is an input dialog.
package com.ur.swing.text;

import com.ur.swing.CompletedListener;
import com.ur.swing.validation.ValidationStrategy;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.function.UnaryOperator;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

public final class TextFieldUtils {

    /** Where the keyboard opens: the height on the screen. */
    public interface PositionHolder {
        int getPosition();
    }

    /** Test seam: when set, it types the answer to each request (null cancels) and no keyboard is shown. */
    public static volatile UnaryOperator<String> typist;

    private TextFieldUtils() {
    }

    public static void bindTextPicker(JComponent component, TextHolder textHolder, CompletedListener listener,
                                      ValidationStrategy validation) {
        bindTextPickerAtPosition(component, null, textHolder, listener, validation);
    }

    public static void bindTextPickerAtPosition(JComponent component, PositionHolder position, TextHolder textHolder,
                                                CompletedListener listener, ValidationStrategy validation) {
        Runnable picker = () -> pick(component, position, textHolder, listener, validation);
        if (component instanceof AbstractButton) {
            ((AbstractButton) component).addActionListener(e -> picker.run());
        } else {
            component.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    if (component.isEnabled()) {
                        picker.run();
                    }
                }
            });
        }
    }

    private static void pick(JComponent component, PositionHolder position, TextHolder textHolder,
                             CompletedListener listener, ValidationStrategy validation) {
        String start = textHolder.getText();
        UnaryOperator<String> current = typist;
        String typed = current != null ? current.apply(start) : showKeyboard(component, position, start);
        if (typed == null || !validation.isValid(typed)) {
            listener.requestCancel();
            return;
        }
        textHolder.setText(typed);
        listener.requestApply();
    }

    private static String showKeyboard(JComponent component, PositionHolder position, String start) {
        JOptionPane pane = new JOptionPane(null, JOptionPane.PLAIN_MESSAGE, JOptionPane.OK_CANCEL_OPTION);
        pane.setWantsInput(true);
        pane.setInitialSelectionValue(start);
        JDialog dialog = pane.createDialog(component, component.getName());
        if (position != null) {
            dialog.setLocation(dialog.getX(), position.getPosition());
        }
        dialog.setVisible(true);
        Object value = pane.getInputValue();
        return Integer.valueOf(JOptionPane.OK_OPTION).equals(pane.getValue()) && value instanceof String ? (String) value : null;
    }
}
