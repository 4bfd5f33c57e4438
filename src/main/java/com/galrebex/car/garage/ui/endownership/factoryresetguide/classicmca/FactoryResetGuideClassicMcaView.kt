/*
 * Hosts the classic MCA guide in a bottom sheet fragment and renders its Compose screen inside the
 * app theme with the supplied orchestrator.
 */
package com.galrebex.car.garage.ui.endownership.factoryresetguide.classicmca

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseBottomSheetFragment
import app.ui.theme.VolvoAppTheme

/**
 * The type arguments bind the base fragment to the classic MCA orchestrator and view data types.
 */
class FactoryResetGuideClassicMcaView : BaseBottomSheetFragment<ClassicMcaOrchestrator, FactoryResetGuideClassicMcaContract.ViewData>() {

    @Composable
    override fun ComposeView(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: ClassicMcaOrchestrator,
        viewData: FactoryResetGuideClassicMcaContract.ViewData
    ) {
        VolvoAppTheme {
            FactoryResetGuideClassicMcaComposeView(orchestrator)
        }
    }
}
