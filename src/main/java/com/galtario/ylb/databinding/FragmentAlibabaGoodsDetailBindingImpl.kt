package com.galtario.ylb.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import app.ui.SystemBarInsetsListener
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import app.ui.dialog2.AppUtils
import clickbinding.ViewClickBinder
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.galtario.ylb.BR
import com.galtario.ylb.R
import com.galtario.ylb.model.alibaba.AlibabaGoodsDetail
import com.galtario.ylb.model.alibaba.Extra
import com.galtario.ylb.model.alibaba.SpecItem
import com.galtario.ylb.vm.goods.alibaba.AlibabaGoodsDetailViewModel
import com.zhpan.bannerview.BannerViewPager

/**
 * Binds the goods detail screen across 47 slots. Slot 19 is the included header binding, and slots
 * 20 to 46 are views mapped only by id.
 */
class FragmentAlibabaGoodsDetailBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FragmentAlibabaGoodsDetailBinding(
    component,
    view,
    bindings[35] as LinearLayout,
    bindings[22] as BannerViewPager<*>,
    bindings[32] as LinearLayout,
    bindings[34] as LinearLayout,
    bindings[46] as LinearLayout,
    bindings[36] as ProgressBar,
    bindings[37] as TextView,
    bindings[13] as ConstraintLayout,
    bindings[7] as LinearLayout,
    bindings[29] as LinearLayout,
    bindings[5] as TextView,
    bindings[38] as LinearLayout,
    bindings[23] as ConstraintLayout,
    bindings[2] as TextView,
    bindings[11] as ImageView,
    bindings[33] as TextView,
    bindings[43] as LinearLayout,
    bindings[45] as ImageView,
    bindings[40] as LinearLayout,
    bindings[8] as TextView,
    bindings[12] as ImageView,
    bindings[9] as TextView,
    bindings[4] as TextView,
    bindings[31] as ViewPager2,
    bindings[24] as ImageView,
    bindings[25] as LinearLayout,
    bindings[16] as ImageView,
    bindings[39] as LinearLayout,
    bindings[18] as TextView,
    bindings[44] as TextView,
    bindings[17] as ImageView,
    bindings[41] as TextView,
    bindings[15] as TextView,
    bindings[42] as TextView,
    bindings[6] as TextView,
    bindings[30] as TabLayout,
    bindings[1] as MaterialToolbar
) {
    // Bits of the bindings that still have to be executed
    @JvmField
    var mDirtyFlags = -1L
    @JvmField
    val headerBinding: LayoutAllBgHeaderNewBinding
    @JvmField
    val mboundView0: ConstraintLayout
    @JvmField
    val buyBtnText: TextView
    @JvmField
    val buyBtnAlt: TextView
    @JvmField
    val iconText: TextView

    /**
     * mapBindings walks the view tree and fills all 47 slots. The casts in the super call depend
     * on that order.
     */
    constructor(view: View, component: DataBindingComponent?) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 47, includedLayouts0, viewIdMap)
    )

    init {
        shareIcon.tag = null
        serviceLayout.tag = null
        discountText.tag = null
        backText.tag = null
        buyButton.tag = null
        serviceText.tag = null
        cartButton.tag = null
        specText.tag = null
        titleText.tag = null
        // The header must be registered before invalidateAll runs, because invalidateAll forwards
        // to it.
        headerBinding = bindings[19] as LayoutAllBgHeaderNewBinding
        setContainedBinding(headerBinding)
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        buyBtnText = bindings[10] as TextView
        buyBtnText.tag = null
        buyBtnAlt = bindings[14] as TextView
        buyBtnAlt.tag = null
        iconText = bindings[3] as TextView
        iconText.tag = null
        buyLayout.tag = null
        buyText.tag = null
        cartLayout.tag = null
        shareText.tag = null
        stockText.tag = null
        toolbar.tag = null
        setRootTag(view)
        invalidateAll()
    }
    override fun setBuyClickListener(buyClickListener: View.OnClickListener?) {
        this.buyHandler = buyClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(59)
        super.requestRebind()
    }
    override fun setCartClickListener(cartClickListener: View.OnClickListener?) {
        this.cartHandler = cartClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(69)
        super.requestRebind()
    }
    override fun setShareClickListener(shareClickListener: View.OnClickListener?) {
        this.shareHandler = shareClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(73)
        super.requestRebind()
    }
    override fun setViewModel(vm: AlibabaGoodsDetailViewModel?) {
        this.detailViewModel = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(119)
        super.requestRebind()
    }
    /**
     * Flag bits are 0x1 selectedSpec, 0x2 goodsDetail, 0x4 view model, 0x8 share, 0x10 cart, 0x20
     * buy and 0x40 full invalidation.
     */
    public override fun executeBindings() {
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel = detailViewModel
        val shareListener = shareHandler
        val cartListener = cartHandler
        val buyListener = buyHandler
        var serviceVisibility = 0
        var discountVisibility = 0
        var stockStr: String? = null
        var specTitle: String? = null
        var serviceStr: String? = null
        var discountStr: String? = null
        var buyBtn: String? = null
        var title: String? = null
        // The LiveData fields are fetched again whenever the view model or either LiveData
        // changes. Registering slot 0 and slot 1 moves the observers to a new view model. A null
        // view model registers null for both slots.
        if ((dirtyFlags and 0x47L) != 0L) {
            val selectedSpec: LiveData<*>?
            val goodsDetail: LiveData<*>?
            if (viewModel != null) {
                selectedSpec = viewModel.selectedSpec
                goodsDetail = viewModel.goodsDetail
            } else {
                goodsDetail = null
                selectedSpec = null
            }
            updateLiveDataRegistration(0, selectedSpec)
            updateLiveDataRegistration(1, goodsDetail)
            // The value is null until the LiveData has been set.
            val spec = selectedSpec?.value as SpecItem?
            val detail = goodsDetail?.value as AlibabaGoodsDetail?
            val stock = spec?.stock ?: 0
            val unitName = detail?.unitName
            stockStr = stockText.resources.getString(2131952021, stock, unitName)
            // specTitle is only read when the spec, view model or full bit is set. specText is
            // written under the same 0x45 mask, so a detail-only change never clears it.
            if ((dirtyFlags and 0x45L) != 0L && spec != null) {
                specTitle = spec.specTitle
            }
            if ((dirtyFlags and 0x46L) != 0L) {
                var service: List<*>? = null
                var extra: Extra? = null
                if (detail != null) {
                    serviceStr = detail.serviceStr
                    service = detail.service
                    extra = detail.extra
                    buyBtn = detail.buyBtn
                    title = detail.title
                }
                // A null service list counts as empty. For example, 0 items hides serviceLayout
                // and 2 items shows it.
                val serviceCount = service?.size ?: 0
                var discounts: List<*>? = null
                if (extra != null) {
                    discounts = extra.discounts
                    discountStr = extra.discountStr
                }
                val hasService = serviceCount > 0
                dirtyFlags = dirtyFlags or (if (hasService) 256L else 128L)
                // A null extra or discounts list counts as empty, which hides discountText.
                val discountCount = discounts?.size ?: 0
                serviceVisibility = if (hasService) View.VISIBLE else View.GONE
                val hasDiscounts = discountCount > 0
                dirtyFlags = dirtyFlags or (if (hasDiscounts) 1024L else 512L)
                discountVisibility = if (hasDiscounts) View.VISIBLE else View.GONE
            }
        }
        // Mask 0x48 is the share bit plus the full bit. The icon and the text share one listener.
        if ((dirtyFlags and 0x48L) != 0L) {
            ViewClickBinder.bind(shareListener, shareIcon)
            ViewClickBinder.bind(shareListener, shareText)
        }
        if ((dirtyFlags and 0x46L) != 0L) {
            serviceLayout.visibility = serviceVisibility
            TextViewBindingAdapter.setText(discountText, discountStr)
            discountText.visibility = discountVisibility
            TextViewBindingAdapter.setText(serviceText, serviceStr)
            TextViewBindingAdapter.setText(titleText, title)
            TextViewBindingAdapter.setText(buyBtnText, buyBtn)
            TextViewBindingAdapter.setText(buyBtnAlt, buyBtn)
            TextViewBindingAdapter.setText(buyText, buyBtn)
            TextViewBindingAdapter.setText(shareText, buyBtn)
            toolbar.title = title
        }
        // This runs only on full invalidation, so the drawables and insets listeners are set once
        // and not on every data change.
        if ((dirtyFlags and 0x40L) != 0L) {
            AppUtils.setStartDrawable(backText, AppCompatResources.getDrawable(backText.context, 2131231227))
            val root = mboundView0
            ViewCompat.setOnApplyWindowInsetsListener(root, SystemBarInsetsListener(root, 1))
            AppUtils.setStartDrawable(iconText, AppCompatResources.getDrawable(iconText.context, 2131231192))
            val toolbarView = toolbar
            ViewCompat.setOnApplyWindowInsetsListener(toolbarView, SystemBarInsetsListener(toolbarView, 2))
        }
        // Mask 0x60 covers the buy bit and the full bit, and mask 0x50 covers the cart bit and the
        // full bit.
        if ((dirtyFlags and 0x60L) != 0L) {
            ViewClickBinder.bind(buyListener, buyButton)
            ViewClickBinder.bind(buyListener, buyLayout)
        }
        if ((dirtyFlags and 0x50L) != 0L) {
            ViewClickBinder.bind(cartListener, cartButton)
            ViewClickBinder.bind(cartListener, cartLayout)
        }
        if ((dirtyFlags and 0x45L) != 0L) {
            TextViewBindingAdapter.setText(specText, specTitle)
        }
        if ((dirtyFlags and 0x47L) != 0L) {
            TextViewBindingAdapter.setText(stockText, stockStr)
        }
        // The header binding runs on every pass regardless of this binding's flags.
        ViewDataBinding.executeBindingsOn(headerBinding)
    }
    /**
     * Field id 0 marks goodsDetail dirty (0x2). Every other id reports no change.
     */
    fun onDetailChanged(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true
        }
        return false
    }
    /**
     * Only bit 0x40 is set. Every mask in executeBindings includes it, so all expressions are
     * rebound.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        headerBinding.invalidateAll()
        super.requestRebind()
    }
    public override fun onFieldChange(localFieldId: Int, obj: Any?, i: Int): Boolean {
        // The local field ids match the updateLiveDataRegistration slots: 0 is selectedSpec and 1
        // is goodsDetail.
        when (localFieldId) {
            0 -> {
                return onChangeSelectedSpec(obj as LiveData<*>?, i)
            }
            1 -> {
                // Slot 1 must hold a MutableLiveData or null. Any other type fails this cast.
                obj as MutableLiveData<*>?
                return onDetailChanged(i)
            }
        }
        return false
    }
    private fun onChangeSelectedSpec(selectedSpec: LiveData<*>?, fieldId: Int): Boolean {
        // Only a whole-value change (BR._all) marks the selected spec dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // The header gets the same owner, so its LiveData observers follow this screen's
        // lifecycle.
        headerBinding.lifecycleOwner = lifecycleOwner
    }

    /**
     * These ids match the notifyPropertyChanged ids used by the four setters. Unknown ids return
     * false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (119==variableId) {
            setViewModel(variable as AlibabaGoodsDetailViewModel?)
        }else if(73==variableId){
            setShareClickListener(variable as View.OnClickListener?)
        }else if(69==variableId){
            setCartClickListener(variable as View.OnClickListener?)
        }else if(59==variableId){
            setBuyClickListener(variable as View.OnClickListener?)
        }else{
            return false
        }
        return true
    }

    companion object {
            private val includedLayouts0: ViewDataBinding.IncludedLayouts
            @JvmField
            val viewIdMap = SparseIntArray()
            init {
                includedLayouts0 = ViewDataBinding.IncludedLayouts(47)
                // The header include sits inside the root (slot 0) at slot 19 of the 47-slot
                // array.
                includedLayouts0.setIncludes(0, arrayOf("layout_all_bg_header_new"), intArrayOf(19), intArrayOf(R.layout.layout_all_bg_header_new))
                viewIdMap.put(R.id.discount_layout, 20)
                viewIdMap.put(R.id.info_layout, 21)
                viewIdMap.put(R.id.banner, 22)
                viewIdMap.put(R.id.message, 23)
                viewIdMap.put(R.id.view_offset, 24)
                viewIdMap.put(R.id.virtualDiscountLayout, 25)
                viewIdMap.put(R.id.getCash, 26)
                viewIdMap.put(R.id.newExpressPriceIdContain, 27)
                viewIdMap.put(R.id.newExpressPriceId, 28)
                viewIdMap.put(R.id.express_mode, 29)
                viewIdMap.put(R.id.tabs, 30)
                viewIdMap.put(R.id.pager, 31)
                viewIdMap.put(R.id.spuPriceTypeImg, 32)
                viewIdMap.put(R.id.image, 33)
                viewIdMap.put(R.id.cashLower, 34)
                viewIdMap.put(R.id.bottom_layout, 35)
                viewIdMap.put(R.id.progressBar, 36)
                viewIdMap.put(R.id.bottom_text, 37)
                viewIdMap.put(R.id.buyCartPanel, 38)
                viewIdMap.put(R.id.cart_layout, 39)
                viewIdMap.put(2131297168, 40)
                viewIdMap.put(2131298254, 41)
                viewIdMap.put(R.id.share_text, 42)
                viewIdMap.put(R.id.share_icon, 43)
                viewIdMap.put(R.id.v4, 44)
                viewIdMap.put(R.id.unFoldIcon, 45)
                viewIdMap.put(R.id.collectIcon, 46)
            }
        }
}
