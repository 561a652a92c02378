/*
 * Base binding for fragment_home_page_recommend, a page with a banner pager, several card-wrapped
 * lists, two images, a list indicator and an included assist section. inflate goes through
 * ViewDataBinding.inflateInternal with the default component. The constructor stores every view
 * and the nested LayoutRecommendAssistBinding in final fields. mViewModel carries the
 * HomeRecommendViewModel whose LiveData the subclass observes; setting it is left to setViewModel.
 */
package com.galtario.ylb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.galtario.ylb.R;
import com.galtario.ylb.utils.RecyclerViewIndicator;
import com.galtario.ylb.vm.home.HomeRecommendViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentHomePageRecommendBinding extends ViewDataBinding {
    public static final int INIT_MARKER;
    /**
     * Stays null until setViewModel is called; the subclass reads it on each executeBindings pass.
     */
    public HomeRecommendViewModel mViewModel;

    static {
        INIT_MARKER = 0;
    }

    public FragmentHomePageRecommendBinding(Object _bindingComponent, View _root, TextView activityText, TextView descriptionText, BannerViewPager bannerPager, ImageFilterView bigImage, RecyclerView firstList, MaterialCardView firstLlCardBg, RecyclerView secondList, RecyclerView thirdList, MaterialCardView secondLlCardBg, ImageFilterView smallImage, LayoutRecommendAssistBinding recommendAssist, RecyclerViewIndicator recyclerIndicator, SmartRefreshLayout refreshLayout, MaterialCardView thirdLlCardBg, RecyclerView thirdRecyclerList, MaterialCardView vipLlCardBg, RecyclerView vipList) {
        // Reserves three observed-field slots; the subclass uses slots 1 and 2 for the view
        // model's thumbnailData and secondData LiveData.
        super(_bindingComponent, _root, 3);
        this.activityText = activityText;
        this.descriptionText = descriptionText;
        this.bannerPager = bannerPager;
        this.bigImage = bigImage;
        this.firstList = firstList;
        this.firstLlCardBg = firstLlCardBg;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.secondLlCardBg = secondLlCardBg;
        this.smallImage = smallImage;
        this.recommendAssist = recommendAssist;
        this.recyclerIndicator = recyclerIndicator;
        this.refreshLayout = refreshLayout;
        this.thirdLlCardBg = thirdLlCardBg;
        this.thirdRecyclerList = thirdRecyclerList;
        this.vipLlCardBg = vipLlCardBg;
        this.vipList = vipList;
    }

    /**
     * The implementation stores the model, marks it dirty and schedules a rebind, so the images
     * and the card visibility refresh.
     */
    public abstract void setViewModel(HomeRecommendViewModel viewModel);

    @NonNull
    public static FragmentHomePageRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the only overload here, and it always uses DataBindingUtil's default component.
        return ViewDataBinding.<FragmentHomePageRecommendBinding>inflateInternal(inflater, R.layout.fragment_home_page_recommend, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public final TextView activityText;
    public final TextView descriptionText;
    public final BannerViewPager bannerPager;
    public final ImageFilterView bigImage;
    public final RecyclerView firstList;
    public final MaterialCardView firstLlCardBg;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;
    public final MaterialCardView secondLlCardBg;
    public final ImageFilterView smallImage;
    /**
     * A separate binding for the included layout, so its views and variables are reached through
     * it rather than directly from here.
     */
    public final LayoutRecommendAssistBinding recommendAssist;
    public final RecyclerViewIndicator recyclerIndicator;
    /**
     * Also the root view of the layout, as the subclass shows by taking it from slot 0.
     */
    public final SmartRefreshLayout refreshLayout;
    public final MaterialCardView thirdLlCardBg;
    public final RecyclerView thirdRecyclerList;
    public final MaterialCardView vipLlCardBg;
    public final RecyclerView vipList;
}
