/*
 * Declares the multimedia provider's authority and the albums, photos and videos collections with
 * their directory and item MIME types. Each id builder returns null for a negative id and
 * otherwise appends the id as a path segment, so zero counts as a valid id. The photos of one
 * album are addressed under the album path rather than under photos.
 */
package com.allevan.android.goevent.goframework.provider;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.BaseColumns;

public class MultimediaContract {
    // CLIENT CONFIG
    @SuppressWarnings("WeakerAccess")
    public static final String CONTENT_AUTHORITY = "fm.golive.citadelfestival0ff9422c" + ".multimedia";
    private static final Uri BASE_URI = Uri.parse("content://" + CONTENT_AUTHORITY);
    // CLIENT CONFIG
    public static class Albums implements BaseColumns {
        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.goevent.album";
        public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.goevent.album";

        public static final Uri CONTENT_URI = BASE_URI.buildUpon().appendPath("albums").build();

        public static Uri buildAlbumUri(long albumId) {
            // Appends the id as text, giving albums/7 for 7, the same shape
            // ContentUris.withAppendedId produces.
            return (albumId < 0) ? null : CONTENT_URI.buildUpon().appendPath(Long.toString(albumId)).build();
        }
    }

    public static class Photos implements BaseColumns {
        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.goevent.photo";
        public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.goevent.photo";

        public static final Uri CONTENT_URI = BASE_URI.buildUpon().appendPath("photos").build();

        public static Uri buildPhotoUri(long photoId) {
            return (photoId < 0) ? null : CONTENT_URI.buildUpon().appendPath(Long.toString(photoId)).build();
        }

        public static Uri buildPhotosForAlbumUri(long albumId) {
            // Produces albums/<albumId>/photos, for example albums/7/photos, so this photo listing
            // lives under Albums.CONTENT_URI; a provider has to match that nested pattern to serve
            // it.
            return (albumId < 0) ? null : Albums.CONTENT_URI.buildUpon().appendPath(Long.toString(albumId)).appendPath("photos").build();
        }
    }

    public static class Videos implements BaseColumns {
        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.goevent.video";
        public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.goevent.video";

        public static final Uri CONTENT_URI = BASE_URI.buildUpon().appendPath("videos").build();

        public static Uri buildVideoUri(long videoId) {
            // Negative ids give null, otherwise videos/<id>.
            return (videoId < 0) ? null : CONTENT_URI.buildUpon().appendPath(Long.toString(videoId)).build();
        }
    }
}
