/*
 * Checks that the URL and file name templates in GOWebServiceUtils fill in as expected. The
 * expected hosts are chosen by Build.isServerProductionMode, so the test passes in either server
 * mode.
 */
package com.allevan.android.goevent.goframework.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GOWebServiceUtilsTest {

    @Test
    public void templatesFillOnTheChosenHosts() {
        String files = Build.isServerProductionMode() ? "https://files.example/" : "https://preprod-files.example/";
        String api1 = Build.isServerProductionMode() ? "https://api1.example/" : "https://preprod-api1.example/";

        assertEquals(files + "citadel/2019/latest/data-v3.zip",
                String.format(GOWebServiceUtils.OTA_PATH_FILE_DATA_ZIP_FORMAT, 3));
        assertEquals(files + "citadel/2019/maps/map-7.zip",
                String.format(GOWebServiceUtils.MAP_PATH_FILE_DATA_ZIP_FORMAT, 7));
        String database = String.format(GOWebServiceUtils.OTA_FILE_SCHEDULE_SQLIT_FORMAT, 12);
        assertEquals("schedule_12.sqlite", database);
        // The formatted name must match OTA_FILE_SCHEDULE_SQLITE, since GOScheduleUpdaterTask uses
        // that pattern both to find the zip entry and to delete older databases.
        assertTrue(database.matches(GOWebServiceUtils.OTA_FILE_SCHEDULE_SQLITE));
        assertEquals(api1 + "photos/citadel-2019/album-42/pictures/list/lang-1/android/",
                String.format(GOWebServiceUtils.PICTURE_PATH_GET_ALBUM_PICTURES, "42", 1, "android"));
    }
}
