/*
 * Checks under Robolectric how the expansion download starts and how it ends. One test starts
 * PreDownloadAddlFilesService directly and reads the notification it posts. The other sends the
 * alarm broadcast to AddlFileReceiver and checks that the service is restarted only until the main
 * expansion file appears in the OBB folder. Both tests check that the same reopen intent reaches
 * the service or the notification unchanged.
 */
package com.ralvinia.youvstheworldkids;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.google.android.vending.expansion.downloader.impl.DownloaderService;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExpansionDownloadTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The tests compare this by identity, so they prove that this exact object is passed along.
     */
    private final PendingIntent client = PendingIntent.getActivity(app, 0, new Intent(app, MainActivity.class), 0);

    @Test
    public void startedServiceEndsWithTheUnlicensedNotification() {
        Intent start = new Intent(app, PreDownloadAddlFilesService.class).putExtra(DownloaderService.EXTRA_PENDING_INTENT, client);
        // startCommand calls onStartCommand directly, so the notification already exists when this
        // returns.
        Robolectric.buildService(PreDownloadAddlFilesService.class, start).create().startCommand(0, 1);
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Kids App", shown.extras.getCharSequence(Notification.EXTRA_TITLE));
        assertEquals("Download failed: this copy is not licensed.", shown.extras.getCharSequence(Notification.EXTRA_TEXT));
        assertSame(client, shown.contentIntent);
    }

    @Test
    public void alarmRestartsTheDownloadOnlyWhileTheExpansionFileIsMissing() throws Exception {
        Intent alarm = new Intent(app, AddlFileReceiver.class).putExtra(DownloaderService.EXTRA_PENDING_INTENT, client);
        app.sendBroadcast(alarm);
        // Broadcasts are delivered on the main looper, so the looper must be idled before checking
        // for a started service.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(PreDownloadAddlFilesService.class.getName(), started.getComponent().getClassName());
        assertSame(client, started.getParcelableExtra(DownloaderService.EXTRA_PENDING_INTENT));

        File obb = new File(Environment.getExternalStorageDirectory(), "Android/obb/" + app.getPackageName());
        obb.mkdirs();
        // The version code 0 in this name matches the path the marshaller builds only while the
        // test package reports versionCode 0.
        new File(obb, "main.0." + app.getPackageName() + ".obb").createNewFile();
        app.sendBroadcast(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedService());
    }
}
