/*
 * Base binding for fragment_home_user: a swipe-refresh root holding a frame layout, an image and
 * three included card bindings for profile, orders and personal data. It carries two variables, a
 * UserViewModel and a View.OnClickListener. These are stored in public fields and read back by the
 * getters, while the setters are left to the subclass. inflate goes through
 * ViewDataBinding.inflateInternal.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.galtario.ylb.R;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtario.ylb.vm.user.UserViewModel;

public abstract class FragmentHomeUserBinding extends ViewDataBinding {
    public static final int INIT_MARKER;
    public UserViewModel mViewModel;
    /**
     * The subclass attaches this listener to avatarImage during executeBindings.
     */
    public View.OnClickListener mOnClickListener;

    static {
        INIT_MARKER = 0;
    }

    public FragmentHomeUserBinding(Object _bindingComponent, View _root, FrameLayout rootLayout, LayoutUserOrderCardBinding orderCard, LayoutUserPersonalCardBinding personalCard, LayoutUserProfileCardBinding profileCard, SwipeRefreshLayout refreshLayout, ImageView scanImage) {
        // Reserves three observed-field slots, matching the three cases in the subclass's
        // onFieldChange.
        super(_bindingComponent, _root, 3);
        this.rootLayout = rootLayout;
        this.orderCard = orderCard;
        this.personalCard = personalCard;
        this.profileCard = profileCard;
        this.refreshLayout = refreshLayout;
        this.avatarImage = scanImage;
    }

    public abstract void setViewModel(UserViewModel viewModel);

    public abstract void setClickListener(View.OnClickListener clickListener);

    @Nullable
    public UserViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return mOnClickListener;
    }

    public final FrameLayout rootLayout;
    /**
     * The three card fields hold bindings of included layouts, not views, so their views are
     * reached through them.
     */
    public final LayoutUserOrderCardBinding orderCard;
    public final LayoutUserPersonalCardBinding personalCard;
    public final LayoutUserProfileCardBinding profileCard;
    public final SwipeRefreshLayout refreshLayout;
    public final ImageView avatarImage;

    /**
     * Forwards to the four-argument form with DataBindingUtil's default component.
     */
    @NonNull
    public static FragmentHomeUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeUserBinding>inflateInternal(inflater, R.layout.fragment_home_user, root, attachToRoot, component);
    }
}
