/*
 * Passes each broadcast it gets, including the downloader's alarm, to the expansion-file
 * downloader library, which starts PreDownloadAddlFilesService only when a download is still
 * needed.
 */
package com.ralvinia.youvstheworldkids;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;

public class AddlFileReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            DownloaderClientMarshaller.startDownloadServiceIfRequired(context, intent, PreDownloadAddlFilesService.class);
        } catch (PackageManager.NameNotFoundException e) {
            // A NameNotFoundException is only printed, so the broadcast ends without starting the
            // service.
            e.printStackTrace();  
        }
    }
}
