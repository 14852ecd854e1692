/* Stand-in for AdMob's InitializationStatus (the ad service can't be reached here). */
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
