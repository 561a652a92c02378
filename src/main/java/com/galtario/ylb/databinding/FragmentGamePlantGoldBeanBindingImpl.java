/*
 * Binds the farm page's gold text to PlantGoldBeanViewModel's user gold LiveData and maps the
 * other fourteen views by id. Changes arrive through setVm (bit 0x1), invalidateAll (bit 0x2) or
 * the observed LiveData via onFieldChange (bit 0x4). Each of these marks mDirtyFlags under the
 * instance lock and asks for a rebind. executeBindings takes and clears those flags, then
 * re-registers the observer and writes the gold value, or clears the text when no model is set.
 */
package com.galtario.ylb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galtario.ylb.BR;
import com.galtario.ylb.R;
import com.galtario.ylb.vm.game.PlantGoldBeanViewModel;

public class FragmentGamePlantGoldBeanBindingImpl extends FragmentGamePlantGoldBeanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 15 come from these ids. Slot 0 is the root LinearLayout and slot 1 is tvGold,
        // which has no id entry here, so the array size passed to mapBindings is 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvList, 2);
        sViewsWithIds.put(R.id.withGold, 3);
        sViewsWithIds.put(R.id.btnPreviousPlant, 4);
        sViewsWithIds.put(R.id.questionButton, 5);
        sViewsWithIds.put(R.id.rule, 6);
        sViewsWithIds.put(R.id.signIn, 7);
        sViewsWithIds.put(R.id.store, 8);
        sViewsWithIds.put(R.id.goldCoin, 9);
        sViewsWithIds.put(R.id.inviteFriends, 10);
        sViewsWithIds.put(R.id.receiveWater, 11);
        sViewsWithIds.put(R.id.rewardDouble, 12);
        sViewsWithIds.put(R.id.buttonWithdrawPlantMoney, 13);
        sViewsWithIds.put(R.id.buttonWithdrawPlantMoney2, 14);
        sViewsWithIds.put(R.id.tvPanel, 15);
    }

    public FragmentGamePlantGoldBeanBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentGamePlantGoldBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed local field count is 1: the gold LiveData at index 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.TextView) bindings[1]).setTag(null);
        setRootTag(root);
        // Sets only bit 0x2, replacing the all-ones initial value, and schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted, and a value of another type under that id fails the cast with
        // ClassCastException. Other ids return false and leave state untouched.
        if (BR.vm == variableId) {
            setVm((com.galtario.ylb.vm.game.PlantGoldBeanViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galtario.ylb.vm.game.PlantGoldBeanViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on the binding itself that vm changed; this is separate from the rebind
        // request that follows.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // For example, when the LiveData registered at field 0 posts a value, 0x4L << 0 = 0x4
            // is set and the next pass refreshes tvGold.
            mDirtyFlags |= 0x4L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtario.ylb.vm.game.PlantGoldBeanViewModel vm = mVm;
        // The 0x7 mask covers bits 0x1, 0x2 and 0x4, so any known cause of change reaches this
        // block; with flags at 0, nothing is rewritten.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // Re-registering on each pass keeps the observer attached to the current model's
                // LiveData after setVm swaps models.
                updateLiveDataRegistration(0, vm.getUserGoldLiveData());
                Object gold = vm.getUserGoldLiveData().getValue();
                // A null value gives empty text, and a value of 35 gives "35".
                this.tvGold.setText(gold == null ? null : String.valueOf(gold));
            } else {
                // With no model, the gold text is cleared instead of keeping the previous model's
                // value.
                this.tvGold.setText(null);
            }
        }
    }

    /**
     * All bits are set initially; the constructor's invalidateAll narrows this to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
