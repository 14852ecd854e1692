/* Stand-in for AdMob's RewardItem (the ad service can't be reached here). */
package com.google.android.gms.ads.reward;

public class RewardItem {
}
