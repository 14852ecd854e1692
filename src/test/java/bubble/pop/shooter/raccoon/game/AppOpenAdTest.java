package bubble.pop.shooter.raccoon.game;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The app-open ad that classify shows when the game comes to the foreground. ProcessLifecycleOwner
 * is set up once a JVM, so this job's cases stay in one test.
 */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    @Test
    public void comingToTheForegroundLoadsShowsAndReloadsTheAppOpenAd() {
        // the host's part: the manifest's provider starts ProcessLifecycleOwner
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        assertNull(CJni.ca_Write_aheadMinimum);

        ActivityController<app> splash = Robolectric.buildActivity(app.class).setup();
        assertNotNull(CJni.ca_Write_aheadMinimum);
        assertEquals(List.of("app-open load " + cake.ca_FormalSnowy), StandInLogs.messages("AdMobStandIn"));
        assertEquals(0, CJni.ca_PoliceAdThriller);

        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, CJni.ca_PoliceAdThriller);
        assertEquals(List.of("app-open load " + cake.ca_FormalSnowy, "app-open ad shown on app",
                "app-open load " + cake.ca_FormalSnowy), StandInLogs.messages("AdMobStandIn"));

        // the splash is gone when the next ad arrives: the failed ad is dropped, and the next
        // start loads another
        splash.pause().stop().destroy();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, CJni.ca_PoliceAdThriller);
        Robolectric.buildActivity(app.class).setup();
        assertEquals(List.of("app-open load " + cake.ca_FormalSnowy, "app-open ad shown on app",
                "app-open load " + cake.ca_FormalSnowy, "app-open ad failed to show",
                "app-open load " + cake.ca_FormalSnowy), StandInLogs.messages("AdMobStandIn"));
    }
}
