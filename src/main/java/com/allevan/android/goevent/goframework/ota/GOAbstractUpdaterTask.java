package com.allevan.android.goevent.goframework.ota;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.allevan.android.goevent.goframework.util.GOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.Scanner;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * One step of an OTA update pass: when the file host has a newer version than the one stored under
 * versionKey, downloads the file, has the subclass install it and stores the new version.
 */
public abstract class GOAbstractUpdaterTask {
    private static final String TAG = GOAbstractUpdaterTask.class.getSimpleName();

    public static final int OTA_TYPE_SCHEDULE = 1;
    public static final int OTA_TYPE_IMAGES = 2;

    protected final Context context;
    private final String versionUrl;
    protected final String fileUrl;
    private final String versionKey;

    public GOAbstractUpdaterTask(Context context, String versionUrl, String fileUrl, String versionKey) {
        this.context = context;
        this.versionUrl = versionUrl;
        this.fileUrl = fileUrl;
        this.versionKey = versionKey;
    }

    /**
     * Returns 1 when a newer version was installed, 0 when the stored one is up to date and -2 on
     * any failure, which leaves the stored version as it was.
     */
    public int run() {
        SharedPreferences prefs = context.getSharedPreferences(GOUtils.SHARED_PREFS, Context.MODE_PRIVATE);
        File zip = null;
        try {
            final int version;
            try (Scanner scanner = new Scanner(open(versionUrl), "UTF-8")) {
                version = Integer.parseInt(scanner.useDelimiter("\\A").next().trim());
            }
            if (version <= prefs.getInt(versionKey, GOUpdateService.SCHEDULE_VERSION_NOT_SET))
                return 0;

            zip = File.createTempFile("ota", ".zip", context.getCacheDir());
            download(getFileUrl(version), zip);
            install(zip, version);
            prefs.edit().putInt(versionKey, version).commit();
            return 1;
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "OTA update failed: " + fileUrl, e);
            return -2;
        } finally {
            if (zip != null)
                zip.delete();
        }
    }

    public abstract int getOTAType();

    protected String getFileUrl(int version) {
        return fileUrl;
    }

    /**
     * Installs the downloaded zip of the given version, or throws when it lacks what is needed.
     */
    protected abstract void install(File zip, int version) throws IOException;

    /**
     * Opens a GET of the url; anything but 200 OK is an IOException.
     */
    public static InputStream open(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
            throw new IOException(url + ": HTTP " + connection.getResponseCode());
        return connection.getInputStream();
    }

    public static void download(String url, File file) throws IOException {
        try (InputStream in = open(url)) {
            copy(in, file);
        }
    }

    /**
     * Unpacks every file entry of the zip under dir, keeping the entries' paths.
     */
    public static void unzip(File zip, File dir) throws IOException {
        try (ZipFile zipFile = new ZipFile(zip)) {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                if (!entry.isDirectory()) {
                    try (InputStream in = zipFile.getInputStream(entry)) {
                        copy(in, new File(dir, entry.getName()));
                    }
                }
            }
        }
    }

    static void copy(InputStream in, File file) throws IOException {
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; )
                out.write(buffer, 0, n);
        }
    }
}
