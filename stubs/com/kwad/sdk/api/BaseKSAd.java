// Stand-in for com.kwad.sdk.api.BaseKSAd, what every ad of the Kuaishou ad SDK has (outside ad network, no registry
// serves it): its request's extra info (the request id "llsid"), its price and interaction type as the KsAdSDK hooks
// set them at load, and, for the kinds that have one, a plain placeholder view that reports its first showing and
// each click.
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public abstract class BaseKSAd {
    private static final AtomicLong REQUESTS = new AtomicLong();
    final KsScene scene;
    private final Map<String, Object> mediaExtraInfo = new HashMap<>();
    private final int ecpm = KsAdSDK.ecpm;
    private final int interactionType = KsAdSDK.interactionType;
    private boolean shown;

    BaseKSAd(KsScene scene) {
        this.scene = scene;
        mediaExtraInfo.put("llsid", scene.posId + "-" + REQUESTS.incrementAndGet());
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtraInfo;
    }

    public int getECPM() {
        return ecpm;
    }

    public int getInteractionType() {
        return interactionType;
    }

    /** Called once, the first time the ad is shown. */
    void onShown() {
    }

    void onClicked() {
    }

    final void showOnce() {
        if (!shown) {
            shown = true;
            onShown();
        }
    }

    /** Watches the view: its first attachment to a window is the showing, a click on it a click. */
    final void watch(View view) {
        if (view.isAttachedToWindow()) showOnce();
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                showOnce();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    final View placeholder(Context context, String kind) {
        TextView view = new TextView(context);
        view.setText("Ad: " + kind + " " + scene.posId);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.LTGRAY);
        view.setOnClickListener(v -> onClicked());
        watch(view);
        return view;
    }
}
