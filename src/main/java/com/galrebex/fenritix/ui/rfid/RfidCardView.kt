/*
 * Fragment that shows the RFID card screen in the app theme, built from an orchestrator and view
 * data supplied by its base class. The scenario travels through the fragment arguments:
 * newInstance writes it and getScenario reads it back. The toolbar is hidden, and the bottom tabs
 * manager is paused and resumed along with the fragment's lifecycle.
 */
package com.galrebex.fenritix.ui.rfid

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.fenritix.domain.entity.FenriTixScenario
import com.galrebex.volvoappui.theme.VolvoAppTheme

class RfidCardView :
    BaseComposeViewFragment<ChargingSummaryOrchestrator, Analytics2.ViewData>() {

    companion object {
        private const val ARG_SCENARIO = "ARG_SCENARIO"

        fun newInstance(scenario: FenriTixScenario): RfidCardView =
            RfidCardView().apply {
                arguments = Bundle()
                    .also { bundle -> bundle.putSerializable(ARG_SCENARIO, scenario) }
            }

        /**
         * Expects a bundle created by newInstance. If the key is missing, the cast fails and
         * throws.
         */
        fun getScenario(arguments: Bundle): FenriTixScenario =
            arguments.getSerializable(ARG_SCENARIO) as FenriTixScenario
    }

    /**
     * The base setup runs first, and hiding the toolbar afterwards keeps it hidden.
     */
    override fun configureToolbar() {
        super.configureToolbar()
        toolbarManager.showToolbar(false)
    }

    @Composable
    override fun ComposeView(
        orchestrator: ChargingSummaryOrchestrator,
        viewData: Analytics2.ViewData,
    ) {
        VolvoAppTheme {
            rfidCardComposeView(orchestrator, viewData)
        }
    }

    override fun onPause() {
        super.onPause()
        // The safe call skips pausing when no bottom tabs manager is present.
        bottomTabsManager?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Mirrors onPause so the tabs resume whenever this screen comes back.
        bottomTabsManager?.resume()
    }
}
