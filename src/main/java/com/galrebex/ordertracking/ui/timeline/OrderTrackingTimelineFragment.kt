/*
 * Hosts the order tracking timeline screen. The base fragment supplies the orchestrator and the
 * view data. renderContent draws them with OrderTrackingTimelineComposeView inside the app theme,
 * and onCreate passes the display size to the orchestrator once the base setup has run. The order
 * id travels in the fragment arguments under the key "orderId": newInstance writes it and
 * getOrderId reads it back.
 */
package com.galrebex.ordertracking.ui.timeline

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.ordertracking.ui.timeline.compose.OrderTrackingTimelineComposeView
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.resources2.StringResourceIds
import app.ui.theme.VolvoAppTheme

class OrderTrackingTimelineFragment :
    BaseToolbarFragment<OrderTrackingTimelineView, OrderTrackingTimelineContract.TimelineState>() {

    @Composable
    override fun renderContent(
        orchestrator: OrderTrackingTimelineView,
        viewData: OrderTrackingTimelineContract.TimelineState,
    ) {
        VolvoAppTheme {
            OrderTrackingTimelineComposeView(orchestrator, viewData)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the base class has finished its own setup before the
        // orchestrator is called.
        sendScreenSize(orchestrator)
    }

    private fun sendScreenSize(orchestrator: OrderTrackingTimelineView) {
        orchestrator.setScreenSize(
            resources.displayMetrics.widthPixels,
            resources.displayMetrics.heightPixels,
        )
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        loader.setTitleDisplayed(true)
        loader.setTitle(getString(StringResourceIds.orderTrackingUS_timeline_toolbar_title))
    }

    companion object {
        internal fun newInstance(orderId: String): OrderTrackingTimelineFragment {
            return OrderTrackingTimelineFragment().apply {
                arguments = Bundle().apply {
                    putString("orderId", orderId)
                }
            }
        }

        /**
         * A fragment built without newInstance has no "orderId" entry, and getOrderId then throws
         * IllegalStateException with this message.
         */
        internal fun getOrderId(arguments: Bundle): String =
            arguments.getString("orderId") ?: error("OrderStatusView should have an orderId argument")
    }
}
