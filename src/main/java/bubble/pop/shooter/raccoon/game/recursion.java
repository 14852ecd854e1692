/*
 * Broadcast receiver that posts at most one reminder notification per hour, picked at random from
 * eight title and text pairs, which opens the game when tapped. It reads three values from the
 * "config" preferences: a start time, the last notification time and a running count. Nothing is
 * shown until an hour has passed since both the start time and the last notification. The count
 * and time are then saved before the broadcast action is checked, so a broadcast with another
 * action still uses up that hour.
 */
package bubble.pop.shooter.raccoon.game;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.core.app.NotificationCompat;

import bubble.shooter.raccoon.free.R;

import java.util.Calendar;
import java.util.Random;

public class recursion extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        // Epoch milliseconds, compared against the stored millisecond timestamps below.
        long currentTime = Calendar.getInstance().getTimeInMillis();
        SharedPreferences preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Missing keys read as zero; a start time of zero makes the elapsed span huge, so the
        // first gate passes.
        int notificationTime = preferences.getInt("notification_times", 0);
        long lastTime = preferences.getLong("last_notification_time", 0L);
        long startTime = preferences.getLong("start_time" , 0);


        // Example: with a start at 10:00, a broadcast at 10:40 returns here without touching
        // preferences.
        if( (currentTime - startTime) < AlarmManager.INTERVAL_HOUR ) return;

        // Zero marks that no notification was ever sent; the comparison is strict, so a broadcast
        // exactly one hour later is still too soon.
        if (lastTime == 0 || (currentTime - lastTime) > AlarmManager.INTERVAL_HOUR)// đảm bảo đã gửi được 1 giờ tính từ lần gửi notification gần nhất
        {
            int num = notificationTime + 1;
            editor.putInt("notification_times", num);
            editor.putLong("last_notification_time", currentTime);
            // commit writes synchronously, so a broadcast arriving right after this one already
            // sees the new time.
            editor.commit();

            String title = context.getResources().getString(R.string.name1);
            String subtext = context.getResources().getString(R.string.des1);

            // nextInt(8) yields 0 to 7, with one case for each, so the default strings above are
            // always replaced.
            switch (new Random().nextInt(8)) {
                case 0:
                    title = context.getResources().getString(R.string.name1);
                    subtext = context.getResources().getString(R.string.des1);
                    break;
                case 1:
                    title = context.getResources().getString(R.string.name2);
                    subtext = context.getResources().getString(R.string.des2);
                    break;
                case 2:
                    title = context.getResources().getString(R.string.name3);
                    subtext = context.getResources().getString(R.string.des3);
                    break;
                case 3:
                    title = context.getResources().getString(R.string.name4);
                    subtext = context.getResources().getString(R.string.des4);
                    break;
                case 4:
                    title = context.getResources().getString(R.string.name5);
                    subtext = context.getResources().getString(R.string.des5);
                    break;
                case 5:
                    title = context.getResources().getString(R.string.name6);
                    subtext = context.getResources().getString(R.string.des6);
                    break;
                case 6:
                    title = context.getResources().getString(R.string.name7);
                    subtext = context.getResources().getString(R.string.des7);
                    break;
                case 7:
                    title = context.getResources().getString(R.string.name8);
                    subtext = context.getResources().getString(R.string.des8);
                    break;
            }

            if (intent.getAction().equals(cake.ca_Recursion + "_NOTIFICATION_MESSAGE")) {

                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                Intent intentOpenGame = new Intent(context, app.class);
                intentOpenGame.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Request code 100 with FLAG_UPDATE_CURRENT reuses one pending intent across all
                // notifications.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 100, intentOpenGame, PendingIntent.FLAG_UPDATE_CURRENT );

                // The app name string serves as the channel id; on Android 8 and later the
                // notification only appears if a channel with that id exists.
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, context.getResources().getString(R.string.app_name));
                builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
                builder.setContentIntent(pendingIntent);
                builder.setSmallIcon(R.drawable.icon);

                builder.setContentTitle(title);
                builder.setContentText(subtext);
                // Tapping the notification also dismisses it.
                builder.setAutoCancel(true);
                Notification notification = builder.build();

                // The fixed id 100 means each new reminder replaces the previous one instead of
                // stacking.
                manager.notify(100, notification);

            }
        }

    }
}
