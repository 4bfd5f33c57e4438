package com.galrebex.car.software.ui.ota.debugcarsoftware

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

/**
 * The UI entry point of Debug Car Software
 */
internal class DebugCarSoftwareView(

) : BaseComposeViewFragment<AppointmentSummaryOrchestratorFactory, AppointmentSummaryNavigation.Analytics2>() {

    @Composable
    override fun ComposeView(
        orchestrator: AppointmentSummaryOrchestratorFactory,
        viewData: AppointmentSummaryNavigation.Analytics2
    ) {
        // Only content inside this theme block gets the app theme. Composables placed outside it
        // would not.
        VolvoAppTheme {
            DebugCarSoftwareComposeView(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }
}
