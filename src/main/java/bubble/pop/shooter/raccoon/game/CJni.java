package bubble.pop.shooter.raccoon.game;

/**
 * App-open ad state that the game's C++ side reads.
 */
public class CJni {
    /** The live classify, published at each foreground entry. */
    public static classify ca_Write_aheadMinimum;
    /** 1 once an app-open ad is sent to the screen, 0 again if it fails to show. */
    public static int ca_PoliceAdThriller;
    /** 1 while a loaded app-open ad waits to be shown, 0 once it shows. */
    public static int ca_StartJuiceDirective;
}
