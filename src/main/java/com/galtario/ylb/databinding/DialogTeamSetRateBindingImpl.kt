/*
 * Binds a team-member dialog: it shows the member's avatar, nickname, phone and a formatted code,
 * and drives an included bottom-sheet menu binding. setMember sets dirty bit 2, invalidateAll sets
 * bit 4, and a change reported by the menu binding sets bit 1. executeBindings takes and clears
 * these bits under the lock and refreshes the member views on bit 2 or 4. It hides the menu and
 * sets its title only on bit 4, and executes the menu binding on every pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also forward to the menu binding, so the two stay in
 * step.
 */
package com.galtario.ylb.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.galtario.ylb.BR
import com.galtario.ylb.R
import com.galtario.ylb.model.TeamMember
import image.ImageBindingAdapter

/**
 * Slot 5 holds the included menu binding rather than a view; includedLayouts places it there.
 * Slots 10 and 11 come from viewIdMap.
 */
class DialogTeamSetRateBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : DialogTeamSetRateBinding(
    bindingComponent,
    root,
    bindings[1] as ImageFilterView,
    bindings[5] as ItemAllBottomSheetMenuBinding,
    bindings[4] as TextView,
    bindings[2] as TextView,
    bindings[3] as TextView,
    bindings[10] as TextInputEditText,
    bindings[11] as MaterialButton
) {
    // Bits of the bindings that still have to be executed
    @JvmField
    var mDirtyFlags = -1L

    /**
     * Twelve slots is one more than 11, the highest slot in viewIdMap.
     */
    constructor(view: View, component: DataBindingComponent?) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 12, includedLayouts, viewIdMap)
    )

    init {
        avatarView.tag = null
        setContainedBinding(menuBinding)
        codeText.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        nicknameText.tag = null
        phoneText.tag = null
        setRootTag(root)
        invalidateAll()
    }
    /**
     * 112 is the id that setVariable routes to this setter and that notifyPropertyChanged reports.
     */
    override fun setMember(member: TeamMember?) {
        this.memberData = member
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(112)
        super.requestRebind()
    }
    public override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        var codeStr: String? = null
        var phone: String? = null
        var avatar: String? = null
        var userCode: String? = null
        var nickname: String? = null
        // The resource id is taken only when bit 4 is set; otherwise 0 signals that the menu is
        // left untouched on this pass.
        val menuTitleRes = if ((0x4L and dirtyFlags) != 0L) {
            2131951687
        } else {
            0
        }
        val member = memberData

        // Mask 6 covers bit 2 from setMember and bit 4 from invalidateAll.
        val memberBit = 0x6L and dirtyFlags
        if (memberBit != 0L) {
            if (member != null) {
                avatar = member.avatar
                userCode = member.userCode
                nickname = member.nickname
                phone = member.phone
            }
            // The format is applied even when member is null, in which case userCode is passed to
            // getString as null.
            codeStr = codeText.resources.getString(2131952584, userCode)
        }
        if (memberBit != 0L) {
            ImageBindingAdapter.loadAvatar(avatarView, avatar)
            TextViewBindingAdapter.setText(codeText, codeStr)
            TextViewBindingAdapter.setText(nicknameText, nickname)
            // Unlike the other texts, a null phone shows the fixed prefix followed by an empty
            // string instead of clearing the view.
            phoneText.text = "电话: " + (phone ?: "")
        }
        if (menuTitleRes != 0) {
            // The menu is hidden and titled once per invalidateAll.
            menuBinding.setVisibility(View.GONE)
            menuBinding.setTitle(menuTitleRes)
        }
        // This runs on every pass, so pending changes in the menu binding are applied even when no
        // bit of this binding is set.
        ViewDataBinding.executeBindingsOn(menuBinding)
    }
    /**
     * The menu binding's pending state is also reported, so waiting on this binding covers the
     * menu as well.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (menuBinding.hasPendingBindings()) {
            return true
        }
        return false
    }
    /**
     * All bits are replaced with 4 and the menu binding is invalidated too, so both render fully
     * on the next pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        menuBinding.invalidateAll()
        super.requestRebind()
    }
    /**
     * Local field 0 is the menu binding; any other id is ignored and reports no change.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, i: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeMenuBinding(obj as ItemAllBottomSheetMenuBinding?, i)
            }
        }
        return false
    }
    /**
     * Only a BR._all notification sets bit 1 and returns true. No mask in executeBindings tests
     * bit 1, so its effect is the pass in which menuBinding executes.
     */
    private fun onChangeMenuBinding(MenuBinding: ItemAllBottomSheetMenuBinding?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    /**
     * The menu binding is given the same lifecycle owner as this one.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        menuBinding.lifecycleOwner = lifecycleOwner
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return when(variableId){
            112 ->{
                setMember(variable as TeamMember?)
                true
            }
            else->{
                false
            }
        }
    }

    /**
     * includedLayouts declares that root slot 0 contains the item_all_bottom_sheet_menu include at
     * slot 5. viewIdMap fills slots 6 to 11, and only 10 and 11 reach the super constructor.
     */
    companion object {
            private val includedLayouts: ViewDataBinding.IncludedLayouts
            @JvmField
            val viewIdMap = SparseIntArray()
            init {
                includedLayouts = ViewDataBinding.IncludedLayouts(12)
                includedLayouts.setIncludes(0, arrayOf("item_all_bottom_sheet_menu"), intArrayOf(5), intArrayOf(R.layout.item_all_bottom_sheet_menu))
                viewIdMap.put(R.id.tv_code, 6)
                viewIdMap.put(R.id.card_pay_order, 7)
                viewIdMap.put(R.id.card_order_detail, 8)
                viewIdMap.put(R.id.card_return_address, 9)
                viewIdMap.put(R.id.card_order_type, 10)
                viewIdMap.put(R.id.btn_confirm, 11)
            }
        }
}
