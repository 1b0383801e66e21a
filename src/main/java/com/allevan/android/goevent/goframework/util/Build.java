package com.allevan.android.goevent.goframework.util;

/**
 * Build settings of the app. The released app talks to the production servers.
 */
public class Build {

    private static final boolean SERVER_PRODUCTION_MODE = true;

    public static boolean isServerProductionMode() {
        return SERVER_PRODUCTION_MODE;
    }
}
