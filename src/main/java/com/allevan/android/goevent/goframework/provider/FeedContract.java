/*
 * Defines the content URIs and MIME types for the feed provider: an authority made of a fixed
 * prefix plus .feed, with rss and tweets collections beneath it. The helpers append an id or a
 * type segment, and return null for negative ids.
 */
package com.allevan.android.goevent.goframework.provider;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.net.Uri;
import android.provider.BaseColumns;

public class FeedContract {
    // CLIENT CONFIG
    @SuppressWarnings("WeakerAccess")
    public static final String CONTENT_AUTHORITY = "fm.golive.citadelfestival0ff9422c" + ".feed";
    /**
     * Every collection URI below is derived from this base, so changing CONTENT_AUTHORITY moves
     * all paths with it; it has to match the authority the provider declares.
     */
    private static final Uri BASE_URI = Uri.parse("content://" + CONTENT_AUTHORITY);
    // CLIENT CONFIG
    public static class Rss implements BaseColumns {
        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.goevent.rss";
        public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/rss";

        public static final Uri CONTENT_URI = BASE_URI.buildUpon().appendPath("rss").build();

        public static Uri buildRssUri(long rssId) {
            return (rssId < 0) ? null : ContentUris.withAppendedId(CONTENT_URI, rssId);
        }

        public static Uri buildRssUriForType(int type) {
            // Yields rss/rss_type/<type>, so type 3 gives .../rss/rss_type/3; negative types are
            // not rejected here.
            return CONTENT_URI.buildUpon().appendPath("rss_type").appendPath(Integer.toString(type)).build();
        }
    }

    public static class Tweets implements BaseColumns {
        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.goevent.twitter";

        public static final Uri CONTENT_URI = BASE_URI.buildUpon().appendPath("tweets").build();

        public static Uri buildTweetUri(long tweetId) {
            // Same rule as buildRssUri: null below zero, otherwise tweets/<id>.
            return (tweetId < 0) ? null : ContentUris.withAppendedId(CONTENT_URI, tweetId);
        }
    }
}
