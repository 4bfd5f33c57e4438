/*
 * Binds the load orders layout and carries the screen's route in the fragment arguments.
 * newInstance stores the route's name under one key, and parseRoute reads it back through
 * LoadOrderRoute.fromString.
 */
package com.galrebex.presentation.ordertracking.loadorders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.galrebex.presentation.mvpvm.VocMvpFragment
import ordertrackingbinding.LoadOrdersBinding

/**
 * Loads the user's orders and forwards to the no-order page, the one order or the order list.
 */
internal class LoadOrdersFragment : VocMvpFragment<LoadOrdersPresenter, LoadOrdersViewData>() {

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup?) =
        LoadOrdersBinding.inflate(inflater, container, false)

    companion object {
        // newInstance and parseRoute must share this key, or the route is lost.
        private const val ROUTE_ARGUMENT = "route"

        fun newInstance(route: LoadOrderRoute) = LoadOrdersFragment().apply {
            arguments = Bundle().apply { putString(ROUTE_ARGUMENT, route.name) }
        }

        // A bundle without the key hands null to fromString.
        fun parseRoute(arguments: Bundle): LoadOrderRoute =
            LoadOrderRoute.fromString(arguments.getString(ROUTE_ARGUMENT))
    }
}
