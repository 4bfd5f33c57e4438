/*
 * Subclasses choose a layout for each view type and supply a presenter. The adapter inflates that
 * layout through data binding and, on each bind, sets the item at that position and the presenter
 * as binding variables.
 */
package com.galrebex.legacy.ui.components

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.resources3.BR
import app.resources3.BindingViewHolder

/**
 * A list whose rows are data-binding layouts: each row gets its item and the presenter that
 * handles it.
 */
abstract class BaseBindingAdapter<P, T> : RecyclerView.Adapter<BindingViewHolder>() {

    var items: List<T> = emptyList()
        private set

    @LayoutRes
    abstract fun layoutResId(viewType: Int): Int

    /**
     * presenter() is called on every bind, so a subclass that creates a new presenter there gives
     * each row its own instance.
     */
    abstract fun presenter(): P

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<T>) {
        this.items = items
        // notifyDataSetChanged rebinds every visible row with no item animations, however little
        // of the list changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutResId(viewType), parent, false)
        )

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // The row layout must declare variables named item and presenter. setVariable ignores a
        // variable the layout does not declare.
        holder.binding.setVariable(BR.item, items[position])
        holder.binding.setVariable(BR.presenter, presenter())
    }

    override fun getItemCount(): Int = items.size
}
