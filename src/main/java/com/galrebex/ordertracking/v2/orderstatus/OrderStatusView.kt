/*
 * Fragment that shows the order status screen in Compose. It is created with an order id in its
 * arguments and draws the orchestrator and view data inside the app theme. It tells its navigator
 * when it becomes shown or hidden.
 */
package com.galrebex.ordertracking.v2.orderstatus

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.ordertracking.ordertrackingv2.model.OrderId
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.android.extensions.getOrderId
import app.android.extensions.putOrderId
import app.ui.theme.VolvoAppTheme

internal class OrderStatusView : BaseToolbarFragment<OrderStatusViewOrchestrator, OrderStatusContract.OrderStatusViewData>() {

    companion object {

        /**
         * Writes under the same "orderId" key that getOrderId reads, so both must change together.
         */
        fun newInstance(orderId: OrderId): OrderStatusView =
            OrderStatusView().apply {
                arguments = Bundle().apply {
                    putOrderId("orderId", orderId)
                }
            }

        /**
         * Throws IllegalStateException when the argument is missing, instead of returning null.
         */
        fun getOrderId(arguments: Bundle): OrderId =
            arguments.getOrderId("orderId") ?: error("OrderStatusView should have an orderId argument")
    }

    override fun refreshToolbar() {
        loader.setVisible(false)
    }

    @Composable
    override fun ComposeView(orchestrator: OrderStatusViewOrchestrator, viewData: OrderStatusContract.OrderStatusViewData) {
        VolvoAppTheme {
            OrderStatusComposeView(orchestrator, viewData)
        }
    }

    override fun onResume() {
        super.onResume()
        // Shown is reported on resume and hidden on stop, so a paused but still visible fragment
        // counts as shown. With no navigator, nothing is reported.
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }
}
