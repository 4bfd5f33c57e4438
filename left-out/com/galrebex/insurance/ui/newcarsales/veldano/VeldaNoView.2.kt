/*
 * A fragment for one order, whose display order id travels in its arguments bundle under
 * "display_order_id": newInstance writes the id there and extractDisplayOrderId reads it back. It
 * draws a Compose screen inside AppTheme, using the orchestrator and view data that the base class
 * passes to renderContent. It hides both the toolbar and the back indicator, and it reports pause
 * and resume to the navigator as hidden and shown.
 */
package com.galrebex.insurance.ui.newcarsales.veldano

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.insurance.ui.newcarsales.veldano.view.VeldaNoComposeView
import com.galrebex.presentation.volvo.BaseToolbarFragment
import theme.AppTheme

class VeldaNoView : BaseToolbarFragment<VeldaNoViewOrchestrator, VeldaNoContract.ViewData>() {

    companion object {

        /**
         * Create a new instance of [VeldaNoView].
         *
         * @param displayOrderId Identifier for the order that should be used to fetch the associated data.
         */
        fun newInstance(displayOrderId: String): VeldaNoView {
            return VeldaNoView().apply {
                arguments = Bundle().apply {
                    // This key must match the one read in extractDisplayOrderId, or that method
                    // will throw.
                    putString("display_order_id", displayOrderId)
                }
            }
        }

        /**
         * Returns the id stored by newInstance. It throws IllegalArgumentException when the bundle
         * lacks the key, for example when the fragment was built with the plain constructor.
         */
        internal fun extractDisplayOrderId(arguments: Bundle): String {
            return arguments.getString("display_order_id")
                ?: throw IllegalArgumentException(
                    "Missing Display order ID! Please use VeldaNoView.create(displayOrderId: String) " +
                        "to create a new instance of VeldaNoView"
                )
        }
    }

    @Composable
    override fun renderContent(orchestrator: VeldaNoViewOrchestrator, viewData: VeldaNoContract.ViewData) {
        AppTheme {
            VeldaNoComposeView(
                orchestrator = orchestrator,
                viewData = viewData
            )
        }
    }

    override fun onSetupToolbar() {
        loader.setToolbarVisible(false)
        loader.setBackIndicatorVisible(false)
    }

    override fun onPause() {
        super.onPause()
        // The navigator is nullable, so the hidden and shown callbacks are skipped when none is
        // set.
        navigator?.onHidden()
    }

    override fun onResume() {
        super.onResume()
        navigator?.onShown()
    }
}
