package com.allevan.android.goevent.goframework.manager;

/**
 * Tutorials that are shown once; GOUtils.getTutorialKey gives the preference key of each.
 */
public class GOTutorialManager {

    public enum Type {
        MAP
    }
}
