/*
 * Adds a styled horizontal Material divider to rvCheapGoods whenever a binding pass finds the bit
 * that invalidateAll sets. This binding has no variables or observed fields, so that bit is the
 * only one that ever becomes dirty. The init block calls invalidateAll, and executeBindings then
 * consumes the bit.
 */
package com.galtario.ylb.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.galtario.ylb.R

class FragmentCheapGoodsBindingImpl private constructor(root: View, bindingComponent: DataBindingComponent?, bindings: Array<Any?>) : FragmentCheapGoodsBinding(bindingComponent, root, bindings[1] as RecyclerView, bindings[9] as RecyclerView, bindings[5] as RecyclerView, bindings[3] as RecyclerView) {
    /**
     * Starts at -1 (every bit set), so hasPendingBindings reports true until init calls
     * invalidateAll and narrows the flags to 1.
     */
    private var dirtyFlags = -1L

    /**
     * mapBindings fills a 10-slot array from the view tree, with slots 2 to 9 located by view id
     * through sViewsWithIds. The primary constructor then casts slots 1, 9, 5 and 3 to
     * RecyclerView for the base class.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds))

    companion object {
        // Maps a view id to its slot in the bindings array. Every index must stay below the count
        // of 10 passed to mapBindings.
        private val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.cr_view1, 2)
            sViewsWithIds.put(R.id.cr_view2, 3)
            sViewsWithIds.put(R.id.filter_view3, 4)
            sViewsWithIds.put(R.id.filter_view4, 5)
            sViewsWithIds.put(R.id.filter_view1, 6)
            sViewsWithIds.put(R.id.filter_iv1, 7)
            sViewsWithIds.put(R.id.filter_view2, 8)
            sViewsWithIds.put(R.id.filter_iv2, 9)
        }
    }
    init {
        // Clears the layout tags on the bound views before setRootTag attaches this binding to the
        // root.
        rvCheapGoods.tag = null
        (bindings[0] as CoordinatorLayout).tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L
        }
        requestRebind()
    }

    /**
     * Ignores both arguments and returns true for any id. Nothing is stored and no rebind is
     * requested.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * The flags are copied and cleared under the lock, so a change that arrives during this pass
     * sets fresh bits for the next pass instead of being wiped.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        if (dirtyFlags and 0x1L != 0L) {
            rvCheapGoods.let {
                val decoration = MaterialDividerItemDecoration(it.context, MaterialDividerItemDecoration.HORIZONTAL)
                decoration.setDividerColorResource(it.context, 2131099756)
                decoration.setDividerThicknessResource(it.context, 2131165339)
                decoration.setDividerInsetStartResource(it.context, 2131165269)
                decoration.setDividerInsetEndResource(it.context, 2131165271)
                // Leaves the last item without a divider, so dividers appear only between items.
                decoration.setLastItemDecorated(false)
                it.addItemDecoration(decoration)
            }
        }
    }
}
