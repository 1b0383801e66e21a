/*
 * Gathers app-wide string constants and lookups. Integer type codes in BaseType are tied to
 * singular and plural names through two SparseArrays. The static initializer fills both tables
 * once, when the class loads. Four lookup methods then translate between codes and names in either
 * direction. The remaining static methods each return a fixed preference key string, most ending
 * in the same _citadel-2019 suffix, plus one key built from a tutorial type. The two tables are
 * the only state: they are written only in the static block and only read afterwards.
 */
package com.allevan.android.goevent.goframework.util;

import android.util.SparseArray;

import com.allevan.android.goevent.goframework.manager.GOTutorialManager;

public class GOUtils {

    /**
     * Plain names without the _citadel-2019 suffix that most key getters below append.
     */
    public final static String SHARED_PREFS = "goevent";
    public final static String BEACON_PREFS = "beacons";
    public final static String NOTIFICATION_PREFS = "notifications";
    public final static String JOURNEY = "journey";

    /**
     * Maps each BaseType code to its singular Name. The static block fills it during class
     * initialization, so every lookup method sees the full table.
     */
    private static SparseArray<String> singularNames = new SparseArray<>();
    /**
     * Holds the same codes as singularNames, mapped to PluralName strings. Both tables must
     * register the same codes, or singular and plural lookups for a type will disagree.
     */
    private static SparseArray<String> pluralNames;

    static {
        // Eight codes are registered and UNDEFINED is left out. Name lookups for UNDEFINED
        // therefore return null, and no name maps back to it.
        singularNames.put(BaseType.EVENT, Name.EVENT);
        singularNames.put(BaseType.SHOW, Name.SHOW);
        singularNames.put(BaseType.ARTIST, Name.ARTIST);
        singularNames.put(BaseType.PERFORMANCE, Name.PERFORMANCE);
        singularNames.put(BaseType.VENUE, Name.VENUE);
        singularNames.put(BaseType.DATE, Name.DATE);
        singularNames.put(BaseType.HTML, Name.HTML);
        singularNames.put(BaseType.AD, Name.AD);


        pluralNames = new SparseArray<>();
        pluralNames.put(BaseType.EVENT, PluralName.EVENT);
        pluralNames.put(BaseType.SHOW, PluralName.SHOW);
        pluralNames.put(BaseType.ARTIST, PluralName.ARTIST);
        pluralNames.put(BaseType.PERFORMANCE, PluralName.PERFORMANCE);
        pluralNames.put(BaseType.VENUE, PluralName.VENUE);
        pluralNames.put(BaseType.DATE, PluralName.DATE);
        pluralNames.put(BaseType.HTML, PluralName.HTML);
        pluralNames.put(BaseType.AD, PluralName.AD);
    }

    /**
     * Builds a separate key per tutorial type from the type's toString output. For each type, the
     * key is the prefix, then that text, then the year suffix. If that text changes, the key
     * changes, and anything looked up under the old key is no longer found.
     */
    public static String getTutorialKey(GOTutorialManager.Type type) {
        return "tutorial_displayed_" + type.toString() + "_citadel-2019";
    }

    /**
     * Integer codes for content kinds. The values skip 5, which a SparseArray holds without empty
     * slots. Implementers report their own code through getBaseType.
     */
    public interface BaseType {
        int EVENT = 0;
        int SHOW = 1;
        int ARTIST = 2;
        int PERFORMANCE = 3;
        int VENUE = 4;
        int DATE = 6;
        int HTML = 7;
        int AD = 8;
        int UNDEFINED = -1;

        int getBaseType();
    }

    public interface Name {
        String EVENT = "event";
        String ARTIST = "artist";
        String PERFORMANCE = "performance";
        String VENUE = "venue";
        String DATE = "date";
        String SHOW = "show";
        String HTML = "html";
        String AD = "ad";
    }

    public interface PluralName {
        String EVENT = "events";
        String ARTIST = "artists";
        String PERFORMANCE = "performances";
        String VENUE = "venues";
        String DATE = "dates";
        String SHOW = "shows";
        String HTML = "htmls";
        String AD = "ads";
    }
    /**
     * Scans the table in SparseArray index order, which is ascending key, comparing with equals.
     * Each name appears once, so the first match is the only one. A name not in the table,
     * including null, falls through to EVENT. So getTypeForName("show") returns 1, while
     * getTypeForName("shows") returns 0, the same as "event".
     */
    public static int getTypeForName(String name) {
        int count = singularNames.size();
        for (int i = 0; i < count; i++) {
            if (singularNames.valueAt(i).equals(name)) {
                return singularNames.keyAt(i);
            }
        }
        return BaseType.EVENT;
    }

