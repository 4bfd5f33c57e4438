/*
 * Fragment that shows owned and ordered cars in two RecyclerViews. Inflating the binding gives
 * each list a vertical layout manager and its own CarItemAdapter, fills it from viewData, and
 * registers a BR-keyed callback that refills it. Taps go to a different presenter method per list.
 */
package com.galrebex.devicemanager.ui.connectedcars

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galrebex.presentation.mvpvm.VocMvpFragment

import binding.BR
import caritems.CarItemAdapter
import databinding.FragmentConnectedCarsBinding

internal class ConnectedCarsView : VocMvpFragment<ConnectedCarsPresenter, ConnectedCarsViewData>() {

    /**
     * Shows orderCars in rv; a tap on an item goes to presenter.onOrderCarClick.
     */
    fun configureOrderCarRecycleView(rv: RecyclerView) {
        rv.layoutManager = LinearLayoutManager(context)
        // The click lambda reads presenter when an item is tapped, not when the adapter is built.
        val orderCarAdapter = CarItemAdapter(CarItemAdapter.ItemClickListener.create { item -> presenter.onOrderCarClick(item) })
        rv.adapter = orderCarAdapter
        // Loads the list already held before the callback is registered; the callback re-reads
        // viewData.orderCars each time it runs instead of keeping a copy.
        orderCarAdapter.updateItems(viewData.orderCars)
        viewData.addPropertyAction(BR.orderCars) {
            orderCarAdapter.updateItems(viewData.orderCars)
        }
    }

    /**
     * Same setup as the order list, but for ownedCars, with taps sent to
     * presenter.onCarClick.
     */
    fun configureOwnerCarRecycleView(rv: RecyclerView) {
        rv.layoutManager = LinearLayoutManager(context)
        val ownedCarAdapter = CarItemAdapter(CarItemAdapter.ItemClickListener.create { item -> presenter.onCarClick(item) })
        rv.adapter = ownedCarAdapter
        ownedCarAdapter.updateItems(viewData.ownedCars)
        viewData.addPropertyAction(BR.ownedCars) {
            ownedCarAdapter.updateItems(viewData.ownedCars)
        }
    }

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentConnectedCarsBinding {
        // With attachToParent false, the root is not added to container here; both lists are wired
        // before the binding is returned.
        val binding = FragmentConnectedCarsBinding.inflate(inflater, container, false)
        val rv = binding.ownedCarsList
        configureOwnerCarRecycleView(rv)
        val orderRv = binding.orderCarsList
        configureOrderCarRecycleView(orderRv)
        return binding
    }
}
