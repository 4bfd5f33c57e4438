package com.galrebex.devicemanager.ui.connectedcars

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galrebex.presentation.mvpvm.VocMvpFragment

import org.koin.android.ext.android.get

import binding.BR
import caritems.CarItemAdapter
import databinding.FragmentConnectedCarsBinding

internal class ConnectedCarsView : VocMvpFragment<ConnectedCarsPresenter, ConnectedCarsViewData>() {

    /**
     * Shows orderCars in rv; a tap on an item goes to presenter.onOrderCarClicked.
     */
    fun configureOrderCarRecycleView(rv: RecyclerView) {
        rv.layoutManager = LinearLayoutManager(context)
        val orderCarAdapter = CarItemAdapter(CarItemAdapter.ItemClickListener.create { item -> presenter.onOrderCarClicked(item) })
        rv.adapter = orderCarAdapter
        // Fills the list with the items viewData already holds before the change action below is
        // registered.
        orderCarAdapter.updateItems(viewData.orderCars)
        // Each changed item gets its dependency from Koin before the list is shown again
        viewData.addPropertyAction(BR.orderCars) {
            viewData.orderCars.forEach {
                it.injectDependency(get())
            }
            orderCarAdapter.updateItems(viewData.orderCars)
        }
    }

    /**
     * Same setup as the order list, but for ownedCars, with taps sent to
     * presenter.onOwnedCarClicked.
     */
    fun configureOwnerCarRecycleView(rv: RecyclerView) {
        rv.layoutManager = LinearLayoutManager(context)
        val ownedCarAdapter = CarItemAdapter(CarItemAdapter.ItemClickListener.create { item -> presenter.onOwnedCarClicked(item) })
        rv.adapter = ownedCarAdapter
        // Fills the list with the current owned cars before the change action is registered.
        ownedCarAdapter.updateItems(viewData.ownedCars)
        // Each changed item gets its dependency from Koin before the list is shown again
        viewData.addPropertyAction(BR.ownedCars) {
            viewData.ownedCars.forEach {
                it.injectDependency(get())
            }
            ownedCarAdapter.updateItems(viewData.ownedCars)
        }
    }

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentConnectedCarsBinding {
        val binding = FragmentConnectedCarsBinding.inflate(layoutInflater, container, false)
        // Each list gets its own adapter and change action before the binding is returned.
        val rv = binding.ownedCarsList
        configureOwnerCarRecycleView(rv)
        val orderRv = binding.orderCarsList
        configureOrderCarRecycleView(orderRv)
        return binding
    }
}
