/*
 * Stand-in for the Cocos2d-x engine's Cocos2dxActivity (the engine and its native library are not
 * part of this project): an Activity that shows one plain view where the game's GL surface would be.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

public class Cocos2dxActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View surface = new View(this);
        surface.setBackgroundColor(0xFF1565C0);
        setContentView(surface);
        Log.i("Cocos2dxStandIn", "game surface placeholder shown for " + getClass().getSimpleName());
    }
}
