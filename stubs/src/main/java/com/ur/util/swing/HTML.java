// Stand-in for PolyScope's com.ur.util.swing.HTML: makes a text safe to show inside an HTML dialog.
package com.ur.util.swing;

public final class HTML {

    private HTML() {
    }

    public static String convertToHtml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
