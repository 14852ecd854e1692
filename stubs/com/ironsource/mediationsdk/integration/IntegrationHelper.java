/* Stand-in for IronSource's IntegrationHelper (IronSource's mediation service can't be reached here): logs only. */
package com.ironsource.mediationsdk.integration;

import android.app.Activity;
import android.util.Log;

public class IntegrationHelper {
    public static void validateIntegration(Activity activity) {
        Log.i("IronSourceStandIn", "validateIntegration: stand-in, nothing to validate");
    }
}
