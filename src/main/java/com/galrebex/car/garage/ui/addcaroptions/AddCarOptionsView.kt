/*
 * Hosts the add-car-options screen as a Compose-based fragment whose generic types tie it to
 * AddCarOptionsOrchestrator and ViewData.
 */
package com.galrebex.car.garage.ui.addcaroptions

import androidx.compose.runtime.Composable
import com.galrebex.car.garage.ui.addcaroptions.AddCarOptionsViewState.ViewData
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

internal class AddCarOptionsView(
 ) : BaseComposeViewFragment<AddCarOptionsOrchestrator, ViewData>() {

    @Composable
    override fun ComposeView(orchestrator: AddCarOptionsOrchestrator, viewData: ViewData) {
        // Wraps the composable content in VolvoAppTheme so AddCarOptionsComposeView draws with
        // that theme, passing orchestrator and view data through unchanged.
        VolvoAppTheme {
            AddCarOptionsComposeView(orchestrator, viewData)
        }
    }
}
