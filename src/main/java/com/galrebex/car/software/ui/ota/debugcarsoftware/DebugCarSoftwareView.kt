/*
 * Fragment for the debug car software screen: its ComposeView override takes the orchestrator and
 * view data of the generic base fragment and renders DebugCarSoftwareComposeView with both.
 */
package com.galrebex.car.software.ui.ota.debugcarsoftware

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

/**
 * The UI entry point of Debug Car Software
 */
internal class DebugCarSoftwareView(

) : BaseComposeViewFragment<DebugCarSoftwareViewOrchestrator, DebugCarSoftwareState.ViewData>() {

    @Composable
    override fun ComposeView(
        orchestrator: DebugCarSoftwareViewOrchestrator,
        viewData: DebugCarSoftwareState.ViewData
    ) {
        // The content is wrapped here so that its composables take their styling from
        // VolvoAppTheme.
        VolvoAppTheme {
            DebugCarSoftwareComposeView(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }
}
