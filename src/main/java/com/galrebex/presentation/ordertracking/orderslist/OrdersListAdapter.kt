/*
 * Wraps each order passed to attach in one row item. attach replaces all rows at once. A tap sends
 * that row's item to the presenter's onOrderSelected.
 */
package com.galrebex.presentation.ordertracking.orderslist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources3.BindingViewHolder
import com.galrebex.cfs.ordertracking.CbVOrder
import ordertrackingbinding.OrdersListItemBinding

/**
 * Rows of the orders list; a tap on a row selects its order.
 */
internal class OrdersListAdapter(
    private val presenter: OrdersListPresenter,
) : RecyclerView.Adapter<BindingViewHolder>() {

    /**
     * Empty until attach is called, so the list shows no rows before then.
     */
    private var items: List<OrderItemViewData> = emptyList()

    fun attach(orders: List<CbVOrder>) {
        // Order is kept: row n shows orders[n].
        items = orders.map { OrderItemViewData(it) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder(OrdersListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = items[position]
        // The item is captured at bind time. attach rebinds every row, and each bind replaces the
        // listener, so a recycled row never keeps an older order.
        holder.itemView.setOnClickListener { presenter.onOrderSelected(item) }
    }

    override fun getItemCount(): Int = items.size
}
