/*
 * Provides the fragment for the order history screen. It renders the orchestrator and view data
 * through a Compose tree wrapped in the app theme, and it carries its order id in its arguments
 * bundle. newInstance writes the id under a fixed key, and getOrderId reads it back from that same
 * key.
 */
package com.galrebex.ordertracking.v2.orderhistory

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.android.extensions.getOrderId as getOrderIdFromBundle
import app.android.extensions.putOrderId
import com.galrebex.ordertracking.ordertrackingv2.model.OrderId
import com.galrebex.ordertracking.v2.orderhistory.OrderHistoryContract.OrderHistoryViewData
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

class OrderHistoryView : BaseToolbarFragment<OrderHistoryViewOrchestrator, OrderHistoryViewData>() {

    @Composable
    override fun ComposeView(orchestrator: OrderHistoryViewOrchestrator, viewData: OrderHistoryViewData) {
        VolvoAppTheme {
            OrderHistoryComposeView(
                orchestrator = orchestrator,
                viewData = viewData
            )
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // This runs after the base refresh, so the loader ends up hidden whatever that refresh
        // set.
        loader.setVisible(false)
    }

    companion object {
        private const val orderIdKey = "orderId"

        fun newInstance(orderId: OrderId): OrderHistoryView {
            val fragment = OrderHistoryView()
            fragment.arguments = Bundle().apply {
                putOrderId(orderIdKey, orderId)
            }
            return fragment
        }

        fun getOrderId(arguments: Bundle): OrderId {
            // A missing id throws IllegalStateException instead of returning null.
            return arguments.getOrderIdFromBundle(orderIdKey)
                ?: throw IllegalStateException("OrderHistoryView should have an orderId argument")
        }
    }
}
