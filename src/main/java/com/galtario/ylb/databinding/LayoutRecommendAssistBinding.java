package com.galtario.ylb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for layout_recommend_assist: no variables; the title, the description and the goods list.
 */
public abstract class LayoutRecommendAssistBinding extends ViewDataBinding {

  /**
   * Fixed at construction, so each field refers to the same view for the life of the binding; this
   * one is the layout's title text view.
   */
  public final TextView assistTitle;
  public final TextView assistDesc;
  /**
   * The goods list; no adapter or layout manager is set in this class.
   */
  public final RecyclerView assistLayoutList;

  /**
   * Passes the bookkeeping arguments up to ViewDataBinding before storing the three views.
   */
  public LayoutRecommendAssistBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView assistTitle, TextView assistDesc, RecyclerView assistLayoutList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistTitle = assistTitle;
    this.assistDesc = assistDesc;
    this.assistLayoutList = assistLayoutList;
  }
}
