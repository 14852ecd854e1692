/*
 * Runs as the process starts: creates a classify with the application, makes the reminder's
 * notification channel where the platform needs one, and schedules an inexact repeating RTC alarm
 * that broadcasts to recursion about every hour, first about an hour from now.
 */
package bubble.pop.shooter.raccoon.game;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import bubble.shooter.raccoon.free.R;

/**
 * Starts the app-open ads and the hourly reminder.
 */
public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        new classify(this);

        // recursion posts on the channel named after the app, which must exist on Android 8+.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channel = getString(R.string.app_name);
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(channel, channel, NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent reminder = new Intent(this, recursion.class);
        reminder.setAction(cake.ca_Recursion + "_NOTIFICATION_MESSAGE");
        // Request code 0 with the same target and action gives the same PendingIntent at every
        // start, so the alarm set below replaces any earlier one instead of adding a second.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, reminder, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        alarmManager.setInexactRepeating(AlarmManager.RTC, System.currentTimeMillis() + AlarmManager.INTERVAL_HOUR,
                AlarmManager.INTERVAL_HOUR, pendingIntent);
    }
}
