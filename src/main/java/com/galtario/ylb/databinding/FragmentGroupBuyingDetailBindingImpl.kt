/*
 * Binds the group-buying detail screen to a GroupBuyingDetailViewModel. It shows a
 * day/hour/minute/second countdown, the goods' cover, title and prices, the join state, and, when
 * an order exists, its contact and payment details. setViewModel, invalidateAll and the LiveData
 * callbacks routed through onFieldChange each OR a bit into dirtyFlags. executeBindings snapshots
 * those bits, reads only the sources that are dirty, re-registers each LiveData under its local
 * field id, and writes only the affected views. The ids 0 to 4 passed to
 * updateLiveDataRegistration must keep matching the cases in onFieldChange.
 */
package com.galtario.ylb.databinding

import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.galtario.ylb.R
import com.galtario.ylb.vm.goods.alibaba.GroupBuyingDetailViewModel
import icons.IconBindingAdapter
import image.ImageBindingAdapter
import spans.SpanUtils

class FragmentGroupBuyingDetailBindingImpl private constructor(root: View, bindingComponent: DataBindingComponent?, bindings: Array<Any?>) : FragmentGroupBuyingDetailBinding(bindingComponent, root, bindings[20] as TextView, bindings[18] as TextView, bindings[17] as TextView, bindings[21] as TextView, bindings[19] as TextView, bindings[1] as ImageView, bindings[9] as TextView, bindings[13] as TextView, bindings[4] as TextView, bindings[5] as TextView, bindings[10] as TextView, bindings[2] as ImageView, bindings[14] as TextView, bindings[11] as TextView, bindings[16] as ConstraintLayout, bindings[8] as TextView, bindings[7] as TextView, bindings[12] as TextView, bindings[15] as TextView, bindings[23] as MaterialToolbar, bindings[3] as TextView, bindings[30] as RecyclerView) {
    /**
     * The bits are: 0x1 minutes, 0x2 seconds, 0x4 days, 0x8 errorMessage, 0x10 hours, 0x20 new
     * view model, 0x40 full invalidation. The initial -1 keeps hasPendingBindings true until init
     * calls invalidateAll.
     */
    private var dirtyFlags = -1L
    /**
     * Slot 6 has no field in the base binding, so it is kept here. It receives the saved-amount
     * text.
     */
    val subtitleView: TextView

