// Stand-in for PolyScope's com.ur.swing.text.TextHolder: the text the keyboard starts from and fills in.
package com.ur.swing.text;

public interface TextHolder {

    String getText();

    void setText(String text);
}
