/*
 * Binds order status items into one row layout each, labelling every row by position and telling
 * the presenter which position was bound.
 */
package com.galrebex.presentation.ordertracking.orderstatusv2.adapter

import androidx.lifecycle.viewModelScope
import com.galrebex.legacy.ui.components.BaseBindingAdapter
import app.resources3.BindingViewHolder
import se.evtanor.vcc.R
import databinding.BR
import kotlinx.coroutines.launch

internal class OrderStatusV2ListAdapter(
    private val adapterPresenter: OrderStatusItemListener
) : BaseBindingAdapter<OrderStatusItemListener, OrderStatusItemViewData>() {

    override fun layoutResId(viewType: Int) = R.layout.order_status_v2_item_layout

    override fun presenter(): OrderStatusItemListener = adapterPresenter

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        with(holder.binding) {
            setVariable(BR.positionLabel, positionLabel(position))
            // The onItemBind call runs inside the item's own viewModelScope, which ties it to that
            // item's lifetime.
            items[position].viewModelScope.launch {
                presenter().onItemBind(position)
            }
            executePendingBindings()
        }
    }

    @Suppress("MagicNumber")
    private fun positionLabel(position: Int) =
        when (position) {
            0 -> "first"
            itemCount - 1 -> "last"
            else -> "intermediate"
        }
}
