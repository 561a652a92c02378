/*
 * Carries everything a native-ad bindView call needs, so the call can run later on whatever thread
 * executes it. run turns the view-binder bridge into a MediationViewBinder and calls bindView on
 * the adapter whose concrete class is chosen by type.
 */
package app.ad.kuaishou;

import android.app.Activity;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.List;

/**
 * 将广告绑定到容器视图的任务：调用适配器的 bindView。
 */
public final class BindViewRunnable implements Runnable {

    /** bindView 所属的适配器实例，根据类型可能是 KsNativeAdAdapter 或 KuaishouNativeAdBridge */
    public final Bridge adapter;

    /** 当前 Activity */
    public final Activity activity;

    /** 广告容器 */
    public final ViewGroup containerView;

    /** 可点击的视图列表 */
    public final List clickViews;

    /** 创意视图列表 */
    public final List creativeViews;

    /** ViewBinder 的 bridge 实例，用于构建 MediationViewBinder */
    public final Bridge bridge;

    /** 区分适配器类型：0=KsNativeAdAdapter, 其他=KuaishouNativeAdBridge */
    public final int type;

    /**
     * Stores the arguments as given, without null checks, to be read once run executes.
     */
    public BindViewRunnable(Bridge adapter, Activity activity, ViewGroup containerView,
                            List clickViews, List creativeViews, Bridge bridge, int type) {
        this.type = type;
        this.adapter = adapter;
        this.activity = activity;
        this.containerView = containerView;
        this.clickViews = clickViews;
        this.creativeViews = creativeViews;
        this.bridge = bridge;
    }

    /**
     * 执行 bindView。根据 type 值分派到不同的适配器实例。
     */
    @Override
    public final void run() {
        int type = this.type;
        Activity activity = this.activity;
        ViewGroup container = this.containerView;
        List clickViews = this.clickViews;
        List creativeViews = this.creativeViews;

        switch (type) {
            case 0:
                // The type must match the adapter's class. Type 0 with a KuaishouNativeAdBridge,
                // or any other value with a KsNativeAdAdapter, throws ClassCastException at this
                // cast.
                KsNativeAdAdapter nativeAdAdapter = (KsNativeAdAdapter) this.adapter;
                Bridge bridge = this.bridge;
                // The binder is rebuilt from the bridge on each run, so it reflects the view ids
                // the bridge reports at that moment.
                MediationViewBinder viewBinder = MediationUtils.buildViewBinder(bridge);
                nativeAdAdapter.bindView(activity, container, clickViews, creativeViews, viewBinder);
                break;
            // Every nonzero type, negative values included, takes this branch.
            default:
                KuaishouNativeAdBridge nativeAdBridge = (KuaishouNativeAdBridge) this.adapter;
                Bridge bridge2 = this.bridge;
                MediationViewBinder viewBinder2 = MediationUtils.buildViewBinder(bridge2);
                nativeAdBridge.bindView(activity, container, clickViews, creativeViews, viewBinder2);
                break;
        }
    }
}
