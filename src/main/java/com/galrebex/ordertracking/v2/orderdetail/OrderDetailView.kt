/*
 * Fragment that renders the order detail screen in Compose, inside the app theme, from the
 * orchestrator and its state. It tells its navigator it is shown on resume and hidden on stop. It
 * carries the order id in its arguments bundle under one key.
 */
package com.galrebex.ordertracking.v2.orderdetail

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.android.extensions.getOrderId
import app.android.extensions.putOrderId
import app.ui.theme.VolvoAppTheme
import com.galrebex.ordertracking.ordertrackingv2.model.OrderId
import com.galrebex.presentation.volvo.BaseToolbarFragment

internal class OrderDetailView : BaseToolbarFragment<OrderDetailOrchestrator, OrderDetailContract.OrderDetailState>() {

    @Composable
    override fun renderContent(orchestrator: OrderDetailOrchestrator, viewData: OrderDetailContract.OrderDetailState) =
        VolvoAppTheme {
            orderDetailView(orchestrator, viewData)
        }

    override fun onResume() {
        super.onResume()

        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()

        navigator?.onHidden()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()

        // Keeps the toolbar's loader hidden after each refresh.
        loader.setVisible(false)
    }

    companion object {
        internal fun newInstance(orderId: OrderId): OrderDetailView {
            val orderDetailView = OrderDetailView()

            orderDetailView.arguments = Bundle().apply {
                putOrderId(ORDER_ID_KEY, orderId)
            }

            return orderDetailView
        }

        /**
         * Throws IllegalStateException when the bundle holds no order id; the DI module calls this
         * when it builds the orchestrator.
         */
        internal fun requireOrderId(arguments: Bundle): OrderId =
            arguments.getOrderId(ORDER_ID_KEY)
                ?: error("OrderDetailView should have an orderId argument")

        private const val ORDER_ID_KEY = "orderId"
    }
}
