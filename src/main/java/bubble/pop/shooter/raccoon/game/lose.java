package bubble.pop.shooter.raccoon.game;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public final class lose {
    /**
     * Logs the specified message with a default duration of {@link Toast#LENGTH_SHORT}.
     *
     * @param context An instance of {@link Context}.
     * @param message The message to log.
     */
    public static void show(final Context context, final String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    /**
     * Logs the specified message; no toast is shown.
     *
     * @param context An instance of {@link Context}.
     * @param message The message to log.
     * @param duration The requested display duration, unused.
     */
    public static void show (
            final Context context,
            final String message,
            final int duration) {
        Log.e("TToast", "toast msg: " + message);
    }

    private static Toast toast;

    private static Toast getToast(Context context) {
        if (context == null) {
            return toast;
        }
        toast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);

        return toast;
    }

    /** Drops the cached toast instance. */
    public static void reset() {
        toast = null;
    }
}
