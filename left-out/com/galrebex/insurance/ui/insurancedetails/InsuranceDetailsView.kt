/*
 * Hosts the insurance details Compose screen for one display order ID, with the toolbar hidden. It
 * forwards pause and resume to the bottom tabs. Instances should come from create, which stores
 * the ID in the fragment arguments, and getDisplayOrderId reads it back from those arguments.
 */
package com.galrebex.insurance.ui.insurancedetails

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.insurance.ui.insurancedetails.view.InsuranceDetailsComposeView
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

internal class InsuranceDetailsView :
    BaseComposeViewFragment<InsuranceDetailsViewOrchestrator, InsuranceDetailsPresentation.ViewData>() {

    override fun configureToolbar() {
        super.configureToolbar()
        // Hidden only after the base configuration runs, so this override wins over whatever
        // visibility the base class sets.
        toolbarManager.setVisible(false)
    }

    @Composable
    override fun ComposeView(
        orchestrator: InsuranceDetailsViewOrchestrator,
        viewData: InsuranceDetailsPresentation.ViewData
    ) {
        VolvoAppTheme {
            InsuranceDetailsComposeView(orchestrator = orchestrator, viewData)
        }
    }

    override fun onPause() {
        super.onPause()
        // The safe call skips the forwarding when no bottom tabs manager is present.
        bottomTabsManager?.onHostPause()
    }

    override fun onResume() {
        super.onResume()
        bottomTabsManager?.onHostResume()
    }

    companion object {
        private const val DISPLAY_ORDER_ID_KEY = "display_order_id"

        fun create(displayOrderId: String): InsuranceDetailsView {
            return InsuranceDetailsView().apply {
                arguments = Bundle().apply {
                    putString(DISPLAY_ORDER_ID_KEY, displayOrderId)
                }
            }
        }

        fun getDisplayOrderId(arguments: Bundle): String {
            // Throws IllegalArgumentException with this message when the key is absent, for
            // example when the fragment was built with its constructor instead of create.
            return requireNotNull(arguments.getString(DISPLAY_ORDER_ID_KEY)) {
                "Missing Display order ID! Please use InsuranceDetailsView.create(displayOrderId: String) to create a new instance of InsuranceDetailsView"
            }
        }
    }
}
