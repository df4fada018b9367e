// Stand-in for Google's APK expansion downloader library, which no registry serves: the members the app calls.
package com.google.android.vending.expansion.downloader;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Environment;

import com.google.android.vending.expansion.downloader.impl.DownloaderService;

import java.io.File;

public class DownloaderClientMarshaller {
    public static final int NO_DOWNLOAD_REQUIRED = 0;
    public static final int LVL_CHECK_REQUIRED = 1;

    /** The alarm's form: its intent carries the PendingIntent. */
    public static int startDownloadServiceIfRequired(Context context, Intent intent, Class<?> serviceClass)
            throws NameNotFoundException {
        PendingIntent client = intent.getParcelableExtra(DownloaderService.EXTRA_PENDING_INTENT);
        return startDownloadServiceIfRequired(context, client, serviceClass);
    }

    /** Starts serviceClass unless the main expansion file of this versionCode is in the OBB folder. */
    public static int startDownloadServiceIfRequired(Context context, PendingIntent client, Class<?> serviceClass)
            throws NameNotFoundException {
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        String obb = "Android/obb/" + info.packageName + "/main." + info.versionCode + "." + info.packageName + ".obb";
        if (new File(Environment.getExternalStorageDirectory(), obb).exists()) {
            return NO_DOWNLOAD_REQUIRED;
        }
        context.startService(new Intent(context, serviceClass).putExtra(DownloaderService.EXTRA_PENDING_INTENT, client));
        return LVL_CHECK_REQUIRED;
    }
}