    /**
     * Mirror of getTypeForName over the plural names. "venues" returns 4, while a singular such as
     * "venue" is not found and yields EVENT (0).
     */
    public static int getTypeForPluralName(String name) {
        int count = pluralNames.size();
        for (int i = 0; i < count; i++) {
            if (pluralNames.valueAt(i).equals(name)) {
                return pluralNames.keyAt(i);
            }
        }
        return BaseType.EVENT;
    }

    /**
     * Direct keyed lookup. A code with no entry, such as 5 or UNDEFINED (-1), gives null rather
     * than a default, unlike the reverse lookups above.
     */
    public static String getNameForType(int type) {
        return singularNames.get(type);
    }

    /**
     * Returns null for unmapped codes. For example, getPluralNameForType(6) is "dates", but
     * getPluralNameForType(5) is null.
     */
    public static String getPluralNameForType(int type) {
        return pluralNames.get(type);
    }

    /**
     * Each key getter from here on returns a constant string. A value is found again only with the
     * identical string, so editing a key's text, suffix included, strands anything stored under
     * the old text.
     */
    public static String getAlertTimeKey() {
        return "alert_time_before_citadel-2019";
    }

    public static String getApplicationVersionKey() {
        return "application_version_citadel-2019";
    }

    public static String getAudioQuizBestScore() {
        return "audio_quiz_best_score_citadel-2019";
    }

    public static String getBatteryLastAlertDate() {
        return "last_alert_date_citadel-2019";
    }

    public static String getBluetoothActivatedKey() {
        return "bluetooth_activated_citadel-2019";
    }

    public static String getBluetoothIsSetKey() {
        return "bluetooth_is_set_citadel-2019";
    }

    /**
     * The key text says photo_permission although the method names camera. The string, not the
     * method name, is what identifies the entry.
     */
    public static String getCameraIsSetKey() {
        return "photo_permission_is_set_citadel-2019";
    }

    public static String getCameraPermissionKey() {
        return "photo_permission_citadel-2019";
    }

    public static String getColocatorDisable() {
        return "colocatorDisable_citadel-2019";
    }

    public static String getConsent() {
        return "consent_citadel-2019";
    }

    public static String getDeezer() {
        return "deezer_citadel-2019";
    }

    public static String getDeezerPopupShown() {
        return "deezer_popup_shown_citadel-2019";
    }

    public static String getDeezerVipLoungeFormCompleted() {
        return "deezerVipLoungeFormCompleted_citadel-2019";
    }

    public static String getDeviceId() {
        return "device_id_citadel-2019";
    }

    public static String getFacebookPrefId() {
        return "facebook_citadel-2019";
    }

    public static String getFanjourneySubscribeKey() {
        return "fanjourney_subscribe_citadel-2019";
    }

    public static String getFavoriteKey() {
        return "favorites_citadel-2019";
    }

    public static String getFbPlacesOnMapKey() {
        return "fb_places_first_time_citadel-2019";
    }

    public static String getFiendsFavoritePrefsKey() {
        return "friends_favorites_prefs_key_citadel-2019";
    }

    public static String getFirstFavoriteAnimationPerformed() {
        return "favorite_reminder_animation_performed_citadel-2019";
    }

    public static String getFriendsFinderMaxFiendsOnMapKey() {
        return "friends_finder_max_friends_on_map_citadel-2019";
    }

    public static String getFriendsFinderOnboardingStageKey() {
        return "friends_finder_onboarding_stage_citadel-2019";
    }

    public static String getFriendsFinderSharingActivated() {
        return "friends_finder_sharing_activated_citadel-2019";
    }

    public static String getGcUser() {
        return "gc_user_citadel-2019";
    }

    /**
     * Unlike getGcUser, this key has no _citadel-2019 suffix.
     */
    public static String getGcUserIdKey() {
        return "gc_user_id";
    }

    public static String getJourneyEventsKey() {
        return "journey_events_citadel-2019";
    }

    public static String getJourneyIsEnabledKey() {
        return "journey_is_enabled_citadel-2019";
    }

    public static String getJourneyIsRunningKey() {
        return "journey_is_running_citadel-2019";
    }

    public static String getJourneyShowsIds() {
        return "journey_shows_citadel-2019";
    }

