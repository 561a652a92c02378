/*
 * Base binding for a settings row, holding the entry being shown and references to its title label
 * and icon image. The subclass implements setEntry, and no observable fields are registered.
 */
package com.galtario.ylb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import app.settings.SettingsEntry;

public abstract class ItemSettingsEntryBinding extends ViewDataBinding {

	public static final int NONE = 0;

	public SettingsEntry entry;

	public final TextView titleText;
	public final ImageFilterView iconImage;

	public ItemSettingsEntryBinding(Object _bindingComponent, View _root, TextView titleText, ImageFilterView iconImage) {
		super(_bindingComponent, _root, 0);
		this.titleText = titleText;
		this.iconImage = iconImage;
	}

	public abstract void setEntry(SettingsEntry entry);
}
