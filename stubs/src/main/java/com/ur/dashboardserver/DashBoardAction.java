// Stand-in for PolyScope's com.ur.dashboardserver.DashBoardAction: handles lines sent to the dashboard server.
package com.ur.dashboardserver;

public interface DashBoardAction {

    boolean canHandleMessage(String input);

    /** @return the reply sent back */
    String execute(String input);
}
