/*
 * Drives the ad methods of a Game built by Robolectric and reads the outcome from three places:
 * analytics events, the ad networks' own log tags, and ShadowGame.calls for the native calls. Ad
 * loads answer only when the main looper moves on, so a case calls adsAnswer after starting Game
 * before any source counts as ready. The cake fields that cases change are static and outlive a
 * case, so tearDown writes them back and setUp empties the shared calls list.
 */
package bubble.pop.shooter.raccoon.game;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ironsource.mediationsdk.IronSource;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The game's ad calls on the running Game, through the ad networks' stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGame.class)
public class AdsTest {
    /**
     * JUnit builds a new instance for each case, so this holds the value from before the case
     * changed it.
     */
    private final String facebookInterstitial = cake.ca_Everyone;

    @Before
    public void setUp() {
        ShadowGame.calls.clear();
    }

    @After
    public void tearDown() {
        cake.ca_Everyone = facebookInterstitial;
        cake.ca_Moscow = 0;
        cake.ca_AssignApp = true;
        cake.ca_ExampleNoClassify = false;
    }

    private static Game startGame() {
        // setup() runs create, start, postCreate, resume and visible, so every load Game starts
        // during startup is already waiting on the looper.
        return Robolectric.buildActivity(Game.class).setup().get();
    }

    /** Lets the ad networks answer every load. */
    private static void adsAnswer() {
        // withNothingReadyTheGameShowsItsOwnAd leaves this out so that no network has anything to
        // show.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static List<String> events() {
        List<String> events = StandInLogs.messages("TalkingDataStandIn");
        // The analytics tag also carries lines that are not events, such as the charge record
        // CoinPurchaseTest checks, so those are dropped here.
        events.removeIf(message -> !message.startsWith("event "));
        return events;
    }

    @Test
    public void interstitialShowsTheFirstReadySourceAndReportsIt() {
        Game game = startGame();
        adsAnswer();
        game.TopologicalBetterDecayAd();
        assertEquals(List.of("event show_in_ad {type=facebook1}"), events());
        assertEquals(1, game.interstitialAdCount);
        assertFalse(game.tryShoppingFacebookSupermarket());

        // the dismissed Facebook interstitial is loaded again
        adsAnswer();
        assertTrue(game.tryShoppingFacebookSupermarket());
    }

    @Test
    public void interstitialFallsToTheNextNetworkWhenTheFirstDoesNotFill() {
        // An empty value keeps the Facebook interstitial from filling, so AdMob, next in line, is
        // shown and reported as admob1.
        cake.ca_Everyone = "";
        Game game = startGame();
        adsAnswer();
        game.TopologicalBetterDecayAd();
        assertEquals(List.of("event show_in_ad {type=admob1}"), events());
        assertTrue(StandInLogs.messages("AdMobStandIn").contains("interstitial shown " + cake.ca_WidelyFlat));
    }

    @Test
    public void withNothingReadyTheGameShowsItsOwnAd() {
        Game game = startGame();
        game.TopologicalBetterDecayAd();
        assertEquals(List.of("our ad 0"), ShadowGame.calls);
        assertEquals(List.of("event show_in_ad {type=our}"), events());
    }

    @Test
    public void adsOffShowNothingAndCountNothing() {
        Game game = startGame();
        adsAnswer();
        cake.ca_AssignApp = false;
        game.TopologicalBetterDecayAd();
        game.showBetterSafeNecessary();
        cake.ca_AssignApp = true;
        // ca_ExampleNoClassify on its own also stops both methods, even with ca_AssignApp back on.
        cake.ca_ExampleNoClassify = true;
        game.TopologicalBetterDecayAd();
        game.showBetterSafeNecessary();

        assertEquals(0, game.interstitialAdCount);
        assertTrue(events().isEmpty());
        assertTrue(ShadowGame.calls.isEmpty());
        // The IronSource interstitial loaded by adsAnswer is still ready, so
        // showBetterSafeNecessary never showed it.
        assertTrue(IronSource.isInterstitialReady());
    }

