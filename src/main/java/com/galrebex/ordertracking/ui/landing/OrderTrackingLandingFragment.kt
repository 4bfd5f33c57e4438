/*
 * Shows the order-tracking landing screen, rendering OrderTrackingComposeView inside VolvoAppTheme
 * with the order id from its arguments. newInstance stores that id under orderId and getOrderId
 * reads it back. When created, the fragment reports the display size in pixels to its
 * orchestrator.
 */
package com.galrebex.ordertracking.ui.landing

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment

class OrderTrackingLandingFragment : BaseToolbarFragment<OrderTrackingLandingViewOrchestrator, OrderTrackingLanding.ViewState>() {
    @Composable
    override fun ComposeView(
        orchestrator: OrderTrackingLandingViewOrchestrator,
        viewData: OrderTrackingLanding.ViewState
    ) {
        VolvoAppTheme {
            // Throws if the fragment was not built with arguments or they lack orderId, so create
            // it through newInstance.
            OrderTrackingComposeView(orchestrator, viewData, getOrderId(requireArguments()))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateScreenSize(orchestrator)
    }

    fun updateScreenSize(orchestrator: OrderTrackingLandingViewOrchestrator) {
        orchestrator.onScreenSizeChanged(
            resources.displayMetrics.widthPixels,
            resources.displayMetrics.heightPixels
        )
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Hides the loader each time the toolbar refreshes, after the base refresh runs.
        loader.setVisible(false)
    }

    companion object {
        fun newInstance(orderId: String): OrderTrackingLandingFragment {
            val fragment = OrderTrackingLandingFragment()
            val args = Bundle()
            args.putString("orderId", orderId)
            fragment.arguments = args
            return fragment
        }

        fun getOrderId(arguments: Bundle): String {
            return arguments.getString("orderId") ?: throw IllegalStateException("OrderStatusView should have an orderId argument")
        }
    }
}
