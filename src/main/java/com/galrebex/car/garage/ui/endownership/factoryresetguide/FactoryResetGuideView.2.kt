package com.galrebex.car.garage.ui.endownership.factoryresetguide

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseBottomSheetFragment
import app.ui.theme.VolvoAppTheme

class FactoryResetGuideView : BaseBottomSheetFragment<FactoryResetGuideOrchestrator, FactoryResetGuideContract.ViewData>() {

    @Composable
    override fun ComposeView(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: FactoryResetGuideOrchestrator,
        viewData: FactoryResetGuideContract.ViewData
    ) {
        VolvoAppTheme {
            FactoryResetGuideComposeView(orchestrator, viewData)
        }
    }
}
