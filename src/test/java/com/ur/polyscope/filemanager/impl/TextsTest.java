/*
 * Checks that every @Key method of the file manager's text resource yields a finished English
 * text.
 */
package com.ur.polyscope.filemanager.impl;

import com.ur.lang.resources.Key;
import com.ur.polyscope.filemanager.i18n.FileManagerTextResource;
import com.ur.polyscope.filemanager.i18n.impl.FileManagerTextResourceImpl;

import org.junit.jupiter.api.Test;

import java.lang.reflect.Method;
import java.util.Locale;

import static org.junit.jupiter.api.Assertions.*;

class TextsTest {

    @Test
    void everyKeyHasATextWithItsPlaceholderFilledIn() throws Exception {
        FileManagerTextResource texts = new FileManagerTextResourceImpl(Locale.ENGLISH);
        for (Method method : FileManagerTextResource.class.getMethods()) {
            if (method.isAnnotationPresent(Key.class)) {
                // A method with parameters is given the one argument "NAME", one without is given
                // none.
                Object[] arguments = method.getParameterCount() == 0 ? new Object[0] : new Object[]{"NAME"};
                String text = (String) method.invoke(texts, arguments);
                // A text starting with "!" or still holding "{" fails, and a text that took "NAME"
                // must show it, proving the placeholder was filled in.
                assertFalse(text.startsWith("!") || text.contains("{"), method.getName() + ": " + text);
                assertTrue(arguments.length == 0 || text.contains("NAME"), method.getName() + ": " + text);
            }
        }
    }
}
