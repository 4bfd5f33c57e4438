/*
 * Hosts the order status screen as a fragment: it reads the order from its arguments, hides the
 * toolbar and wires a RecyclerView adapter built with the presenter. It observes the view data, so
 * a new item list replaces the adapter's rows and a loaded retailer redraws every row.
 */
package com.galrebex.presentation.ordertracking.orderstatusv2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrebex.cfs.ordertracking.domain.OrderVehicleData
import com.galrebex.presentation.mvpvm.VocMvpFragment
import se.evtanor.vcc.R
import com.galrebex.presentation.ordertracking.orderstatusv2.adapter.OrderStatusV2ListAdapter
import databinding.OrderStatusV2Binding
import drawable.TopGradientDrawable

class OrderStatusV2View : VocMvpFragment<OrderStatusV2Presenter, OrderStatusV2ViewData>() {

    companion object {
        fun getOrderFromArguments(arguments: Bundle): OrderVehicleData {
            // The order must be passed as a Parcelable under the key "order"; without it the
            // screen fails with IllegalStateException.
            return arguments.getParcelable("order")
                ?: throw IllegalStateException("OrderStatusView should have an order argument")
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        toolbarManager.setToolbarVisible(false)
    }

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup?): OrderStatusV2Binding {
        val binding = OrderStatusV2Binding.inflate(layoutInflater, container, false)

        // Both widths are set to the full screen width in pixels before any rows bind.
        viewData.imageWidth = resources.displayMetrics.widthPixels
        viewData.containerWidth = resources.displayMetrics.widthPixels

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = OrderStatusV2ListAdapter(presenter)
        binding.recyclerView.adapter = adapter

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed rather
        // than the fragment.
        viewData.items.observe(viewLifecycleOwner) {
            adapter.setItems(it)
        }

        viewData.retailer.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }

        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ImageView>(R.id.order_status_v2_top_gradient).setImageDrawable(
            TopGradientDrawable()
        )
    }
}
