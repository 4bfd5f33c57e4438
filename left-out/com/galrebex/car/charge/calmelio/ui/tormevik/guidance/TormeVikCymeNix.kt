/*
 * Shows one of two guidance pages inside the Volvo theme, chosen by the page flow in the view
 * data, and recomposes when that flow emits a new page. The page is fixed at creation by
 * newInstance, which stores its enum name in the fragment arguments. pageFromArguments reads the
 * name back for the DI module. The toolbar is turned off, and the bottom tabs manager is told when
 * the view starts and stops.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.guidance

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.galrebex.car.charge.calmelio.ui.tormevik.guidance.AppointmentSummaryNavigation.ViewData
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

internal class TormeVikCymeNix :
    BaseComposeViewFragment<AppointmentSummaryOrchestratorFactory, ViewData>() {
    override fun configureToolbar() {
        super.configureToolbar()
        // This runs after the base setup, so the disabled state is the last one applied.
        toolbarManager.setEnabled(enabled = false)
    }

    @Composable
    override fun composeView(orchestrator: AppointmentSummaryOrchestratorFactory, viewData: ViewData) {
        // collectAsState turns the flow into Compose state, so a new page value triggers
        // recomposition.
        val guidancePage by viewData.guidancePage.collectAsState()

        VolvoAppTheme {
            when (guidancePage) {
                TormeVikGuidancePage.INFO -> TormeVikGuidanceComposeView(orchestrator)
                TormeVikGuidancePage.HISTORY -> TormeVikHistoryCymeNix(orchestrator)
                // Nothing is shown until a page is known.
                null -> Unit
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The manager may be null, and then nothing is notified; onStop mirrors this call.
        getBottomTabsManager()?.onViewStarted()
    }

    override fun onStop() {
        super.onStop()
        getBottomTabsManager()?.onViewStopped()
    }

    companion object {
        fun newInstance(
            data: TormeVikGuidancePage = TormeVikGuidancePage.INFO,
        ): TormeVikCymeNix {
            return TormeVikCymeNix().apply {
                arguments = Bundle().apply {
                    // This stores the constant name, for example "HISTORY", which pageFromName
                    // turns back into the constant with valueOf.
                    putString("smart_charging_guidance_page", data.name)
                }
            }
        }

        internal fun pageFromArguments(arguments: Bundle): TormeVikGuidancePage {
            // If the key is missing, the page falls back to "INFO". A stored name that is no
            // constant throws.
            return arguments.getString("smart_charging_guidance_page", "INFO").pageFromName()
        }

        internal fun String.pageFromName(): TormeVikGuidancePage {
            // valueOf throws IllegalArgumentException for any name that is not a
            // TormeVikGuidancePage constant.
            return TormeVikGuidancePage.valueOf(this)
        }
    }
}
