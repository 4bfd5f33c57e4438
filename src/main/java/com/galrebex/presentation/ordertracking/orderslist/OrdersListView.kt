/*
 * Fragment that shows the orders in a vertical RecyclerView, giving the scoped adapter the view
 * data's current orders and giving them again on each OrdersListUpdated event.
 */
package com.galrebex.presentation.ordertracking.orderslist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrebex.presentation.mvpvm.VocMvpFragment
import com.galrebex.presentation.ordertracking.OrderTrackingEvents
import com.galrebex.presentation.ordertracking.orderslist.OrdersListBinding

internal class OrdersListView : VocMvpFragment<OrdersListPresenter, OrdersListViewData>() {

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup?): OrdersListBinding {
        return OrdersListBinding.inflate(layoutInflater, container, false).apply {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter

            // The first fill, so orders already in the view data appear before any update event.
            adapter.attach(viewData.myOrders)
            // Refresh the list whenever the orders change
            viewData.subscribe(OrderTrackingEvents.OrdersListUpdated) {
                adapter.attach(viewData.myOrders)
            }
        }
    }

    /**
     * Resolved lazily from this fragment's Koin scope on first use, which happens inside
     * inflateDataBinding.
     */
    private val adapter: OrdersListAdapter by scope.inject()
}
