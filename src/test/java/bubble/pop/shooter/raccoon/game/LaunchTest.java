/*
 * Starts the splash activity app and follows its timeline on the paused main looper: at creation
 * it records start_times and start_time in the config preferences, 200 ms later it starts Game
 * with the fade animation while staying open, and by 3500 ms it is finishing. A relaunch flagged
 * FLAG_ACTIVITY_BROUGHT_TO_FRONT finishes it during creation, before anything is counted or
 * started.
 */
package bubble.pop.shooter.raccoon.game;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import bubble.shooter.raccoon.free.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The program's start: the splash counts the start and hands over to Game. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void splashCountsTheStartOpensGameAfter200msAndFinishesAt3500ms() {
        app splash = Robolectric.buildActivity(app.class).setup().get();
        ShadowActivity shadow = shadowOf(splash);
        SharedPreferences config = splash.getSharedPreferences("config", Context.MODE_PRIVATE);
        assertEquals(1, config.getInt("start_times", 0));
        assertTrue(config.getLong("start_time", 0) > 0);
        assertNull(shadow.getNextStartedActivity());

        // Robolectric's clock stands still during setup, so this lands exactly 200 ms after the
        // splash was created.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadow.getNextStartedActivity();
        assertEquals(Game.class.getName(), next.getComponent().getClassName());
        assertEquals(R.anim.animation_fade, shadow.getPendingTransitionEnterAnimationResourceId());
        assertFalse(splash.isFinishing());

        Game game = Robolectric.buildActivity(Game.class, next).setup().get();
        assertTrue(game.getWindow().getDecorView().isShown());

        // 200 plus 3300 brings the clock to 3500 ms after creation.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3300));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void relaunchThatBringsTheTaskToFrontClosesTheSplashAtOnce() {
        Intent relaunch = new Intent(Intent.ACTION_MAIN).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        app splash = Robolectric.buildActivity(app.class, relaunch).setup().get();
        assertTrue(splash.isFinishing());
        // Four seconds passes both the 200 ms and 3500 ms points, so any start of Game still
        // queued would have shown up.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.getSharedPreferences("config", Context.MODE_PRIVATE).contains("start_times"));
    }
}
