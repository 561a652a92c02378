// Stand-in for com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams of the short-drama content SDK (an outside content service that no registry serves):
// which drama and episode a detail page opens, and with which options.
package com.bytedance.sdk.djx.params;

import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;

public class DJXWidgetDramaDetailParams {

    /** Where the user came from. */
    public enum DJXDramaEnterFrom {
        SKIT_MIXED
    }

    public final long id;
    public final int index;
    public final DJXDramaDetailConfig detailConfig;
    /** Playback position to start from, -1 for the saved one. */
    public int currentDuration = -1;
    public String fromGid;
    public DJXDramaEnterFrom from;

    private DJXWidgetDramaDetailParams(long id, int index, DJXDramaDetailConfig detailConfig) {
        this.id = id;
        this.index = index;
        this.detailConfig = detailConfig;
    }

    public static DJXWidgetDramaDetailParams obtain(long id, int index, DJXDramaDetailConfig detailConfig) {
        return new DJXWidgetDramaDetailParams(id, index, detailConfig);
    }

    public DJXWidgetDramaDetailParams currentDuration(int duration) {
        currentDuration = duration;
        return this;
    }

    public DJXWidgetDramaDetailParams fromGid(String gid) {
        fromGid = gid;
        return this;
    }

    public DJXWidgetDramaDetailParams from(DJXDramaEnterFrom from) {
        this.from = from;
        return this;
    }
}
