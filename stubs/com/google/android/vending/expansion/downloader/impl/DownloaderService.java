// Stand-in for Google's APK expansion downloader service, which no registry serves. Its licence check goes to
// a stand-in for Google Play's licence server, which always refuses: nothing is downloaded, the user is told.
package com.google.android.vending.expansion.downloader.impl;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

public abstract class DownloaderService extends Service {
    public static final String EXTRA_PENDING_INTENT = "EPI";

    public abstract String getPublicKey();

    public abstract byte[] getSALT();

    public abstract String getAlarmReceiverClassName();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!licenceServerAllows(getPublicKey(), getSALT())) {
            CharSequence label = getApplicationInfo().loadLabel(getPackageManager());
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            Notification.Builder builder = new Notification.Builder(this);
            if (Build.VERSION.SDK_INT >= 26) {
                manager.createNotificationChannel(new NotificationChannel("download", label, NotificationManager.IMPORTANCE_LOW));
                builder.setChannelId("download");
            }
            manager.notify(1, builder.setSmallIcon(getApplicationInfo().icon).setContentTitle(label)
                    .setContentText("Download failed: this copy is not licensed.")
                    .setContentIntent(intent.getParcelableExtra(EXTRA_PENDING_INTENT)).build());
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /** Stand-in for Google Play's licence server, which can't be had here: it refuses every check. */
    private static boolean licenceServerAllows(String publicKey, byte[] salt) {
        return false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
