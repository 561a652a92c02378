/*
 * Holds the views of a search screen: a back image, a text field, a tab strip with a pager, and
 * three text buttons. The implementation fills these fields once from its mapped view array, in
 * the constructor's parameter order. The fields are final and are not reassigned afterwards.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTheatreSearchBinding extends ViewDataBinding {
    public final android.widget.ImageView backButton;
    public final android.widget.EditText searchEditText;
    public final android.widget.TextView searchButton;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public final android.widget.TextView searchAllButton;
    public final android.widget.TextView historyButton;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the implementation
     * passes 0.
     */
    public FragmentTheatreSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backButton, android.widget.EditText searchEditText, android.widget.TextView searchButton, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 viewPager, android.widget.TextView searchAllButton, android.widget.TextView historyButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.searchEditText = searchEditText;
        this.searchButton = searchButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.searchAllButton = searchAllButton;
        this.historyButton = historyButton;
    }
}
