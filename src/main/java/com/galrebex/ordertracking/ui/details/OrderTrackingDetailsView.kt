/*
 * Hosts the order tracking details screen as a toolbar fragment that draws its content with
 * Compose. The order id travels in the fragment arguments: newInstance stores it and getOrderId
 * reads it back. On each composition the current display size goes to the orchestrator before the
 * screen content is drawn inside the app theme.
 */
package com.galrebex.ordertracking.ui.details

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.ordertracking.ui.details.OrderTrackingDetailsContract.ViewData
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.orderdetails.compose.OrderTrackingDetailsComposeView
import app.ui.theme.VolvoAppTheme

class OrderTrackingDetailsView :
    BaseToolbarFragment<OrderTrackingDetailsViewOrchestrator, OrderTrackingDetailsContract.ViewData>() {

    companion object {
        internal fun newInstance(orderId: String) = OrderTrackingDetailsView().apply {
            arguments = Bundle().apply { putString(ARG_ORDER_ID, orderId) }
        }

        private const val ARG_ORDER_ID = "orderId"

        fun getOrderId(arguments: Bundle): String {
            // error throws IllegalStateException when the argument is missing, so a fragment
            // created without newInstance fails on its first lookup.
            return arguments.getString(ARG_ORDER_ID) ?: error("OrderTrackingDetailsView should have an orderId argument")
        }
    }

    @Composable
    override fun ComposeView(
        orchestrator: OrderTrackingDetailsViewOrchestrator,
        viewData: ViewData,
    ) {
        VolvoAppTheme {
            reportScreenSize(orchestrator)
            OrderTrackingDetailsComposeView(
                orchestrator = orchestrator,
                viewData = viewData
            )
        }
    }

    fun reportScreenSize(
        orchestrator: OrderTrackingDetailsViewOrchestrator
    ) {
        orchestrator.onScreenSizeChanged(
            screenWidthPixels = resources.displayMetrics.widthPixels,
            screenHeightPixels = resources.displayMetrics.heightPixels
        )
    }
}
