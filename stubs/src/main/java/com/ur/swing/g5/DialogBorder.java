// Stand-in for PolyScope's com.ur.swing.g5.DialogBorder: a frame in a colour with the title on top.
package com.ur.swing.g5;

import java.awt.Color;

import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class DialogBorder extends TitledBorder {

    public DialogBorder(String title, Color color) {
        super(new LineBorder(color, 3), title);
    }
}
