/*
 * Creates the insurance selection fragment with its display order id stored in the arguments
 * bundle, and renders its compose content inside the app theme. newInstance and orderIdFrom share
 * one private key, so the id that newInstance writes is exactly the id that orderIdFrom reads
 * back.
 */
package com.galrebex.insurance.ui.newcarsales.veldano

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.insurance.ui.newcarsales.veldano.view.VeldaNoComposeView
import com.galrebex.presentation.volvo.BaseToolbarFragment

/**
 * The insurance selection screen; its view scope (VeldaNoModule) reads the order id from the
 * arguments that newInstance writes.
 */
class VeldaNoParams : BaseToolbarFragment<VeldaNoView, VeldaNoViewContract.EventSource>() {

    @Composable
    override fun renderContent(orchestrator: VeldaNoView, viewData: VeldaNoViewContract.EventSource) {
        VolvoAppTheme {
            VeldaNoComposeView(orchestrator, viewData)
        }
    }

    companion object {
        fun newInstance(displayOrderId: String): VeldaNoParams {
            val fragment = VeldaNoParams()
            // The system restores the arguments bundle when it recreates the fragment, so the id
            // survives configuration changes and process restore.
            fragment.arguments = Bundle().apply { putString(DISPLAY_ORDER_ID, displayOrderId) }
            return fragment
        }

        /**
         * Throws IllegalArgumentException with this message when the key is absent, for example
         * when the fragment was built with the plain constructor instead of newInstance.
         */
        fun orderIdFrom(arguments: Bundle): String =
            requireNotNull(arguments.getString(DISPLAY_ORDER_ID)) {
                "Missing display order id: create VeldaNoParams with newInstance(displayOrderId)"
            }

        private const val DISPLAY_ORDER_ID = "display_order_id"
    }
}
