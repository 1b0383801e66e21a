/*
 * Checks the content URIs built by the provider contracts. Builders append the id, or an id
 * between path segments, to a path under BASE plus a suffix for each provider. A negative id gives
 * null. It also checks one fixed content URI and its MIME type.
 */
package com.allevan.android.goevent.goframework.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContractsTest {
    private static final String BASE = "content://fm.golive.citadelfestival0ff9422c";

    @Test
    public void idBuildersAppendTheId() {
        assertEquals(BASE + ".feed/rss/3", FeedContract.Rss.buildRssUri(3).toString());
        assertEquals(BASE + ".feed/tweets/0", FeedContract.Tweets.buildTweetUri(0).toString());
        // -1 gives null rather than a path ending in /-1.
        assertNull(FeedContract.Rss.buildRssUri(-1));
        assertEquals(BASE + ".multimedia/albums/0", MultimediaContract.Albums.buildAlbumUri(0).toString());
        assertNull(MultimediaContract.Videos.buildVideoUri(-1));
        assertEquals(BASE + ".userdata/markers/5", UserDataContract.Markers.buildMarkerUri(5).toString());
        // Unlike the other builders checked here, which accept 0, buildFavoritesUri gives null
        // even for id 0.
        assertNull(UserDataContract.FavoriteActions.buildFavoritesUri(0));
        assertNull(UserDataContract.Recommendations.buildRecommendationsUri(-1));
        assertEquals(BASE + ".schedule/shows", ScheduleContract.Shows.CONTENT_URI.toString());
        assertEquals("vnd.android.cursor.dir/vnd.goevent.play", ScheduleContract.Shows.CONTENT_TYPE);
    }

    @Test
    public void nestedPaths() {
        // The album id sits between albums and photos, and -1 again gives null.
        assertEquals(BASE + ".multimedia/albums/4/photos",
                MultimediaContract.Photos.buildPhotosForAlbumUri(4).toString());
        assertNull(MultimediaContract.Photos.buildPhotosForAlbumUri(-1));
        assertEquals(BASE + ".feed/rss/rss_type/2", FeedContract.Rss.buildRssUriForType(2).toString());
    }
}
