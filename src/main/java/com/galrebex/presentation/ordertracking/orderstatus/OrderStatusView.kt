/*
 * Fragment that lists an order's status entries in a vertical RecyclerView. newInstance stores the
 * order in the fragment arguments under a private key, and getOrderArgument reads it back,
 * throwing IllegalStateException when it is absent. Binding setup fills the adapter from the view
 * data and refreshes it on each items event.
 */
package com.galrebex.presentation.ordertracking.orderstatus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrebex.cfs.ordertracking.CbVOrder
import com.galrebex.presentation.mvpvm.VocMvpFragment
import com.galrebex.presentation.ordertracking.OrderTrackingEvents
import databinding.FragmentOrderStatusBinding

class OrderStatusView : VocMvpFragment<OrderStatusPresenter, OrderStatusViewData>() {

    private val adapter = OrderStatusAdapter()

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentOrderStatusBinding
        .inflate(layoutInflater, container, false)
        .also {
            it.recyclerView.layoutManager = LinearLayoutManager(context)
            it.recyclerView.adapter = adapter
            // Seeds the list with the items already present, since the listener below only runs
            // when an items event arrives.
            adapter.setItems(viewData.items)
            viewData.addEventListener(OrderTrackingEvents.items) {
                adapter.setItems(viewData.items)
            }
        }

    companion object {

        fun newInstance(order: CbVOrder) = OrderStatusView().apply {
            val args = Bundle()
            args.putParcelable(ORDER_ARGUMENT, order)
            arguments = args
        }

        fun getOrderArgument(arguments: Bundle): CbVOrder = arguments.getParcelable(
            ORDER_ARGUMENT
        ) ?: throw IllegalStateException("OrderStatusView should have an order argument")

        private const val ORDER_ARGUMENT = "order"
    }
}
