/* Stand-in for AdMob's AdRequest (the ad service can't be reached here): an empty request. */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
