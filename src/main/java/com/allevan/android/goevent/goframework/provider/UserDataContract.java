/*
 * Declares the user-data provider's authority and URIs for recommendation sources,
 * recommendations, map markers and favorite actions. Unlike the other contracts, every id builder
 * here needs a strictly positive id: zero or a negative id gives null, and otherwise the id is
 * appended as a path segment.
 */
package com.allevan.android.goevent.goframework.provider;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.BaseColumns;

public class UserDataContract {
    // CLIENT CONFIG
    @SuppressWarnings("WeakerAccess")
    public static final String CONTENT_AUTHORITY = "fm.golive.citadelfestival0ff9422c" + ".userdata";
    private static final Uri BASE_URI = Uri.parse("content://" + CONTENT_AUTHORITY);
    // CLIENT CONFIG
    public static class RecommendationsFroms implements BaseColumns {
        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.goevent.recommendationsfroms";

        public static final Uri CONTENT_URI = BASE_URI.buildUpon().appendPath("recommendationsfroms").build();

        public static Uri buildRecommendationsUri(long id) {
            // An id of 5 gives recommendationsfroms/5; 0 and negatives give null.
            return (id > 0) ? CONTENT_URI.buildUpon().appendPath(Long.toString(id)).build() : null;
        }
    }

    /**
     * Does not implement BaseColumns, so no _ID constant is inherited here.
     */
    public static class Recommendations{
        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.goevent.recommendations";

        public static final Uri CONTENT_URI = BASE_URI.buildUpon().appendPath("recommendations").build();

        public static Uri buildRecommendationsUri(long id) {
            // Same name as the builder in RecommendationsFroms, but it builds under
            // recommendations, so 5 gives recommendations/5.
            return (id > 0) ? CONTENT_URI.buildUpon().appendPath(Long.toString(id)).build() : null;
        }
    }

    public static class Markers implements BaseColumns {
        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.goevent.marker";
        public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/marker";

        public static final Uri CONTENT_URI = BASE_URI.buildUpon().appendPath("markers").build();

        public static Uri buildMarkerUri(long id) {
            // Builds markers/<id> only when id is above zero.
            return (id > 0) ? CONTENT_URI.buildUpon().appendPath(Long.toString(id)).build() : null;
        }
    }

    public static class FavoriteActions implements BaseColumns {
        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.goevent.favoriteactions";

        /**
         * The path segment is favorite_actions with an underscore, while the MIME subtype is
         * favoriteactions without one.
         */
        public static final Uri CONTENT_URI = BASE_URI.buildUpon().appendPath("favorite_actions").build();

        public static Uri buildFavoritesUri(long id) {
            // Returns null for any id of zero or below.
            return (id > 0) ? CONTENT_URI.buildUpon().appendPath(Long.toString(id)).build() : null;
        }
    }
}
