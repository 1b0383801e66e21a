/*
 * Holds the URLs and URL templates the app uses for downloads and web service calls. Every host
 * except the one in USER_STATE_ENDPOINT is chosen once, at class load, by asking
 * Build.isServerProductionMode() whether to use the production or pre-production server. Each
 * endpoint is that host joined with fixed path segments. Many constants are format strings whose
 * %d and %s placeholders the caller fills, so arguments must follow each template's placeholder
 * order. Static fields initialize top to bottom, which is why every host sits above the constants
 * built on it.
 */
package com.allevan.android.goevent.goframework.util;

public class GOWebServiceUtils {

    /**
     * Name for a local schedule database file. Formatting with 12 gives "schedule_12.sqlite",
     * which the pattern below matches through \d+.
     */
    public static final String OTA_FILE_SCHEDULE_SQLIT_FORMAT = "schedule_%d.sqlite";
    public static final String OTA_FILE_SCHEDULE_SQLITE = "schedule_\\d+.sqlite";

    /**
     * Evaluated once at class load. A later change in the production flag affects neither this
     * value nor any URL derived from it.
     */
    private static final String s3Host = Build.isServerProductionMode() ?
            "https://files.example/" :
            "https://preprod-files.example/";

    // AWS OTA
    private final static String citadelS3Host = s3Host + "citadel/2019/";
    /**
     * OTA files come from the latest/ folder under the 2019 path. For example,
     * OTA_PATH_FILE_VERSION ends in citadel/2019/latest/version.
     */
    public static final String OTA_HOST = citadelS3Host + "latest/";
    public static final String OTA_PATH_FILE_VERSION = OTA_HOST + "version";
    public static final String OTA_PATH_FILE_SCHEDULE_ZIP = OTA_HOST + "schedule.zip";
    /**
     * The %d takes a data version number: 3 gives .../latest/data-v3.zip.
     */
    public static final String OTA_PATH_FILE_DATA_ZIP_FORMAT = OTA_HOST + "data-v%d.zip";

    // Teaser
    public static final String TEASER_HOST = citadelS3Host;

    // Map
    public static final String MAP_HOST = citadelS3Host + "maps/";
    /**
     * The %d takes a map number: 2 gives .../citadel/2019/maps/map-2.zip.
     */
    public static final String MAP_PATH_FILE_DATA_ZIP_FORMAT = MAP_HOST + "map-%d.zip";

    /**
     * Uses a fixed host with no production switch. The first %s fills the segment before states/,
     * the second the segment after it.
     */
    public static final String USER_STATE_ENDPOINT = "https://user-state.example/%s/states/%s";

    // Push
    public static final String PUSH_BASE_ROOT = Build.isServerProductionMode() ?
            "https://api2.example/" :
            "https://preprod-api2.example/";
    public static final String PUSH_API_BASE_PATH = PUSH_BASE_ROOT + "alerts/android/";
    public static final String PUSH_API_REGISTER_PATH = PUSH_API_BASE_PATH + "register.php";
    public static final String PUSH_API_UNREGISTER_PATH = PUSH_API_BASE_PATH + "unregister.php";

    private static final String api1Host = Build.isServerProductionMode() ?
            "https://api1.example/" :
            "https://preprod-api1.example/";

    private static final String api3Host = Build.isServerProductionMode() ?
            "https://api3.example/" :
            "https://preprod-api3.example/";

    // Photos
    private static final String pictureHost = api1Host + "photos/citadel-2019/";
    /**
     * Placeholders run language number, then a %s segment. The album template below puts the album
     * %s first, so its three arguments are string, int, string.
     */
    public static final String PICTURE_PATH_GET_ALBUMS = pictureHost + "list/lang-%d/%s/";
    public static final String PICTURE_PATH_GET_ALBUM_PICTURES = pictureHost + "album-%s/pictures/list/lang-%d/%s/";
    public static final String PICTURE_PATH_POST_ALBUM_PICTURE = pictureHost + "album-%s/pictures/add/%s/";
    /**
     * Length limits for a picture's title and author. They are only constants here, and nothing in
     * this class checks them.
     */
    public static final int PICTURE_TITLE_MAX_LENGTH = 200;
    public static final int PICTURE_AUTHOR_MAX_LENGTH = 50;

