/*
 * Buys coin items through Game.buyItem against the billing stub and checks what follows: the
 * native bought call recorded by ShadowGame, the charge record in the analytics log, the no_ads
 * value in the config preferences and the ca_ExampleNoClassify flag that stops interstitials.
 * Billing answers are posted to the main looper, so each case idles it before checking. The stub's
 * held purchases are static, so a purchase left unconsumed under one Game is found by the next
 * Game's query.
 */
package bubble.pop.shooter.raccoon.game;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.BillingClient;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** buyItem(n) on the running Game: the coins reach the game and ads stop, now and after a restart. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGame.class)
public class CoinPurchaseTest {
    @Before
    public void setUp() {
        ShadowGame.calls.clear();
    }

    @After
    public void tearDown() {
        // A paid case leaves this static flag true, which would stop ads in the next case.
        cake.ca_ExampleNoClassify = false;
    }

    private static ActivityController<Game> startGame() {
        ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup();
        // idle() lets the billing connection begun at startup finish, so launchBillingFlow finds
        // the client ready.
        shadowOf(getMainLooper()).idle();
        return controller;
    }

    private static SharedPreferences config() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    private static boolean interstitialEventSent() {
        for (String message : StandInLogs.messages("TalkingDataStandIn")) {
            if (message.startsWith("event show_in_ad")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void paidPurchaseIsConsumedGrantedAndTurnsAdsOffNowAndAfterARestart() {
        Game game = startGame().get();
        // Only the next flow is paid; launchBillingFlow clears the switch, so a second buyItem
        // would be unpaid.
        BillingClient.payNextFlow();
        game.buyItem(5);
        shadowOf(getMainLooper()).idle();

        assertEquals(List.of("bought 5"), ShadowGame.calls);
        assertTrue(StandInLogs.messages("TalkingDataStandIn").contains("charge 5"));
        assertEquals(10000, config().getInt("no_ads", 0));
        game.TopologicalBetterDecayAd();
        assertFalse(interstitialEventSent());

        // Cleared by hand so that only the saved no_ads value can turn it back on when the splash
        // starts.
        cake.ca_ExampleNoClassify = false;
        Robolectric.buildActivity(app.class).setup();
        assertTrue(cake.ca_ExampleNoClassify);
    }

    @Test
    public void unpaidFlowGrantsNothingAndLeavesAdsOn() {
        Game game = startGame().get();
        // Without payNextFlow the flow answers USER_CANCELED with no purchase.
        game.buyItem(5);
        shadowOf(getMainLooper()).idle();

        assertTrue(ShadowGame.calls.isEmpty());
        assertFalse(config().contains("no_ads"));
        assertFalse(cake.ca_ExampleNoClassify);
    }

    @Test
    public void itemsOutside1To39StartNoFlow() {
        Game game = startGame().get();
        game.buyItem(0);
        game.buyItem(40);
        shadowOf(getMainLooper()).idle();

        // launchBillingFlow logs every flow under this tag, so an empty log means neither 0 nor 40
        // reached it.
        assertTrue(StandInLogs.messages("BillingStandIn").isEmpty());
    }

    @Test
    public void purchaseLeftUnconsumedIsGrantedWhenBillingConnectsAgain() {
        ActivityController<Game> first = startGame();
        BillingClient.payNextFlow();
        first.get().buyItem(12);
        // The activity is destroyed while the paid answer is still queued, and the stub fails any
        // consume made once the connection has ended, so the purchase stays held and nothing is
        // granted.
        first.pause().stop().destroy();
        shadowOf(getMainLooper()).idle();
        assertTrue(ShadowGame.calls.isEmpty());

        // The new Game's billing start queries held purchases and grants item 12 from the one left
        // over.
        startGame();
        assertEquals(List.of("bought 12"), ShadowGame.calls);
        assertEquals(10000, config().getInt("no_ads", 0));
    }
}