    /**
     * Builds a 33-slot array; slots 22 to 32 are found by id through sViewsWithIds.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, sViewsWithIds))

    companion object {
        private val sViewsWithIds: SparseIntArray = SparseIntArray().also {
            it.put(R.id.appbar, 22)
            it.put(R.id.toolbar, 23)
            it.put(R.id.detail_layout, 24)
            it.put(R.id.goods_img, 25)
            it.put(R.id.info_layout, 26)
            it.put(R.id.address_layout, 27)
            it.put(R.id.group_address, 28)
            it.put(R.id.group_name, 29)
            it.put(R.id.join_layout, 30)
            it.put(R.id.divider, 31)
            it.put(R.id.divide, 32)
        }
    }

    init {
        tvAddress.tag = null
        tvRealName.tag = null
        tvOrderSn.tag = null
        tvPayType.tag = null
        tvPhone.tag = null
        ivIcon.tag = null
        tvDays.tag = null
        tvInvite.tag = null
        tvGroupNumber.tag = null
        tvSales.tag = null
        tvHours.tag = null
        ivCover.tag = null
        tvJoined.tag = null
        (bindings[0] as CoordinatorLayout).tag = null
        subtitleView = bindings[6] as TextView
        subtitleView.tag = null
        tvMinutes.tag = null
        orderLayout.tag = null
        tvPrice.tag = null
        tvGroupPrice.tag = null
        tvSeconds.tag = null
        tvJoin.tag = null
        tvTitle.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Bit 0x20 is part of every source mask (0x61, 0x62, 0x64, 0x68, 0x70). The next pass
     * therefore re-reads and re-registers all five LiveData of the new model. The id 119 is the
     * same one that setVariable matches.
     */
    override fun setViewModel(viewModel: GroupBuyingDetailViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) { dirtyFlags = dirtyFlags or 0x20L }
        notifyPropertyChanged(119)
        super.requestRebind()
    }

    /**
     * Only fieldId 0, the whole-value change of the LiveData registered at slot 2, marks days
     * dirty. Any other field id returns false and no rebind follows.
     */
    fun onChangeViewModelDays(fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 0x4L }; return true
    }

    fun onChangeViewModelErrorMessage(fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 0x8L }; return true
    }

    fun onChangeViewModelHours(fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 0x10L }; return true
    }

    fun onChangeViewModelSeconds(fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 0x2L }; return true
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 64L
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 minutes, 1 seconds, 2 days,
     * 3 errorMessage, 4 hours. Returning true makes the framework request a rebind, and unknown
     * slots return false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
                    return true
                }
                return false
            }
            1 -> {
                return onChangeViewModelSeconds(fieldId)
            }
            2 -> {
                return onChangeViewModelDays(fieldId)
            }
            3 -> {
                return onChangeViewModelErrorMessage(fieldId)
            }
            4 -> {
                return onChangeViewModelHours(fieldId)
            }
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
                setViewModel(variable as GroupBuyingDetailViewModel?)
                return true
            }
            else -> return false
        }
    }

    override fun executeBindings() {
        // Snapshots and clears the flags under the lock, so changes posted mid-pass are kept for
        // the next pass.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel = this.mViewModel
        // These null and zero defaults stand whenever the model, a LiveData or its value is
        // absent.
        var sales = 0
        var groupDays: String? = null
        var groupHours: String? = null
        var groupMinutes: String? = null
        var groupSeconds: String? = null
        var addressText: String? = null
        var realNameText: String? = null
        var payText: String? = null
        var orderSnText: String? = null
        var phoneText: String? = null
        var savedText: String? = null
        var salesText: String? = null
        var priceText: String? = null
        var groupPriceText: String? = null
        var groupNumberText: String? = null
        var cover: String? = null
        var title: String? = null
        var needFriendsCount = 0
        var orderVisibility = 0
        var joinVisibility = 0
        var joinedVisibility = 0

        // 0x7f covers bits 0x1 through 0x40. Each block below tests its own bit plus 0x20 and
        // 0x40, so a new model or invalidateAll refreshes everything. For example, a seconds tick
        // sets only 0x2, so only the 0x62 block runs and every other view is left untouched.
        if (dirtyFlags and 0x7fL != 0L) {
            if (dirtyFlags and 0x61L != 0L) {
                val minutes = viewModel?.minutes
                // Registering again on every pass moves the observer onto the current model's
                // LiveData. A null argument drops the previous registration for slot 0.
                updateLiveDataRegistration(0, minutes)
                val viewModelMinutesGetValue = minutes?.value
                // All four countdown parts use the same format resource with their own value as
                // the argument.
                groupMinutes = tvMinutes.resources.getString(2131951807, viewModelMinutesGetValue)
            }
            if (dirtyFlags and 0x62L != 0L) {
                val seconds = viewModel?.seconds
                updateLiveDataRegistration(1, seconds)
                val viewModelSecondsGetValue = seconds?.value
                groupSeconds = tvSeconds.resources.getString(2131951807, viewModelSecondsGetValue)
            }
            if (dirtyFlags and 0x64L != 0L) {
                val days = viewModel?.days
                updateLiveDataRegistration(2, days)
                val viewModelDaysGetValue = days?.value
                groupDays = tvDays.resources.getString(2131951807, viewModelDaysGetValue)
            }
            // The value of errorMessage carries goods, groupBuying and order, and any of the three
            // may be null.
            val detailFlags = dirtyFlags and 0x68L
            if (detailFlags != 0L) {
                val errorMessage = viewModel?.errorMessage
                updateLiveDataRegistration(3, errorMessage)
                val value = errorMessage?.value
                val goods = value?.goods
                val groupBuying = value?.groupBuying
                val order = value?.order

                var discount: String? = null
                var price: String? = null
                var groupPrice: String? = null
                var groupNumber = 0
                // Without goods, the price fields stay null, and the string concatenations below
                // then embed the text "null", for example "¥null".
                if (goods != null) {
                    cover = goods.cover
                    discount = goods.goodsDiscount()
                    price = goods.price
                    title = goods.title
                    sales = goods.sales
                    groupPrice = goods.groupPrice
                    groupNumber = goods.groupNumber
                }

                var hasJoined = 0
                // needFriendsCount stays 0 when groupBuying is absent, so the invite line then
                // shows 0.
                if (groupBuying != null) {
                    hasJoined = groupBuying.hasJoined
                    needFriendsCount = groupBuying.needFriendsCount()
                }

                var realText: String? = null
                var address0: String? = null
                var pay0: String? = null
                var orderSn0: String? = null
                var phone0: String? = null
                if (order != null) {
                    realText = order.realName
                    address0 = order.addressInfo
                    pay0 = order.payTypeText
                    orderSn0 = order.orderSn
                    phone0 = order.phone
                }

                val hasOrder = order != null
                if (detailFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (hasOrder) 256L else 128L
                }
                // Worked example: discount "5" gives savedText "已省5元", sales 12 gives "已拼12份", and
                // groupNumber 3 gives "3人团".
                val saved = "已省" + discount
                priceText = "¥" + price
                val soldCount = "已拼" + sales
                groupPriceText = "拼团价 ¥" + groupPrice
                groupNumberText = "${groupNumber}人团"
                // hasJoined is an int flag. With 0, tvJoin is VISIBLE and tvJoined is INVISIBLE,
                // which keeps its space. Any non-zero value hides tvJoin with GONE and shows
                // tvJoined.
                val notJoined = hasJoined == 0
                val joined = hasJoined != 0
                // The order strings are formatted even when order is null, with null arguments. In
                // that case orderLayout is GONE, so the text is not visible.
                realNameText = tvRealName.resources.getString(2131952223, realText)
                addressText = tvAddress.resources.getString(2131952222, address0)
                payText = tvPayType.resources.getString(2131952214, pay0)
                orderSnText = tvOrderSn.resources.getString(2131952205, orderSn0)
                phoneText = tvPhone.resources.getString(2131952224, phone0)
                orderVisibility = if (hasOrder) View.VISIBLE else View.GONE
                if (dirtyFlags and 0x68L != 0L) {
                    dirtyFlags = dirtyFlags or if (notJoined) 4096L else 2048L
                }
                if (dirtyFlags and 0x68L != 0L) {
                    dirtyFlags = dirtyFlags or if (joined) 1024L else 512L
                }
                savedText = saved + "元"
                salesText = soldCount + "份"
                joinVisibility = if (notJoined) View.VISIBLE else View.GONE
                joinedVisibility = if (joined) View.VISIBLE else View.INVISIBLE
            }
            if (dirtyFlags and 0x70L != 0L) {
                val hours = viewModel?.hours
                updateLiveDataRegistration(4, hours)
                val viewModelHoursGetValue = hours?.value
                groupHours = tvHours.resources.getString(2131951807, viewModelHoursGetValue)
            }
        }

        // These views depend only on the errorMessage payload, so countdown ticks never rewrite
        // them.
        if (dirtyFlags and 0x68L != 0L) {
            TextViewBindingAdapter.setText(tvAddress, addressText)
            TextViewBindingAdapter.setText(tvRealName, realNameText)
            TextViewBindingAdapter.setText(tvOrderSn, orderSnText)
            TextViewBindingAdapter.setText(tvPayType, payText)
            TextViewBindingAdapter.setText(tvPhone, phoneText)
            // "invite N more users" line with the count highlighted
            val context = tvInvite.context
            val builder = SpanUtils.builder(context)
            builder.append(2131166393, Color.BLACK, "再邀")
            // Only the count gets the accent colour. All three parts share the same first argument
            // to append.
            builder.append(2131166393, Color.parseColor("#FF4413"), needFriendsCount.toString())
            builder.append(2131166393, Color.BLACK, "位用户即可拼团成功")
            tvInvite.text = builder.build()
            TextViewBindingAdapter.setText(tvGroupNumber, groupNumberText)
            TextViewBindingAdapter.setText(tvSales, salesText)
            ImageBindingAdapter.loadImage(ivCover, cover)
            tvJoined.visibility = joinedVisibility
            TextViewBindingAdapter.setText(subtitleView, savedText)
            orderLayout.visibility = orderVisibility
            TextViewBindingAdapter.setText(tvPrice, priceText)
            TextViewBindingAdapter.setText(tvGroupPrice, groupPriceText)
            tvJoin.visibility = joinVisibility
            TextViewBindingAdapter.setText(tvTitle, title)
        }
        // The icon is bound only on invalidateAll (0x40); replacing the model does not rebind it.
        if (dirtyFlags and 0x40L != 0L) {
            IconBindingAdapter.bindIcon(ivIcon)
        }
        // Each countdown view is written under the same mask that computed its string. This way a
        // still-null local is never written over a current value.
        if (dirtyFlags and 0x64L != 0L) {
            TextViewBindingAdapter.setText(tvDays, groupDays)
        }
        if (dirtyFlags and 0x70L != 0L) {
            TextViewBindingAdapter.setText(tvHours, groupHours)
        }
        if (dirtyFlags and 0x61L != 0L) {
            TextViewBindingAdapter.setText(tvMinutes, groupMinutes)
        }
        if (dirtyFlags and 0x62L != 0L) {
            TextViewBindingAdapter.setText(tvSeconds, groupSeconds)
        }
    }
}
