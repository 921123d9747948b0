// Stand-in for PolyScope's com.ur.polyscope.core.api.annotation.NoControlButtonVisibilityChange: a card
// that leaves the pendant's control buttons as they are.
package com.ur.polyscope.core.api.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface NoControlButtonVisibilityChange {
}
