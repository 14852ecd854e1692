/* Stand-in for AdMob's OnInitializationCompleteListener (the ad service can't be reached here). */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
