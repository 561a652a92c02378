/*
 * Binds fragment_home_page_recommend to a HomeRecommendViewModel: two images load pictures from
 * the view model's thumbnailData and secondData LiveData, and the second card is hidden when
 * secondData holds no Activity. State lives in mDirtyFlags, where 0x2 stands for thumbnailData,
 * 0x4 for secondData, 0x8 for the view model and 0x10 for a full invalidate. setViewModel and the
 * LiveData callbacks in onFieldChange set bits and request a rebind. executeBindings takes and
 * clears the flags, re-registers the LiveData it reads and updates only the views whose bits are
 * set. Invalidation, lifecycle owner and each pass are passed on to the nested assist binding.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.galtario.ylb.model.Activity;
import com.galtario.ylb.utils.RecyclerViewIndicator;
import com.galtario.ylb.vm.home.HomeRecommendViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

import image.ImageBindingAdapter;

public class FragmentHomePageRecommendBindingImpl extends FragmentHomePageRecommendBinding {

    /**
     * Slot 1, a LinearLayout, contains one include of layout_recommend_assist, and its binding
     * goes into slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots, 0 to 18: the root at 0, the include at 5, views with bound attributes at
        // 1 to 4, and the id-mapped views at 6 to 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"layout_recommend_assist"},
            new int[] {5},
            new int[] {2131493319});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297097, 6);
        sViewsWithIds.put(2131298278, 7);
        sViewsWithIds.put(2131298567, 8);
        sViewsWithIds.put(2131298570, 9);
        sViewsWithIds.put(2131298568, 10);
        sViewsWithIds.put(2131298379, 11);
        sViewsWithIds.put(2131298380, 12);
        sViewsWithIds.put(2131296580, 13);
        sViewsWithIds.put(2131297120, 14);
        sViewsWithIds.put(2131297121, 15);
        sViewsWithIds.put(2131296487, 16);
        sViewsWithIds.put(2131296486, 17);
        sViewsWithIds.put(2131297171, 18);
    }

    public FragmentHomePageRecommendBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentHomePageRecommendBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // For example, bigImage is slot 3, smallImage is slot 4, secondLlCardBg is slot 2, and
        // refreshLayout, the root, is slot 0.
        super(bindingComponent, root, ((TextView) bindings[17]), ((TextView) bindings[16]), ((BannerViewPager) bindings[13]), ((ImageFilterView) bindings[3]), ((RecyclerView) bindings[6]), ((MaterialCardView) bindings[14]), ((RecyclerView) bindings[15]), ((RecyclerView) bindings[18]), ((MaterialCardView) bindings[2]), ((ImageFilterView) bindings[4]), ((LayoutRecommendAssistBinding) bindings[5]), ((RecyclerViewIndicator) bindings[7]), ((SmartRefreshLayout) bindings[0]), ((MaterialCardView) bindings[11]), ((RecyclerView) bindings[12]), ((MaterialCardView) bindings[8]), ((RecyclerView) bindings[10]));
        // Views with bound attributes carry a binding tag from inflation; once mapping is done,
        // the tag is cleared.
        this.bigImage.setTag(null);
        this.secondLlCardBg.setTag(null);
        this.smallImage.setTag(null);
        // Registers the included binding as a child of this one, so their rebinds are coordinated.
        setContainedBinding(this.recommendAssist);
        ((LinearLayout) bindings[1]).setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit 0x10, which every mask tested in executeBindings
                // includes, so the next pass refreshes all bound views.
                mDirtyFlags = 0x10L;
        }
        recommendAssist.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because its pass runs inside this
        // binding's executeBindings.
        if (recommendAssist.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (119 == variableId) {
            setViewModel((HomeRecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(HomeRecommendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both the 0x1a and 0x1c masks, so a new view model refreshes both
            // images and the card visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included layout's LiveData is observed with the same lifecycle.
        recommendAssist.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks the base class to schedule a rebind; only field id 0 is acted on.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // Slot 1 is registered to viewModel.thumbnailData in executeBindings, so its
                // changes set bit 0x2.
                return onChangeFirstData(fieldId);
            case 2 :
                // Slot 2 is registered to viewModel.secondData, so its changes set bit 0x4.
                return onChangeSecondData(fieldId);
        }
        return false;
    }
    public final boolean onChangeFirstData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets changes that arrive during the pass set fresh
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeRecommendViewModel viewModel = mViewModel;
        // 0 is View.VISIBLE, so the card stays shown unless secondData is read and found empty.
        int viewModelSecondDataVisibility = 0;
        String viewModelSecondDataValuePicture = null;
        String viewModelThumbnailDataValuePicture = null;

        // 0x1e covers bits 0x2, 0x4, 0x8 and 0x10. For example, a change to thumbnailData alone
        // leaves dirtyFlags at 0x2, which passes the 0x1a test but not 0x1c, so only the small
        // image is reloaded.
        if ((dirtyFlags & 0x1eL) != 0) {
                boolean viewModelSecondDataValueIsNull = true;
                if ((dirtyFlags & 0x1aL) != 0) {
                    LiveData viewModelThumbnailData = null;
                    Activity viewModelThumbnailDataValue = null;

                    if (viewModel != null) {
                        viewModelThumbnailData = viewModel.thumbnailData;
                    }
                    // Registering on every pass keeps slot 1 watching the LiveData of the current
                    // view model; passing null drops the observer.
                    updateLiveDataRegistration(1, viewModelThumbnailData);

                    if (viewModelThumbnailData != null) {
                        viewModelThumbnailDataValue = (Activity) viewModelThumbnailData.getValue();
                    }

                    if (viewModelThumbnailDataValue != null) {
                        viewModelThumbnailDataValuePicture = viewModelThumbnailDataValue.getPicture();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    LiveData viewModelSecondData = null;
                    Activity viewModelSecondDataValue = null;

                    if (viewModel != null) {
                        viewModelSecondData = viewModel.secondData;
                    }
                    // Slot 2 follows secondData in the same way.
                    updateLiveDataRegistration(2, viewModelSecondData);

                    if (viewModelSecondData != null) {
                        viewModelSecondDataValue = (Activity) viewModelSecondData.getValue();
                    }

                    if (viewModelSecondDataValue != null) {
                        viewModelSecondDataValuePicture = viewModelSecondDataValue.getPicture();
                        viewModelSecondDataValueIsNull = false;
                    }
                    if (viewModelSecondDataValueIsNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }

                    // Hide the card when there is no second activity
                    if (viewModelSecondDataValueIsNull) {
                        viewModelSecondDataVisibility = View.GONE;
                    }
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // With no view model, no LiveData or no value, a null picture is passed.
            ImageBindingAdapter.loadImage(this.bigImage, viewModelSecondDataValuePicture);
            this.secondLlCardBg.setVisibility(viewModelSecondDataVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ImageBindingAdapter.loadImage(this.smallImage, viewModelThumbnailDataValuePicture);
        }

        // The included binding's pass runs even when no bits were set here.
        executeBindingsOn(recommendAssist);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
