/*
 * Checks the hourly reminder that MyApplication schedules: the alarm's PendingIntent is read from
 * Robolectric's alarm manager and sent by hand, which delivers the broadcast to recursion once the
 * main looper idles. Whether a reminder is posted depends on start_time in the config preferences,
 * which startedMinutesAgo moves back by a number of minutes. The application runs onCreate before
 * each case, so the alarm is already scheduled when a case begins.
 */
package bubble.pop.shooter.raccoon.game;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import bubble.shooter.raccoon.free.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

/** The hourly reminder: the start sets the alarm, and recursion posts at most one reminder an hour. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = context.getSystemService(NotificationManager.class);
    /**
     * Counts what is posted on manager; cancelAll empties it between checks.
     */
    private final ShadowNotificationManager notifications = shadowOf(manager);

    private PendingIntent alarmOperation() throws Exception {
        ShadowAlarmManager.ScheduledAlarm alarm =
                shadowOf(context.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
        // Every lookup also checks the one-hour repeat interval.
        assertEquals(AlarmManager.INTERVAL_HOUR, alarm.getIntervalMs());
        return alarm.operation;
    }

    private void startedMinutesAgo(long minutes) {
        context.getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putLong("start_time", System.currentTimeMillis() - minutes * 60_000).commit();
    }

    private void alarmGoesOff() throws Exception {
        // send() only queues the broadcast; idle() delivers it to recursion's onReceive.
        alarmOperation().send();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void theStartSetsAnHourlyAlarmAimedAtRecursion() throws Exception {
        PendingIntent operation = alarmOperation();
        assertTrue(shadowOf(operation).isBroadcastIntent());
        assertEquals(recursion.class.getName(), shadowOf(operation).getSavedIntent().getComponent().getClassName());
        assertEquals(cake.ca_Recursion + "_NOTIFICATION_MESSAGE", shadowOf(operation).getSavedIntent().getAction());
    }

    @Test
    public void anHourAfterTheStartTheAlarmPostsAReminderThatOpensTheGame() throws Exception {
        // 61 minutes puts the start just over an hour back.
        startedMinutesAgo(61);
        alarmGoesOff();

        assertEquals(1, notifications.size());
        Notification notification = notifications.getAllNotifications().get(0);
        String channel = context.getString(R.string.app_name);
        assertEquals(channel, notification.getChannelId());
        assertNotNull(manager.getNotificationChannel(channel));
        List<String> titles = new ArrayList<>();
        for (int id : new int[] {R.string.name1, R.string.name2, R.string.name3, R.string.name4,
                R.string.name5, R.string.name6, R.string.name7, R.string.name8}) {
            titles.add(context.getString(id));
        }
        // The title is one of eight strings, so the case accepts any of them rather than a fixed
        // one.
        assertTrue(titles.contains(notification.extras.getString(Notification.EXTRA_TITLE)));
        assertEquals(app.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        // a second one within the hour after that reminder posts nothing
        manager.cancelAll();
        // cancelAll cleared the first reminder, so size() below counts only what this alarm posts.
        alarmGoesOff();
        assertEquals(0, notifications.size());
    }

    @Test
    public void nothingIsPostedWithinTheFirstHourOrForAnotherAction() throws Exception {
        startedMinutesAgo(30);
        alarmGoesOff();
        assertEquals(0, notifications.size());

        startedMinutesAgo(61);
        // Calling onReceive directly with another action skips the alarm, and nothing is posted
        // even though 61 minutes have passed.
        new recursion().onReceive(context, new Intent("other_NOTIFICATION_MESSAGE"));
        assertEquals(0, notifications.size());
    }
}
