/*
 * Holds the product for the detail screen; the fragment sets it from its arguments and observes it
 * to fill the views.
 */
package com.galtario.ylb.ui.fragment.goods.tiktok

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galtario.ylb.model.TikTokProduct

class TikTokProductDetailViewModel : ViewModel() {
    val productLiveData = MutableLiveData<TikTokProduct>()
}
