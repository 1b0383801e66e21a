/*
 * Schedule step of an OTA pass. The base class run() downloads the zip and calls install. install
 * copies the first zip entry matching the schedule database pattern to the app's database path
 * named for the new version, then deletes the other matching databases. The base class stores the
 * version only after install returns, so a throw here leaves it unchanged.
 */
package com.allevan.android.goevent.goframework.ota;

import android.content.Context;

import com.allevan.android.goevent.goframework.util.GOWebServiceUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Installs the schedule database of the zip as the app's database of the new version, and deletes
 * the older ones.
 */
public class GOScheduleUpdaterTask extends GOAbstractUpdaterTask {

    public GOScheduleUpdaterTask(Context context, String versionUrl, String fileUrl, String versionKey) {
        super(context, versionUrl, fileUrl, versionKey);
    }

    @Override
    public int getOTAType() {
        return OTA_TYPE_SCHEDULE;
    }

    @Override
    protected void install(File zip, int version) throws IOException {
        final String name = String.format(GOWebServiceUtils.OTA_FILE_SCHEDULE_SQLIT_FORMAT, version);
        try (ZipFile zipFile = new ZipFile(zip)) {
            ZipEntry database = null;
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            // Stops at the first matching entry; any later matches are ignored.
            while (database == null && entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                if (entry.getName().matches(GOWebServiceUtils.OTA_FILE_SCHEDULE_SQLITE))
                    database = entry;
            }
            if (database == null)
                throw new IOException("no schedule database in " + fileUrl);
            try (InputStream in = zipFile.getInputStream(database)) {
                copy(in, context.getDatabasePath(name));
            }
        }
        // Older databases are deleted only after the copy succeeded, so installing
        // schedule_7.sqlite removes schedule_6.sqlite but never the file just written.
        for (String old : context.databaseList()) {
            if (old.matches(GOWebServiceUtils.OTA_FILE_SCHEDULE_SQLITE) && !old.equals(name))
                context.deleteDatabase(old);
        }
    }
}
