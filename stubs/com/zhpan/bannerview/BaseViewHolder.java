// Stand-in for com.zhpan.bannerview.BaseViewHolder of the zhpan BannerViewPager library (not served
// by any registry): the view holder of a banner page.
package com.zhpan.bannerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
