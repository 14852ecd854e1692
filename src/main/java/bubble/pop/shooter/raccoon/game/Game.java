package bubble.pop.shooter.raccoon.game;

/**
 * The game screen that app opens, the end of the activity chain. The game itself runs on the
 * Cocos2d-x C++ side; these static calls hand it what happened here.
 */
public class Game extends example {
    /** A coin item (1 to 39) was bought and consumed. */
    public static native void notifyItemBought(int item);

    /** The offerwall credited the player. */
    public static native void notifyGameCandleGranularity(int credits);

    /** No network interstitial was ready: the game shows its own ad. */
    public static native void notifyShowOurBigAd(int type);
}
