/*
 * Robolectric puts these in place of Game's three native methods; each only appends a line such as
 * "bought 5" to calls, so tests can read what Game handed over.
 */
package bubble.pop.shooter.raccoon.game;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/** Takes the place of the game's C++ side: records what Game's native calls hand it. */
@Implements(Game.class)
public class ShadowGame extends ShadowActivity {
    /**
     * Static and shared by all tests, so each test class clears it in setUp.
     */
    static final List<String> calls = new ArrayList<>();

    @Implementation
    protected static void notifyItemBought(int item) {
        calls.add("bought " + item);
    }

    @Implementation
    protected static void notifyGameCandleGranularity(int credits) {
        calls.add("credits " + credits);
    }

    @Implementation
    protected static void notifyShowOurBigAd(int type) {
        calls.add("our ad " + type);
    }
}