    // Videos
    private static final String videoHost = api1Host + "videos/citadel-2019/";
    public static final String VIDEOS_PATH_GET_VIDEOS = videoHost + "list/lang-%d/%s/";

    // Newsletters
    private static final String newsletterHost = api1Host + "newsletters/citadel-2019/";
    public static final String NEWSLETTER_PATH_ADD_EMAIL = newsletterHost + "add/%s/";


    // News
    public static final String NEWS_BASE = api1Host + "news/citadel-2019/rss/lang-%d/%s/";

    // Forms
    public static final String FORM_URL = api1Host + "forms/%s/form-0/lang-%d/%s/";

    // Twitter
    private static final String twitterHost = api1Host + "twitter/citadel-2019/list/";
    /**
     * Both Twitter templates fix the result count at 30 in the path. Only the user id or search
     * term and the trailing segment vary.
     */
    public static final String TWITTER_USER_TIMELINE = twitterHost + "userId-%s/limit-30/%s/";
    public static final String TWITTER_SEARCH = twitterHost + "search-%s/limit-30/%s/";

    // Account
    private static final String accountHost = api3Host + "account/citadel-2019";
    public static final String GC_ACCOUNT_LOGIN_BASE = accountHost + "/user/";
    /**
     * Account user ids fill %s as strings, whereas the music recommender templates below take %d
     * integers.
     */
    public static final String GC_ACCOUNT_FAVORITES_LIST = accountHost + "/user-%s/favorites/list/";
    public static final String GC_ACCOUNT_FAVORITES_UPDATE = accountHost + "/user-%s/favorites/update/";
    public static final String GC_ACCOUNT_FRIENDS_FAVORITES = accountHost + "/user-%s/favorites/friends/";

    // Music recommender
    public static final String MR_BASE_URL = api3Host + "musicrecommender/citadel-2019";
    public static final String MR_FB_LIKES = MR_BASE_URL + "/user-%d/likes/";
    public static final String MR_USER_RECOMMENDATIONS = MR_BASE_URL + "/user-%d/recommendations/";
    public static final String MR_RECOMMENDATIONS = MR_BASE_URL + "/recommendations/";

    // Friend finder
    public static final String FF_BASE_URL = api3Host + "friendfinder/citadel-2019/user/%s/";
    /**
     * These inherit FF_BASE_URL's %s, so each needs the user argument when formatted.
     */
    public static final String FF_FRIENDS_LIST = FF_BASE_URL + "friends/";
    public static final String FF_UPDATE_LOCATION = FF_BASE_URL + "location/";

    // Spotify
    private static final String spotifyHost = api3Host + "spotify/";
    public static final String SPOTIFY_TOKEN_SWAP_FORMAT = spotifyHost + "swap/%s";
    public static final String SPOTIFY_TOKEN_REFRESH_FORMAT = spotifyHost + "refresh/%s";

    // Ratings
    public static final String RATING_UPDATE_URL = api3Host + "ratings/citadel-2019/";
    public static final String RATING_ADD_URL = RATING_UPDATE_URL + "add/";

    // Images
    public static final String S3_IMAGES_BASE = Build.isServerProductionMode() ?
            "https://images.example/" :
            "https://preprod-images.example/";
    /**
     * Fixed folder below the images host. S3_IMAGE_SCHEDULE appends mobile/<name>.jpg from its %s.
     */
    public static final String S3_IMAGES = S3_IMAGES_BASE + "citadel-2019/f8705472/";
    public static final String S3_IMAGE_SCHEDULE = S3_IMAGES + "mobile/%s.jpg";

    // CDN Api 1 - Alerts
    private static final String cdnApi1Host = Build.isServerProductionMode() ?
            "https://cdn-api1.example/" :
            "https://preprod-api1.example/";
    /**
     * In pre-production, cdnApi1Host has the same address as api1Host, so alerts and the api1
     * services share a server there. Only production uses a separate CDN host.
     */
    private static final String alertsHost = cdnApi1Host + "alerts/citadel-2019/";
    public static final String ALERT_PATH_GET_LIST = alertsHost + "list/lang-%d/%s/";
    /**
     * Takes the alert id first, then the language number, then a %s segment.
     */
    public static final String ALERT_PATH_GET_ITEM = alertsHost + "alert-%s/lang-%d/%s/";
}
