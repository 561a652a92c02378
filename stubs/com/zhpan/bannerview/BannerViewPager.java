// Stand-in for com.zhpan.bannerview.BannerViewPager of the zhpan BannerViewPager library (not served
// by any registry): a ViewPager2 of banner pages that turns to the next page every interval while
// its lifecycle is resumed, with optional side reveal and a scaled page style.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends RelativeLayout implements DefaultLifecycleObserver {

    private final ViewPager2 viewPager;
    private BaseBannerAdapter<T> adapter;
    private int interval = 3000;
    private int scrollDuration;
    private int leftRevealWidth;
    private int rightRevealWidth;
    private int pageStyle;
    private float pageScale = 1f;
    private boolean looping;

    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                // From the last page this turns back to page 0 across all pages, for example 2 to
                // 0 with three pages. The library loops endlessly by default, moving forward from
                // the last page to the first.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
            }
            postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    /** Kept as given: ViewPager2 has no setting for the duration of a page turn. */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        return this;
    }

    public BannerViewPager<T> setRevealWidth(int leftRevealWidth, int rightRevealWidth) {
        this.leftRevealWidth = leftRevealWidth;
        this.rightRevealWidth = rightRevealWidth;
        return this;
    }

    public BannerViewPager<T> setPageStyle(int pageStyle, float pageScale) {
        this.pageStyle = pageStyle;
        this.pageScale = pageScale;
        return this;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    public List<T> getData() {
        return adapter.getData();
    }

    public void create() {
        viewPager.setAdapter(adapter);
        View child = viewPager.getChildAt(0);
        if (child instanceof RecyclerView) {
            RecyclerView pages = (RecyclerView) child;
            pages.setPadding(leftRevealWidth, 0, rightRevealWidth, 0);
            pages.setClipToPadding(false);
        }
        if (pageStyle != 0) {
            viewPager.setPageTransformer((page, position) -> {
                float scale = 1f - (1f - pageScale) * Math.min(1f, Math.abs(position));
                page.setScaleY(scale);
            });
        }
    }

    public void create(List<? extends T> data) {
        create();
        adapter.setData(data);
    }

    public void startLoop() {
        if (!looping) {
            looping = true;
            postDelayed(loopTask, interval);
        }
    }

    public void stopLoop() {
        looping = false;
        removeCallbacks(loopTask);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        startLoop();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        stopLoop();
    }
}
