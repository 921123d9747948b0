// Stand-in for PolyScope's com.ur.swing.WidgetFactory: a button for an action, named by its "InternalName";
// a header button ("Function" APPLICATION_HEADER) shows its text under its icon, unframed.
package com.ur.swing;

import java.awt.Insets;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.SwingConstants;

public class WidgetFactory {

    public JButton createButton(Action action) {
        JButton button = new JButton(action);
        Object internalName = action.getValue("InternalName");
        if (internalName != null) {
            button.setName(internalName.toString());
        }
        if (action.getValue("Function") == ActionDefinition.Function.APPLICATION_HEADER) {
            button.setVerticalTextPosition(SwingConstants.BOTTOM);
            button.setHorizontalTextPosition(SwingConstants.CENTER);
            button.setMargin(new Insets(0, 0, 0, 0));
            button.setBorder(BorderFactory.createEmptyBorder());
        }
        return button;
    }
}
