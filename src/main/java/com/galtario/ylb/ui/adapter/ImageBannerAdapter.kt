package com.galtario.ylb.ui.adapter

import coil.load
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * Banner pages that each show one image, loaded from its url.
 */
class ImageBannerAdapter(images: List<String>) : BannerImageAdapter<String>(images) {

    override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
        holder.imageView.load(data)
    }
}
