/* Stand-in for Pangle's TTAdConstant (Pangle's ad service can't be reached here). */
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public enum RitScenes {
        GAME_GIFT_BONUS
    }
}
