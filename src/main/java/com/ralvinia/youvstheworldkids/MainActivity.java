/*
 * Loads the Cordova web page after asking the downloader to start PreDownloadAddlFilesService when
 * the main expansion file is missing.
 */
package com.ralvinia.youvstheworldkids;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;

import org.apache.cordova.CordovaActivity;

public class MainActivity extends CordovaActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The download service attaches this to its notification, so tapping the notification
        // reopens this activity.
        PendingIntent reopen = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), 0);
        try {
            DownloaderClientMarshaller.startDownloadServiceIfRequired(this, reopen, PreDownloadAddlFilesService.class);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        loadUrl(launchUrl);
    }
}
