package com.galrebex.presentation.ordertracking.orderdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.galrebex.cfs.ordertracking.CbVOrder
import com.galrebex.presentation.mvpvm.VocMvpFragment
import ordertrackingbinding.OrderDetailsBinding

/**
 * The order details page of one order, handed in through the arguments.
 */
class OrderDetailsArgs : VocMvpFragment<OrderDetailsPresenter, OrderDetailsView>() {

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup?) =
        OrderDetailsBinding.inflate(inflater, container, false)

    companion object {
        private const val ORDER_ARGUMENT = "order"

        fun newInstance(order: CbVOrder) = OrderDetailsArgs().apply {
            arguments = Bundle().apply { putParcelable(ORDER_ARGUMENT, order) }
        }

        /**
         * Throws when the fragment was not created through newInstance, since the order is required.
         */
        fun fromBundle(arguments: Bundle): CbVOrder = arguments.getParcelable(ORDER_ARGUMENT)
            ?: throw IllegalStateException("OrderDetailsArgs should have an order argument")
    }
}
