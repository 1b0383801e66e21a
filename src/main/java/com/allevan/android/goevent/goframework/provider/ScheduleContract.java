/*
 * Declares the schedule provider's authority and one nested class per data set, each holding its
 * collection URI and its directory and item MIME types. No id builders exist here, so callers form
 * item URIs themselves. Dates, events, venues, artists, shows and performances implement
 * BaseColumns and so carry the standard _ID and _COUNT names; texts, mobile home screen, app
 * config and tag do not.
 */
package com.allevan.android.goevent.goframework.provider;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.BaseColumns;

public class ScheduleContract {
    // CLIENT CONFIG
    @SuppressWarnings("WeakerAccess")
    public static final String CONTENT_AUTHORITY = "fm.golive.citadelfestival0ff9422c" + ".schedule";
    private static final Uri BASE_URI = Uri.parse("content://" + CONTENT_AUTHORITY);
    // CLIENT CONFIG
    public static class Dates implements BaseColumns {
        /**
         * The directory type is the platform's cursor dir base plus a vnd.goevent subtype; the
         * item type shares that subtype and differs only in its base.
         */
        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.goevent.date";
        public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.goevent.date";

        public static final Uri CONTENT_URI = BASE_URI.buildUpon().appendPath("dates").build();
    }

    public static class Events implements BaseColumns {
        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.goevent.event";
        public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.goevent.event";

        public static final Uri CONTENT_URI = BASE_URI.buildUpon().appendPath("events").build();
    }

    public static class Venues implements BaseColumns {
        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.goevent.venue";
        public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.goevent.venue";

        public static final Uri CONTENT_URI = BASE_URI.buildUpon().appendPath("venues").build();
    }

    public static class Artists implements BaseColumns {
        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.goevent.artist";
        public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.goevent.artist";

        public static final Uri CONTENT_URI = BASE_URI.buildUpon().appendPath("artists").build();
    }

    public static class Shows implements BaseColumns {
        /**
         * The MIME subtype is play although the path is shows, so matching on type has to use
         * play.
         */
        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.goevent.play";
        public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.goevent.play";

        public static final Uri CONTENT_URI = BASE_URI.buildUpon().appendPath("shows").build();
    }

    public static class Performances implements BaseColumns {
        /**
         * Here the subtype is cast while the path is performances.
         */
        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.goevent.cast";
        public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.goevent.cast";

        public static final Uri CONTENT_URI = BASE_URI.buildUpon().appendPath("performances").build();
    }

    public static class Texts {
        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.goevent.text";
        public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.goevent.text";

        /**
         * Without BaseColumns, code needing an _ID column name for texts cannot take it from this
         * class.
         */
        public static final Uri CONTENT_URI = BASE_URI.buildUpon().appendPath("texts").build();
    }

    public static class MobileHomeScreen {
        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.goevent.mobile_home_screen";
        public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.goevent.mobile_home_screen";

        public static final Uri CONTENT_URI = BASE_URI.buildUpon().appendPath("mobile_home_screen").build();
    }

    public static class AppConfig {
        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.goevent.app_config";
        public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.goevent.app_config";

        /**
         * app_config and mobile_home_screen use underscores in both the path and the MIME subtype.
         */
        public static final Uri CONTENT_URI = BASE_URI.buildUpon().appendPath("app_config").build();
    }

    public static class Tag {
        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.goevent.tag";
        public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.goevent.tag";

        /**
         * The path segment is the singular tag, unlike the plural paths of most other collections.
         */
        public static final Uri CONTENT_URI = BASE_URI.buildUpon().appendPath("tag").build();
    }
}
