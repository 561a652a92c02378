/*
 * Binds the user profile card to a UserViewModel and three click listeners. Six view-model
 * LiveData are observed in slots 0 to 5; a change in slot n sets bit 1<<n. setViewModel sets 0x40,
 * the listener setters set 0x80, 0x100 and 0x400, and invalidateAll sets 0x200. executeBindings
 * copies and clears the flags, then for each LiveData group whose bit, the view-model bit or the
 * full bit is set, it re-reads the value, re-registers the observer and formats resource strings.
 * Texts, the avatar, content descriptions, listeners and drawables are then written under matching
 * masks.
 */
package com.galtario.ylb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtario.ylb.BR;
import com.galtario.ylb.R;

public class LayoutUserProfileCardBindingImpl extends LayoutUserProfileCardBinding {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These ids take slots 14 to 18, the top of the 19 slots that mapBindings fills.
        sViewsWithIds.put(R.id.profileView, 14);
        sViewsWithIds.put(R.id.horizontal_divider_left, 15);
        sViewsWithIds.put(R.id.horizontal_divider_right, 16);
        sViewsWithIds.put(R.id.nicknameView, 17);
        sViewsWithIds.put(R.id.my_members, 18);
    }

    /**
     * These six fields take slots 8 to 13: likeCount 8, likeLabel 9, followCount 10,
     * followCountLabel 11, fansCount 12, fansLabel 13. Each count view shows the raw string, and
     * each label view gets a formatted content description.
     */
    @NonNull
    public final android.widget.TextView followCountLabelView;
    @NonNull
    public final android.widget.TextView likeCountView;
    @NonNull
    public final android.widget.TextView followCountView;
    @NonNull
    public final android.widget.TextView fansCountView;
    @NonNull
    public final android.widget.TextView likeLabelView;
    @NonNull
    public final android.widget.TextView fansLabelView;

    public LayoutUserProfileCardBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The array has 19 slots: the root LinearLayout at 0, views with expressions at 1 to 13,
        // and id-only views at 14 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private LayoutUserProfileCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 1, 5, 17, 6, 4, 3, 2, 14 and 18 go to the base class in that order. Only views
        // in slots 0 to 13 have their tags cleared below.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
            , (android.widget.TextView) bindings[18]
            );
        // initialize components
        android.widget.ImageView boundView16 = (android.widget.ImageView) bindings[16];
        android.widget.ImageView boundView15 = (android.widget.ImageView) bindings[15];
        this.nicknameLabelView.setTag(null);
        this.avatarView.setTag(null);
        this.followButton.setTag(null);
        this.bioView.setTag(null);
        this.badgeView.setTag(null);
        this.userCodeView.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.followCountView = (android.widget.TextView) bindings[10];
        this.followCountView.setTag(null);
        this.followCountLabelView = (android.widget.TextView) bindings[11];
        this.followCountLabelView.setTag(null);
        this.fansCountView = (android.widget.TextView) bindings[12];
        this.fansCountView.setTag(null);
        this.fansLabelView = (android.widget.TextView) bindings[13];
        this.fansLabelView.setTag(null);
        this.likeCountView = (android.widget.TextView) bindings[8];
        this.likeCountView.setTag(null);
        this.likeLabelView = (android.widget.TextView) bindings[9];
        this.likeLabelView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Sets 0x200 so the first pass reads every LiveData and writes every view, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x200, so a full rebind refreshes
                // everything.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 114, 50 and 86 go to setViewModel, setProfileClickListener and
        // setFollowClickListener. No id here reaches setNicknameClickListener, so that listener is
        // set only by a direct call.
        if (114 == variableId) {
            setViewModel((com.galtario.ylb.vm.user.UserViewModel) variable);
        }
        else if (50 == variableId) {
            setProfileClickListener((android.view.View.OnClickListener) variable);
        }
        else if (86 == variableId) {
            setFollowClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setProfileClickListener(@Nullable android.view.View.OnClickListener ProfileClickListener) {
        this.mProfileClickListener = ProfileClickListener;
        synchronized(this) {
            // Bit 0x80 appears only in mask 0x280, so this change rebinds just bioView's listener.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public final void setFollowClickListener(@Nullable android.view.View.OnClickListener FollowClickListener) {
        this.mFollowClickListener = FollowClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public final void setNicknameClickListener(@Nullable android.view.View.OnClickListener NicknameClickListener) {
        // Sets bit 0x400 and requests a rebind but, unlike the other setters, sends no
        // property-change notification.
        this.mNicknameClickListener = NicknameClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable com.galtario.ylb.vm.user.UserViewModel ViewModel) {
        // Bit 0x40 is in every LiveData group mask (0x241 to 0x260). A new view model therefore
        // re-reads all six LiveData and moves the observers to its instances.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot is the index given to updateLiveDataRegistration: 0 user config, 1 bio, 2
        // follow count, 3 like count, 4 nickname, 5 fan count. Each sets bit 1<<slot, so slot 3
        // sets 0x8. Slot 0 is handled inline and the rest through the helpers below.
        switch (localFieldId) {
            case 0 : {
                androidx.lifecycle.LiveData<?> viewModelUserConfig = (androidx.lifecycle.LiveData<?>) object;
                // Only a whole-value change marks the slot; returning true tells the base class
                // that a rebind is needed.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                androidx.lifecycle.LiveData<?> viewModelBio = (androidx.lifecycle.LiveData<?>) object;
                return onChangeViewModelBio(fieldId);
            }
            case 2 : {
                androidx.lifecycle.LiveData<?> viewModelFollowCount = (androidx.lifecycle.LiveData<?>) object;
                return onChangeViewModelFollowCount(fieldId);
            }
            case 3 : {
                androidx.lifecycle.LiveData<?> viewModelLikeCount = (androidx.lifecycle.LiveData<?>) object;
                return onChangeViewModelLikeCount(fieldId);
            }
            case 4 : {
                androidx.lifecycle.LiveData<?> viewModelNickname = (androidx.lifecycle.LiveData<?>) object;
                return onChangeViewModelNickname(fieldId);
            }
            case 5 : {
                androidx.lifecycle.LiveData<?> viewModelFanCount = (androidx.lifecycle.LiveData<?>) object;
                return onChangeViewModelFanCount(fieldId);
            }
        }
        return false;
    }
    /**
     * Bit 0x2 matches only 0x27f and 0x242 in executeBindings, so a bio change reruns only the bio
     * read and the bioView text.
     */
    public final boolean onChangeViewModelBio(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 matches 0x244, which refreshes followCountView and followCountLabelView's
     * description.
     */
    public final boolean onChangeViewModelFollowCount(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 matches 0x248, which refreshes likeCountView and likeLabelView's description.
     */
    public final boolean onChangeViewModelLikeCount(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 matches 0x250, which reformats nicknameText for nicknameLabelView.
     */
    public final boolean onChangeViewModelNickname(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 matches 0x260, which refreshes fansCountView and fansLabelView's description.
     */
    public final boolean onChangeViewModelFanCount(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bit set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.galtario.ylb.vm.user.UserViewModel viewModel = mViewModel;
        android.view.View.OnClickListener profileClickListener = mProfileClickListener;
        android.view.View.OnClickListener followClickListener = mFollowClickListener;
        android.view.View.OnClickListener nicknameClickListener = mNicknameClickListener;
        // All values start null. Each write below uses the same mask as the group that computes
        // its value, so a skipped group's null is never written to a view.
        java.lang.String userInfoAvatar = null;
        java.lang.String userCodeText = null;
        java.lang.String userInfoNickname = null;
        // viewModel.bio.getValue()
        java.lang.String viewModelBioGetValue = null;
        // viewModel.followCount.getValue()
        java.lang.String viewModelFollowCountGetValue = null;
        java.lang.String followCountDescription = null;
        java.lang.String viewModelLikeCountGetValue = null;
        java.lang.String likeCountDescription = null;
        java.lang.String nicknameText = null;
        // viewModel.fanCount.getValue()
        java.lang.String viewModelFanCountGetValue = null;
        java.lang.String fanCountDescription = null;

        // 0x27f = full 0x200 + view model 0x40 + the six LiveData bits 0x3f. A pass caused only by
        // a listener (0x80, 0x100, 0x400) skips every LiveData read.
        if ((dirtyFlags & 0x27fL) != 0) {


            // 0x241 = user config 0x1 + view model 0x40 + full 0x200. For example, flags 0x40
            // after setViewModel match this mask and every other group mask too.
            if ((dirtyFlags & 0x241L) != 0) {
                    androidx.lifecycle.LiveData<com.galtario.ylb.model.UserInfo> viewModelUserConfig = null;
                    com.galtario.ylb.model.UserInfo viewModelUserConfigGetValue = null;
                    java.lang.String userInfoUserCode = null;

                    if (viewModel != null) {
                        // read viewModel.userConfig
                        viewModelUserConfig = viewModel.getUserConfig();
                    }
                    // Registering null when there is no view model drops the observer left on the
                    // previous LiveData.
                    updateLiveDataRegistration(0, viewModelUserConfig);


                    if (viewModelUserConfig != null) {
                        // read viewModel.userConfig.getValue()
                        viewModelUserConfigGetValue = viewModelUserConfig.getValue();
                    }

                    // A null view model, LiveData or UserInfo leaves nickname, user code and
                    // avatar null.
                    if (viewModelUserConfigGetValue != null) {
                        // read viewModel.userConfig.getValue().getNickname()
                        userInfoNickname = viewModelUserConfigGetValue.getNickname();
                        // read viewModel.userConfig.getValue().getUserCode()
                        userInfoUserCode = viewModelUserConfigGetValue.getUserCode();
                        // read viewModel.userConfig.getValue().getAvatar()
                        userInfoAvatar = viewModelUserConfigGetValue.getAvatar();
                    }

                    // getString formats the resource with userInfoUserCode as its argument; that
                    // argument is null when no UserInfo is present.
                    userCodeText = userCodeView.getResources().getString(2131952585, userInfoUserCode);
                }
            if ((dirtyFlags & 0x242L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelBio = null;

                    if (viewModel != null) {
                        // read viewModel.bio
                        viewModelBio = viewModel.getBio();
                    }
                    // Slot 1; its changes come back through onChangeViewModelBio.
                    updateLiveDataRegistration(1, viewModelBio);


                    if (viewModelBio != null) {
                        // read viewModel.bio.getValue()
                        viewModelBioGetValue = viewModelBio.getValue();
                    }
                }
            if ((dirtyFlags & 0x244L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelFollowCount = null;

                    if (viewModel != null) {
                        // read viewModel.followCount
                        viewModelFollowCount = viewModel.getFollowCount();
                    }
                    updateLiveDataRegistration(2, viewModelFollowCount);


                    if (viewModelFollowCount != null) {
                        // read viewModel.followCount.getValue()
                        viewModelFollowCountGetValue = viewModelFollowCount.getValue();
                    }


                    // The formatted string becomes followCountLabelView's content description, not
                    // its text.
                    followCountDescription = followCountLabelView.getResources().getString(2131951796, viewModelFollowCountGetValue);
                }
            if ((dirtyFlags & 0x248L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelLikeCount = null;

                    if (viewModel != null) {
                        // read viewModel.likeCount
                        viewModelLikeCount = viewModel.getLikeCount();
                    }
                    updateLiveDataRegistration(3, viewModelLikeCount);


                    if (viewModelLikeCount != null) {
                        // read viewModel.likeCount.getValue()
                        viewModelLikeCountGetValue = viewModelLikeCount.getValue();
                    }


                    // Formatted into likeLabelView's content description, with the raw like count
                    // as the argument.
                    likeCountDescription = likeLabelView.getResources().getString(2131951797, viewModelLikeCountGetValue);
                }
            if ((dirtyFlags & 0x250L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelNickname = null;
                    java.lang.String viewModelNicknameGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.nickname
                        viewModelNickname = viewModel.getNickname();
                    }
                    updateLiveDataRegistration(4, viewModelNickname);


                    if (viewModelNickname != null) {
                        // read viewModel.nickname.getValue()
                        viewModelNicknameGetValue = viewModelNickname.getValue();
                    }

                    // nicknameText goes to nicknameLabelView from the nickname LiveData, while
                    // nameView gets UserInfo's nickname from the 0x241 group.
                    nicknameText = nicknameLabelView.getResources().getString(2131951760, viewModelNicknameGetValue);
                }
            if ((dirtyFlags & 0x260L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelFanCount = null;

                    if (viewModel != null) {
                        // read viewModel.fanCount
                        viewModelFanCount = viewModel.getFanCount();
                    }
                    updateLiveDataRegistration(5, viewModelFanCount);


                    if (viewModelFanCount != null) {
                        // read viewModel.fanCount.getValue()
                        viewModelFanCountGetValue = viewModelFanCount.getValue();
                    }


                    // Formatted into fansLabelView's content description, with the raw fan count
                    // as the argument.
                    fanCountDescription = fansLabelView.getResources().getString(2131951798, viewModelFanCountGetValue);
                }
        }

        if ((dirtyFlags & 0x250L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameLabelView, nicknameText);
        }
        // Avatar, user code and name come from one UserInfo read, so they always update together
        // on bit 0x1, 0x40 or 0x200.
        if ((dirtyFlags & 0x241L) != 0) {

            image.ImageBindingAdapter.loadImage(this.avatarView, userInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userCodeView, userCodeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, userInfoNickname);
        }
        // 0x300 = follow listener 0x100 + full 0x200.
        if ((dirtyFlags & 0x300L) != 0) {

            this.followButton.setOnClickListener(followClickListener);
        }
        // 0x280 = profile listener 0x80 + full 0x200; this listener is attached to bioView.
        if ((dirtyFlags & 0x280L) != 0) {

            this.bioView.setOnClickListener(profileClickListener);
        }
        // The nickname listener is attached to nicknameView. 0x600 = nickname 0x400 + full 0x200.
        if ((dirtyFlags & 0x600L) != 0) {

            this.nicknameView.setOnClickListener(nicknameClickListener);
        }
        // 0x242 = bio 0x2 + view model 0x40 + full 0x200; a null bio sets null text.
        if ((dirtyFlags & 0x242L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bioView, viewModelBioGetValue);
        }
        // Drawables are set only on a full rebind: an end drawable on bioView and a start drawable
        // with padding on badgeView.
        if ((dirtyFlags & 0x200L) != 0) {

            app.ui.dialog2.AppUtils.setEndDrawable(this.bioView, androidx.appcompat.content.res.AppCompatResources.getDrawable(bioView.getContext(), 2131231606));
            app.ui.dialog2.AppUtils.setStartDrawableWithPadding(this.badgeView, androidx.appcompat.content.res.AppCompatResources.getDrawable(badgeView.getContext(), 2131231227));
        }
        // 0x244 = follow count 0x4 + view model 0x40 + full 0x200; the count text and the label's
        // description change together.
        if ((dirtyFlags & 0x244L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followCountView, viewModelFollowCountGetValue);
            if(getBuildSdkInt() >= 4) {
                this.followCountLabelView.setContentDescription(followCountDescription);
            }
        }
        // 0x260 = fan count 0x20 + view model 0x40 + full 0x200.
        if ((dirtyFlags & 0x260L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansCountView, viewModelFanCountGetValue);
            if(getBuildSdkInt() >= 4) {
                this.fansLabelView.setContentDescription(fanCountDescription);
            }
        }
        // 0x248 = like count 0x8 + view model 0x40 + full 0x200.
        if ((dirtyFlags & 0x248L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountView, viewModelLikeCountGetValue);
            if(getBuildSdkInt() >= 4) {
                this.likeLabelView.setContentDescription(likeCountDescription);
            }
        }
    }
    // dirty flag: 0x1 to 0x20 the view model's LiveData fields, 0x40 view model,
    // 0x80 profile listener, 0x100 follow listener, 0x200 full rebind, 0x400 nickname listener
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
