package com.allevan.android.goevent.goframework.ota;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * Unpacks the images zip of the new version into the folder images/ of the app's files. Its file
 * URL is a format that takes the version.
 */
public class GOImagesUpdaterTask extends GOAbstractUpdaterTask {

    public GOImagesUpdaterTask(Context context, String versionUrl, String fileUrl, String versionKey) {
        super(context, versionUrl, fileUrl, versionKey);
    }

    @Override
    public int getOTAType() {
        return OTA_TYPE_IMAGES;
    }

    @Override
    protected String getFileUrl(int version) {
        return String.format(fileUrl, version);
    }

    @Override
    protected void install(File zip, int version) throws IOException {
        unzip(zip, new File(context.getFilesDir(), "images"));
    }
}
