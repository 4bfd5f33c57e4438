/*
 * Hosts the screen's Compose content inside the app theme, tells the bottom tabs manager when the
 * screen pauses or resumes, and hides the toolbar. The display order id travels in the fragment's
 * arguments bundle. create writes it under the same key that getDisplayOrderId reads, so instances
 * need to be built through create.
 */
package com.galrebex.insurance.ui.veldano

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.insurance.ui.veldano.view.veldaNoComposeView
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

internal class VeldaNoView : BaseComposeViewFragment<VeldaNoOrchestrator, VeldaNoScreenModel.VeldaNoViewData>() {
    @Composable
    override fun ComposeView(
        orchestrator: VeldaNoOrchestrator,
        viewData: VeldaNoScreenModel.VeldaNoViewData
    ) {
        VolvoAppTheme {
            veldaNoComposeView(
                orchestrator = orchestrator, viewData = viewData
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // bottomTabsManager is nullable, so with no manager the call is skipped; onResume does the
        // same.
        bottomTabsManager?.onScreenPaused()
    }

    override fun onResume() {
        super.onResume()
        bottomTabsManager?.onScreenResumed()
    }

    override fun configureToolbar() {
        toolbarManager.setToolbarVisible(false)
        toolbarManager.disableElevation(false)
    }

    companion object {
        fun create(displayOrderId: String): VeldaNoView {
            val view = VeldaNoView()
            val bundle = Bundle()
            // This key must match the one read in getDisplayOrderId.
            bundle.putString("display_order_id", displayOrderId)
            view.arguments = bundle
            return view
        }

        fun getDisplayOrderId(arguments: Bundle): String {
            // A missing id throws IllegalArgumentException instead of returning null, for example
            // for a VeldaNoView built with its no-argument constructor.
            return arguments.getString("display_order_id") ?: throw IllegalArgumentException(
                "Missing Display order ID! " +
                        "Please use VeldaNoView.create(displayOrderId: String) " +
                        "to create a new instance of VeldaNoView"
            )
        }
    }
}
