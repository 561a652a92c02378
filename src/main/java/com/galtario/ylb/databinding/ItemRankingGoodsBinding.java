/*
 * Base binding for one ranking row, holding the assist-goods record and references to every view
 * the row uses: the card, the title, price, rank, name, sales, count and tag labels, and the goods
 * image. Four ConstraintLayouts and three images come in first, second, third and other variants.
 * The constructor only stores each reference and chooses no visibility among them. The subclass
 * implements setAssist.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.galtario.ylb.model.alibaba.AssistGoods;

public abstract class ItemRankingGoodsBinding extends ViewDataBinding {

	public static final int NONE = 0;

	public AssistGoods assist;

	public final MaterialCardView cardView;
	public final TextView titleText;
	public final TextView priceText;
	/**
	 * Holds the rank-specific containers for first, second, third and all other places; they are
	 * assigned here but given no visibility.
	 */
	public final ConstraintLayout firstRankLayout;
	public final ConstraintLayout secondRankLayout;
	public final ConstraintLayout thirdRankLayout;
	public final ConstraintLayout otherRankLayout;
	public final ImageView firstImage;
	public final ImageView secondImage;
	public final ImageView thirdImage;
	public final TextView rankText;
	public final ImageView goodsImage;
	public final TextView nameText;
	public final TextView salesText;
	public final TextView countText;
	public final TextView tagText;

	public ItemRankingGoodsBinding(Object _bindingComponent, View _root, MaterialCardView cardView, TextView titleText, TextView priceText, ConstraintLayout firstRankLayout, ConstraintLayout secondRankLayout, ConstraintLayout thirdRankLayout, ConstraintLayout otherRankLayout, ImageView firstImage, ImageView secondImage, ImageView thirdImage, TextView rankText, ImageView goodsImage, TextView nameText, TextView salesText, TextView countText, TextView tagText) {
		// Passes zero local fields, so no observable inside the record is watched by this base
		// class.
		super(_bindingComponent, _root, 0);
		this.cardView = cardView;
		this.titleText = titleText;
		this.priceText = priceText;
		this.firstRankLayout = firstRankLayout;
		this.secondRankLayout = secondRankLayout;
		this.thirdRankLayout = thirdRankLayout;
		this.otherRankLayout = otherRankLayout;
		this.firstImage = firstImage;
		this.secondImage = secondImage;
		this.thirdImage = thirdImage;
		this.rankText = rankText;
		this.goodsImage = goodsImage;
		this.nameText = nameText;
		this.salesText = salesText;
		this.countText = countText;
		this.tagText = tagText;
	}

	public abstract void setAssist(AssistGoods assist);
}
