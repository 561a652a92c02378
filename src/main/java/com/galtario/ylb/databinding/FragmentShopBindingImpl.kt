/*
 * Binds the shop screen to a ShopViewModel. The city button shows the city name from the model's
 * cityLive LiveData. A full invalidation also sets the button's compound drawable, the icon in
 * slot 1 and the search field's start drawable. dirtyFlags uses 0x1 for a cityLive change, 0x2 for
 * a new model and 0x4 for invalidateAll. executeBindings snapshots and clears them, then refreshes
 * the city text when any of the three is set and the drawables only on 0x4.
 */
package com.galtario.ylb.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import com.galtario.ylb.R
import com.galtario.ylb.vm.goods.ShopViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.ui.dialog2.AppUtils
import drawables.CompoundDrawableAdapter
import icons.IconBindingAdapter

class FragmentShopBindingImpl private constructor(root: View, bindingComponent: DataBindingComponent?, bindings: Array<Any?>) : FragmentShopBinding(bindingComponent, root, bindings[2] as Button, bindings[10] as ContentLoadingProgressBar, bindings[9] as TextView, bindings[11] as LottieAnimationView, bindings[1] as ImageView, bindings[3] as TextInputEditText, bindings[5] as SmartRefreshLayout, bindings[7] as TextView, bindings[8] as RecyclerView, bindings[4] as MaterialToolbar) {
    /**
     * The initial -1 keeps hasPendingBindings true until init's invalidateAll sets the flags to 4.
     */
    private var dirtyFlags = -1L
    /**
     * Slot 1 is held here as well as passed to the base class, and it is the view that receives
     * the icon.
     */
    val imageView: ImageView

    /**
     * Builds a 12-slot array; slots 4 to 11 are located by id through sViewsWithIds.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds))

    companion object {
        private val sViewsWithIds: SparseIntArray = SparseIntArray().also {
            it.put(R.id.toolbar, 4)
            it.put(R.id.refreshLayout, 5)
            it.put(R.id.layout_search, 6)
            it.put(R.id.layout_search_location, 7)
            it.put(R.id.recyclerView, 8)
            it.put(R.id.tv_network_description, 9)
            it.put(R.id.progress_circular, 10)
            it.put(R.id.bkzs, 11)
        }
    }

    init {
        cityButton.tag = null
        (bindings[0] as CoordinatorLayout).tag = null
        imageView = bindings[1] as ImageView
        imageView.tag = null
        query.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Bit 0x2 falls inside the 0x7 mask, so the next pass reads cityLive from the new model and
     * moves the LiveData registration onto it.
     */
    override fun setViewModel(viewModel: ShopViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) { dirtyFlags = dirtyFlags or 0x2L }
        notifyPropertyChanged(119)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * Only slot 0, cityLive, is ever registered. A whole-value change (fieldId 0) sets 0x1 and
     * returns true so that a rebind follows.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        if (fieldId == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
            return true
        }
        return false
    }

    /**
     * Accepts only id 119. A non-null value of another type fails the cast with
     * ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            119 -> {
                setViewModel(variable as ShopViewModel?)
                return true
            }
            else -> return false
        }
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Stays null when the model, its cityLive or the current value is null, and the button
        // text is then set to null.
        var viewModelCityLiveCityName: String? = null
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel = this.mViewModel
        val cityFlags = dirtyFlags and 0x7L
        if (cityFlags != 0L) {
            val cityLive = viewModel?.cityLive
            // Registering on each pass keeps the observer on the current model's LiveData. A null
            // argument drops the old registration.
            updateLiveDataRegistration(0, cityLive)
            val value = cityLive?.value
            if (value != null) {
                viewModelCityLiveCityName = value.cityName
            }
        }
        // The city text is rewritten for any of the three bits, including invalidateAll alone.
        if (cityFlags != 0L) {
            TextViewBindingAdapter.setText(cityButton, viewModelCityLiveCityName)
        }

        // These drawables read nothing from the model, so they are applied only on invalidateAll
        // and stay as set when the model changes.
        if (dirtyFlags and 0x4L != 0L) {
            val drawable = AppCompatResources.getDrawable(cityButton.context, 2131230846)
            // The drawable is passed in the third of the four drawable positions, with the other
            // three left null.
            CompoundDrawableAdapter.setCompoundDrawablesSized(cityButton, null, null, drawable, 2131165491, null, 43)
            IconBindingAdapter.bindIcon(imageView)
            AppUtils.setStartDrawable(query, AppCompatResources.getDrawable(query.context, 2131231271))
        }
    }
}
