// Stand-in for com.bytedance.sdk.djx.model.DJXDramaDetailConfig of the short-drama content SDK (an outside content service that no registry serves):
// options of the drama detail page. The stand-in page is empty, so the options are only kept.
package com.bytedance.sdk.djx.model;

import android.view.View;

import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;

public class DJXDramaDetailConfig {
    public final DJXDramaUnlockAdMode adMode;
    /** Episodes unlocked by one ad. */
    public final int freeSet;
    public final IDJXDramaUnlockListener unlockListener;
    public boolean infiniteScrollEnabled;
    public IDJXDramaListener listener;
    public IDJXAdListener adListener;
    public boolean hideLikeButton;
    public boolean hideFavorButton;
    public boolean hideCellularToast;
    public boolean hideRewardDialog;
    public boolean hideBack;
    public View.OnClickListener backListener;
    public boolean hideTopInfo;
    public boolean hideBottomInfo;
    public boolean hideMore;
    public int scriptTipsTopMargin = -1;
    public int icpTipsBottomMargin = -1;
    public int topOffset = -1;
    public int bottomOffset = -1;

    private DJXDramaDetailConfig(DJXDramaUnlockAdMode adMode, int freeSet, IDJXDramaUnlockListener unlockListener) {
        this.adMode = adMode;
        this.freeSet = freeSet;
        this.unlockListener = unlockListener;
    }

    public static DJXDramaDetailConfig obtain(DJXDramaUnlockAdMode adMode, int freeSet, IDJXDramaUnlockListener unlockListener) {
        return new DJXDramaDetailConfig(adMode, freeSet, unlockListener);
    }

    public DJXDramaDetailConfig infiniteScrollEnabled(boolean enabled) {
        infiniteScrollEnabled = enabled;
        return this;
    }

    public DJXDramaDetailConfig listener(IDJXDramaListener listener) {
        this.listener = listener;
        return this;
    }

    public DJXDramaDetailConfig adListener(IDJXAdListener adListener) {
        this.adListener = adListener;
        return this;
    }

    public DJXDramaDetailConfig hideLikeButton(boolean hide) {
        hideLikeButton = hide;
        return this;
    }

    public DJXDramaDetailConfig hideFavorButton(boolean hide) {
        hideFavorButton = hide;
        return this;
    }

    public DJXDramaDetailConfig hideCellularToast(boolean hide) {
        hideCellularToast = hide;
        return this;
    }

    public DJXDramaDetailConfig hideRewardDialog(boolean hide) {
        hideRewardDialog = hide;
        return this;
    }

    public DJXDramaDetailConfig hideBack(boolean hide, View.OnClickListener listener) {
        hideBack = hide;
        backListener = listener;
        return this;
    }

    public DJXDramaDetailConfig hideTopInfo(boolean hide) {
        hideTopInfo = hide;
        return this;
    }

    public DJXDramaDetailConfig hideBottomInfo(boolean hide) {
        hideBottomInfo = hide;
        return this;
    }

    public DJXDramaDetailConfig hideMore(boolean hide) {
        hideMore = hide;
        return this;
    }

    public DJXDramaDetailConfig setScriptTipsTopMargin(int margin) {
        scriptTipsTopMargin = margin;
        return this;
    }

    public DJXDramaDetailConfig setIcpTipsBottomMargin(int margin) {
        icpTipsBottomMargin = margin;
        return this;
    }

    public DJXDramaDetailConfig setTopOffset(int offset) {
        topOffset = offset;
        return this;
    }

    public DJXDramaDetailConfig setBottomOffset(int offset) {
        bottomOffset = offset;
        return this;
    }
}
