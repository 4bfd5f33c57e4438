/*
 * Shows the performance mode purchase screen as a fragment that draws Compose content from the
 * orchestrator and view data it receives. The Factory stores the VIN in the arguments bundle, and
 * getVin reads it back. Activity results go to the orchestrator, the toolbar is hidden, and the
 * bottom tabs pause and resume with the fragment.
 */
package com.galrebex.payment.ui.performancemode

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

class PerformanceModePurchaseView : BaseComposeViewFragment<PerformanceModeOrchestrator, PerformanceModeContracts.ViewData>() {

    companion object Factory {
        private const val VIN = "PerformanceModePurchaseView_VIN"

        fun newInstance(vin: String): PerformanceModePurchaseView {
            return PerformanceModePurchaseView().apply {
                arguments = Bundle().apply {
                    putString(VIN, vin)
                }
            }
        }

        /**
         * Throws IllegalArgumentException when the bundle has no VIN, which happens when the
         * fragment was not built through newInstance.
         */
        fun getVin(arguments: Bundle): String {
            return arguments.getString(VIN)
                ?: throw IllegalArgumentException("Missing VIN! Please use PerformanceModePurchaseView.create(vin: String) to create a new instance of PerformanceModePurchaseView")
        }

    }

    override fun configureToolbar() {
        toolbarManager.visible = false
        toolbarManager.style(false)
    }

    @Composable
    override fun Content(
        orchestrator: PerformanceModeOrchestrator,
        viewData: PerformanceModeContracts.ViewData
    ) {
        VolvoAppTheme {
            PerformanceModePurchaseComposeView(
                orchestrator = orchestrator,
                viewData = viewData
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only requestCode and data reach the orchestrator, and resultCode is dropped here.
        orchestrator.handleResult(requestCode, data)
    }

    override fun onPause() {
        super.onPause()
        bottomTabsManager?.pause()
    }

    override fun onResume() {
        super.onResume()
        bottomTabsManager?.resume()
    }
}
