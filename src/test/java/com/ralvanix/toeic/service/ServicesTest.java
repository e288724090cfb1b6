/*
 * Checks how the services are started by broadcasts. LockScreenService must open the lock screen
 * when the screen turns off, but only while it runs. A boot broadcast must start StartUpService,
 * which in turn starts LockScreenService.
 */
package com.ralvanix.toeic.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.ralvanix.toeic.AppTestCase;
import com.ralvanix.toeic.lock.WordLockActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

public class ServicesTest extends AppTestCase {

    @Test
    public void screenOffOpensTheLockScreenWhileTheServiceRuns() {
        Application app = RuntimeEnvironment.getApplication();
        // After startCommand the service must be running in the foreground with a notification.
        ServiceController<LockScreenService> service = Robolectric.buildService(LockScreenService.class).create().startCommand(0, 1);
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // Even with a condition that is already true, waitUntil idles the main looper once, which
        // delivers the broadcast.
        waitUntil(() -> true);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(WordLockActivity.class.getName(), opened.getComponent().getClassName());

        // After destroy, the same broadcast must start nothing.
        service.destroy();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        waitUntil(() -> true);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void bootStartsTheStartUpServiceWhichStartsTheLockService() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        waitUntil(() -> true);
        Intent startUp = shadowOf(app).getNextStartedService();
        assertEquals(StartUpService.class.getName(), startUp.getComponent().getClassName());

        // The service is built with the same intent the receiver sent.
        Robolectric.buildService(StartUpService.class, startUp).create().startCommand(0, 1);
        assertEquals(LockScreenService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
