/*
 * Fragment for the banner group screen. It renders the Compose view inside AppTheme from its
 * orchestrator and view data, and stores the order and banner group ids in arguments that the
 * companion getters read back.
 */
package com.galrebex.ordertracking.ui.group

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ordertracking.compose.OrderTrackingBannerGroupComposeView
import com.galrebex.presentation.volvo.BaseToolbarFragment
import theme.AppTheme

class OrderTrackingBannerGroupView :
    BaseToolbarFragment<BannerGroupView, BannerGroupContract.BannerGroupOutputs>() {

    @Composable
    override fun ComposeView(
        orchestrator: BannerGroupView,
        viewData: BannerGroupContract.BannerGroupOutputs
    ) {
        AppTheme {
            OrderTrackingBannerGroupComposeView(orchestrator, viewData)
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Keeps the toolbar loader hidden after each refresh done by the base class.
        loader.setVisible(false)
    }

    companion object {
        fun newInstance(
            orderId: String,
            bannerGroupId: Int
        ) = OrderTrackingBannerGroupView().apply {
            arguments = Bundle().apply {
                putString(ARG_ORDER_ID, orderId)
                putInt(ARG_BANNER_GROUP_ID, bannerGroupId)
            }
        }

        /**
         * Bundle.getInt returns 0 when the key is missing, so a fragment not built by newInstance
         * reads group id 0.
         */
        fun getBannerGroupId(arguments: Bundle): Int =
            arguments.getInt(ARG_BANNER_GROUP_ID)

        /**
         * Throws IllegalStateException when the order id argument is absent.
         */
        fun getOrderId(arguments: Bundle): String =
            checkNotNull(arguments.getString(ARG_ORDER_ID)) {
                "OrderCarDetailsView should have an $ARG_ORDER_ID argument"
            }

        private const val ARG_ORDER_ID = "orderId"
        private const val ARG_BANNER_GROUP_ID = "bannerGroupId"
    }
}
