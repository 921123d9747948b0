// Stand-in for PolyScope's com.ur.monitor.Source: names the model a ModelSource streams. It is no
// binding annotation: an injected Recipe<T> is found by its type.
package com.ur.monitor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.PARAMETER})
public @interface Source {
    Class<? extends StreamedModel> value();
}
