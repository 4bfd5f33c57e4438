package com.galrebex.ordertracking.ui.cardetails

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.resources2.StringResourceIds
import Mq.OrderCarDetailsComposeView
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment

/**
 * The view for the order car details screen
 */
internal class OrderCarDetailsFragment :
    BaseToolbarFragment<CarDetailsView, OrderCarDetailsContract.OrderCarDetailsViewData>() {
    /**
     * Render content
     *
     * @param orchestrator the orchestrator
     * @param viewData the screen view data
     */
    @Composable
    override fun renderContent(
        orchestrator: CarDetailsView,
        viewData: OrderCarDetailsContract.OrderCarDetailsViewData,
    ) {
        VolvoAppTheme {
            // This runs during composition, so the current display size is reported again on each
            // recomposition of this block.
            reportScreenSize(orchestrator)
            OrderCarDetailsComposeView(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }

    /**
     * Report screen size
     *
     * @param orchestrator the orchestrator to report to
     */
    private fun reportScreenSize(orchestrator: CarDetailsView) {
        orchestrator.updateScreenSize(
            resources.displayMetrics.widthPixels,
            resources.displayMetrics.heightPixels,
        )
    }

    /**
     * Refresh the toolbar
     */
    override fun refreshToolbar() {
        super.refreshToolbar()
        // The title is hidden unless this is set to true, so it is set before the text.
        loader.setTitleDisplayed(true)
        loader.setTitle(getString(StringResourceIds.orderTrackingV2_orderDetails_order_details_header))
    }

    companion object {
        /**
         * New instance
         *
         * @param orderId the order to show
         * @return the fragment
         */
        fun newInstance(orderId: String) =
            OrderCarDetailsFragment().apply {
                arguments =
                    Bundle().apply {
                        // The key must match the one getOrderId reads. If it is missing,
                        // getOrderId throws IllegalStateException instead of returning null.
                        putString("orderId", orderId)
                    }
            }

        /** Reads the orderId from the fragment arguments */
        fun getOrderId(arguments: Bundle): String =
            arguments.getString("orderId")
                ?: throw IllegalStateException("OrderCarDetailsView should have an orderId argument")
    }
}
