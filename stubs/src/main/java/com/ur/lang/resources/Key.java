// Stand-in for PolyScope's com.ur.lang.resources.Key: names the bundle key or resource of a member.
package com.ur.lang.resources;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Key {
    String value();
}
