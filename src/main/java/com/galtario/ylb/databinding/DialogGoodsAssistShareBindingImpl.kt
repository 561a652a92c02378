/*
 * Binds a share dialog to a WechatShare and a click listener. It copies the goods title, spec and
 * image address into two text views and an image view, and puts the listener on the close view.
 * Each setter stores its value, sets one dirty bit (1 for the listener, 2 for the share) and
 * requests a rebind. executeBindings then takes and clears the bits under the lock and updates
 * only the views whose bits are set. invalidateAll sets bit 4, which both masks include, so the
 * first pass after construction fills every view.
 */
package com.galtario.ylb.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.galtario.ylb.R
import com.galtario.ylb.model.alibaba.WechatShare
import diskcache.DiskCacheHolder
import engineprovider.ImageEngineProvider
import app.badge.ImageRequestBuilder

/**
 * The super call picks views by their slot in the array that mapBindings builds. Slots 5 and up
 * are assigned in viewIdMap, and the lower slots are the views whose tags init clears, so changing
 * either changes what each cast receives.
 */
class DialogGoodsAssistShareBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : DialogGoodsAssistShareBinding(
    bindingComponent,
    root,
    bindings[4] as ImageView,
    bindings[3] as ImageView,
    bindings[1] as TextView,
    bindings[2] as TextView,
    bindings[13] as LinearLayout,
    bindings[12] as LinearLayout,
    bindings[9] as ImageView,
    bindings[5] as ConstraintLayout,
    bindings[14] as LinearLayout,
    bindings[15] as ImageView
) {
    // Bits of the bindings that still have to be executed
    @JvmField
    var mDirtyFlags = -1L

    /**
     * Sixteen slots is one more than 15, the highest slot in viewIdMap.
     */
    constructor(view: View, component: DataBindingComponent?) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 16, null, viewIdMap)
    )

    /**
     * init clears the tags of the bound views, marks the root and then calls invalidateAll, so the
     * first executeBindings fills every view.
     */
    init {
        closeView.tag = null
        goodsImage.tag = null
        titleView.tag = null
        specView.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        setRootTag(root)
        invalidateAll()
    }
    /**
     * The id 46 sent to notifyPropertyChanged is the same id that setVariable routes to this
     * setter.
     */
    override fun setClickListener(clickListener: View.OnClickListener?) {
        this.clickHandler = clickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(46)
        super.requestRebind()
    }
    override fun setShare(share: WechatShare?) {
        this.shareData = share
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(120)
        super.requestRebind()
    }
    public override fun executeBindings() {
        // The flags are copied and zeroed inside the lock, so a setter that runs during this pass
        // sets fresh bits and causes another pass instead of being lost.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        var shareGoodsTitle: String? = null
        val clickListener = clickHandler
        val share = shareData
        // Bit 1 (setClickListener) or bit 4 (invalidateAll) means the listener must be applied
        // again, and bit 2 or bit 4 means the share must be. For example, after only setShare the
        // flags are 2, so clickBit is 0 and shareBit is 2.
        val clickBit = 0x5L and dirtyFlags
        val shareBit = 0x6L and dirtyFlags
        var goodsSpec: String? = null
        var goodsImg: String? = null

        // When share is null the three strings stay null, so both texts are cleared and the image
        // request gets null data.
        if (shareBit != 0L && share != null) {
            goodsSpec = share.goodsSpec
            goodsImg = share.goodsImg
            shareGoodsTitle = share.goodsTitle
        }
        if (clickBit != 0L) {
            closeView.setOnClickListener(clickListener)
        }
        if (shareBit != 0L) {
            // Load the goods image into its view
            val goodsImageView = goodsImage
            // A new request that targets the image view is built and queued on every pass that
            // carries a share bit.
            val engine = ImageEngineProvider.get(goodsImageView.context)
            val builder = ImageRequestBuilder(goodsImageView.context)
            builder.data = goodsImg
            builder.target(goodsImageView)
            builder.allowHardware = false
            DiskCacheHolder.configure(builder, null, 3)
            engine.enqueue(builder.build())
            TextViewBindingAdapter.setText(titleView, shareGoodsTitle)
            TextViewBindingAdapter.setText(specView, goodsSpec)
        }
    }
    /**
     * This returns true while any dirty bit is set; after init that is at least bit 4 until the
     * first executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    /**
     * The assignment replaces any earlier bits with 4, and because 4 is in both masks the next
     * pass rebinds everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        super.requestRebind()
    }
    /**
     * No observable fields are registered here, so a field change never marks anything dirty.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, i: Int): Boolean {
        return false
    }
    /**
     * Any id other than 46 or 120 returns false, which tells the caller the variable was not
     * accepted.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when(variableId){
            46->{
                setClickListener(variable as View.OnClickListener?)
            }
            120->{
                setShare(variable as WechatShare?)
            }
            else->{
                return false
            }
        }
        return true
    }
    companion object {
        @JvmField
        val viewIdMap = SparseIntArray().apply {
            put(R.id.iv, 5)
            put(R.id.gl1, 6)
            put(R.id.gl2, 7)
            put(R.id.ImageView2, 8)
            put(R.id.iv_code, 9)
            put(R.id.gl3, 10)
            put(R.id.linearLayout3, 11)
            put(R.id.linearLayout, 12)
            put(R.id.LinearLayout, 13)
            put(R.id.linearLayout4, 14)
            put(R.id.tv_title, 15)
        }
    }
}
