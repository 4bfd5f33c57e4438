/*
 * Shows OrderStatusViewData items as rows. setItems swaps the whole list and rebinds every row,
 * and binding marks the current status' row as activated.
 */
package com.galrebex.presentation.ordertracking.orderstatus

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources3.BindingViewHolder
import ordertrackingbinding.OrderStatusItemBinding

/**
 * Rows of the order status page, one a status.
 */
class OrderStatusAdapter : RecyclerView.Adapter<BindingViewHolder>() {

    /**
     * Empty until setItems is called, which gives zero rows.
     */
    private var items: List<OrderStatusViewData.Item> = emptyList()

    fun setItems(items: List<OrderStatusViewData.Item>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder(OrderStatusItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // Set on every bind, to false as well as true, so a recycled row that was current does not
        // stay highlighted.
        holder.itemView.isActivated = items[position].isCurrent
    }

    override fun getItemCount(): Int = items.size
}