    @Test
    public void otherModesPickTheirOwnNetworks() {
        Game game = startGame();
        adsAnswer();
        game.showBetterSafeNecessary();
        assertTrue(StandInLogs.messages("IronSourceStandIn").contains("interstitial shown DefaultInterstitial"));

        // With ca_Moscow at 3, TopologicalBetterDecayAd goes to AdMob, and no show_in_ad event is
        // sent.
        cake.ca_Moscow = 3;
        game.TopologicalBetterDecayAd();
        assertTrue(StandInLogs.messages("AdMobStandIn").contains("interstitial shown " + cake.ca_WidelyFlat));
        assertTrue(events().isEmpty());

        // with no AdMob interstitial loaded, showDynamicInterstitial loads all three again
        Game fresh = startGame();
        // Counted just before the call, so a rise of three lines comes from this call alone.
        int loads = StandInLogs.messages("AdMobStandIn").size();
        fresh.showDynamicInterstitial();
        assertEquals(loads + 3, StandInLogs.messages("AdMobStandIn").size());
    }

    @Test
    public void rewardedVideoIsWatchedAndReloaded() {
        Game game = startGame();
        assertFalse(game.AliveImagineAdReady());
        adsAnswer();
        assertTrue(game.AliveImagineAdReady());
        assertTrue(game.isReferenceVideoKilo());

        game.showBetterHolidayManmen();
        // idle() runs only what is already due, so the reward callbacks run but no reload has
        // answered yet.
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of("event show_video_ad {type=facebook1}", "event video_watched {step=1}"), events());
        assertFalse(game.isReferenceVideoKilo());
        adsAnswer();
        assertTrue(game.tryBoardFacebookLeagueVideo());

        // a video that expires before it is shown is loaded again
        adsAnswer();
        // An hour of looper time lets the loaded video expire, so it reads not ready until the
        // reload answers.
        shadowOf(getMainLooper()).idleFor(Duration.ofHours(1));
        assertFalse(game.isReferenceVideoKilo());
        adsAnswer();
        assertTrue(game.isReferenceVideoKilo());
        shadowOf(getMainLooper()).idleFor(Duration.ofHours(1));
        assertFalse(game.tryBoardFacebookLeagueVideo());
        adsAnswer();
        assertTrue(game.tryBoardFacebookLeagueVideo());
    }

    @Test
    public void offerwallShowsAndItsCreditsReachTheGame() {
        Game game = startGame();
        assertFalse(game.isPoolingReady());
        adsAnswer();
        assertTrue(game.isPoolingReady());
        game.showOfferwall();
        assertEquals(List.of("event show_offerwall {step=1}"), events());

        IronSource.userCompletedOffer(30);
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of("credits 30"), ShadowGame.calls);
    }

    @Test
    public void pangleAdsLoadThenShowOnce() {
        Game game = startGame();
        game.KindheartedTownScreenVideoAd();
        game.loadWindowAd();
        game.FirstTTExpressAd();
        assertFalse(game.ca_CopyBreatheReady || game.ca_MarryWell || game.ca_TTInHundredCever);
        adsAnswer();
        assertTrue(game.ca_CopyBreatheReady && game.ca_MarryWell && game.ca_TTInHundredCever);

        // Each show clears its ready flag at once, before the looper runs the show callbacks
        // checked below.
        game.showFullScreenVideoAd();
        game.showAppendAd();
        game.WashroomTTExpressAd();
        assertFalse(game.ca_CopyBreatheReady || game.ca_MarryWell || game.ca_TTInHundredCever);
        shadowOf(getMainLooper()).idle();
        assertTrue(StandInLogs.messages("PangleStandIn").contains("express ad shown 600.0x900.0"));
        assertTrue(events().contains("event video_watched {step=1}"));

        // The reward video was used up, so a second show only toasts a request to load first.
        game.showAppendAd();
        assertTrue(StandInLogs.messages("TToast").contains("toast msg: Please load the ad first !"));
        // the closed reward video is loaded again
        adsAnswer();
        assertTrue(game.ca_MarryWell);
    }
}
