/* Stand-in for TalkingData's game analytics (its service can't be reached here): logs each event. */
package com.tendcloud.tenddata;

import android.util.Log;

import java.util.Map;

public class TalkingDataGA {
    public static void onEvent(String eventId, Map<String, Object> eventData) {
        Log.i("TalkingDataStandIn", "event " + eventId + " " + eventData);
    }
}
