package com.galtario.ylb.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Vertical list layout of the buddies list, asked for its visible rows on every countdown tick.
 */
class BuddiesLinearLayoutManager(context: Context) : LinearLayoutManager(context)
