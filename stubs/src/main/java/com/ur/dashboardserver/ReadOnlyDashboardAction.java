// Stand-in for PolyScope's com.ur.dashboardserver.ReadOnlyDashboardAction: marks an action that a
// read-only dashboard connection may use as well.
package com.ur.dashboardserver;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ReadOnlyDashboardAction {
}
