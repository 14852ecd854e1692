/*
 * Stand-in for Pangle's TTNativeExpressAd (Pangle's ad service can't be reached here): render()
 * reports success at the slot's accepted size; a shown ad is seen and dismissed.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

public class TTNativeExpressAd {
    /** An interstitial-style ad. */
    private static final int INTERACTION_TYPE = 2;

    public interface AdInteractionListener {
        void onAdDismiss();

        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final View view;
    private final float width;
    private final float height;
    private AdInteractionListener listener;
    private boolean rendered;
    private boolean used;

    TTNativeExpressAd(Context context, float width, float height) {
        this.view = new View(context);
        this.width = width;
        this.height = height;
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public int getInteractionType() {
        return INTERACTION_TYPE;
    }

    /**
     * Rendering here always succeeds on the next main-looper turn and reports the slot's accepted
     * size unchanged, whereas Pangle's render can end in onRenderFail and reports the size it
     * actually laid out.
     */
    public void render() {
        handler.post(() -> {
            rendered = true;
            listener.onRenderSuccess(view, width, height);
        });
    }

    public void showInteractionExpressAd(Activity activity) {
        if (!rendered || used) {
            return;
        }
        used = true;
        Log.i(TTAdSdk.TAG, "express ad shown " + width + "x" + height);
        handler.post(() -> {
            listener.onAdShow(view, INTERACTION_TYPE);
            listener.onAdDismiss();
        });
    }

    public void destroy() {
        used = true;
    }
}