    public static String getJourneyShowsRemovedKey() {
        return "journey_shows_removed_citadel-2019";
    }

    public static String getLanguage() {
        return "language_citadel-2019";
    }

    public static String getLocationIsSetKey() {
        return "location_permission_is_set_citadel-2019";
    }

    /**
     * One of the few unsuffixed keys, along with getGcUserIdKey and the messaging keys below.
     */
    public static String getLocationNeverAskAgain() {
        return "location_never_ask_again";
    }

    public static String getLocationPermissionKey() {
        return "location_permission_citadel-2019";
    }

    public static String getMapPersonalMarkersKey() {
        return "map_personal_markers_citadel-2019";
    }

    public static String getMapSearchResultIdKey() {
        return "map_search_result_id_citadel-2019";
    }

    public static String getMapSearchResultTypeKey() {
        return "map_search_result_type_citadel-2019";
    }

    /**
     * The messaging name carries the suffix. The five messaging keys after it are plain words with
     * no suffix.
     */
    public static String getMessagingPrefs() {
        return "gcm_citadel-2019";
    }

    public static String getMessagingRegisteringBackoffKey() {
        return "registering_backoff";
    }

    public static String getMessagingRegistrationIdKey() {
        return "registration_id";
    }

    public static String getMessagingRegistrationLangKey() {
        return "registration_lang";
    }

    /**
     * Returns just "state", whereas getStartingStateKey returns "state_citadel-2019", so the two
     * keys differ despite the similar names.
     */
    public static String getMessagingRegistrationStateKey() {
        return "state";
    }

    public static String getMessagingUnregisteringBackoffKey() {
        return "unregistering_backoff";
    }

    public static String getMetricsFacebookIdKey() {
        return "metrics_facebook_id_citadel-2019";
    }

    public static String getMetricsFacebookIdentityTimeKey() {
        return "metrics_facebook_identity_time_citadel-2019";
    }

    public static String getMetricsKey() {
        return "metrics_citadel-2019";
    }

    public static String getMusicRecommenderHasBeenUsed() {
        return "music_recommender_has_been_used_citadel-2019";
    }

    public static String getMusicRecommenderHasResults() {
        return "music_recommender_has_results_citadel-2019";
    }

    public static String getNewBasicMetrics() {
        return "new_basic_metrics_citadel-2019";
    }

    public static String getNewPushMetrics() {
        return "new_push_metrics_citadel-2019";
    }

    public static String getNotifcationIsSetKey() {
        return "notification_is_set_citadel-2019";
    }
    public static String getNotification() {
        return "notification_citadel-2019";
    }

    public static String getNotificationPermissionKey() {
        return "notification_permission_citadel-2019";
    }

    public static String getNotificationSound() {
        return "notification_sound_citadel-2019";
    }

    public static String getNotificationVibration() {
        return "notification_vibration_citadel-2019";
    }

    public static String getOnBoardingIsFinishedKey() {
        return "onboarding_is_finished_citadel-2019";
    }

    public static String getPrivacyAcceptedKey() {
        return "privacy_accepted_citadel-2019";
    }

    public static String getPushTargetKey() {
        return "pushTarget_citadel-2019";
    }

    public static String getRatingsKey() {
        return "rating_citadel-2019";
    }

    public static String getRootStateKey() {
        return "root_state_citadel-2019";
    }

    public static String getShareFavoritesKey() {
        return "share_favorites_citadel-2019";
    }

    public static String getSound() {
        return "sound_citadel-2019";
    }

    public static String getSpotifyAccessToken() {
        return "spotifyAccessToken_citadel-2019";
    }

    public static String getSpotifyClientAccessToken() {
        return "spotifyClientAccessToken_citadel-2019";
    }

    public static String getSpotifyClientTokenExpiration() {
        return "spotifyClientTokenExpiration_citadel-2019";
    }

    public static String getSpotifyIsPremium() {
        return "spotifyIsPremium_citadel-2019";
    }

    public static String getSpotifyRefreshToken() {
        return "spotifyRefreshToken_citadel-2019";
    }

    public static String getSpotifyTokenExpiration() {
        return "spotifyTokenExpiration_citadel-2019";
    }

    public static String getStartingStateKey() {
        return "state_citadel-2019";
    }

    public static String getTeaserKey() {
        return "teaser_displayed_citadel-2019";
    }

    public static String getTermOfUseKey() {
        return "termsofuse_citadel-2019";
    }
}
