/*
 * Shows VIN selection as a bottom sheet fragment: renderContent receives the orchestrator and view
 * data from BaseBottomSheetFragment and hands both to SelectVinComposeView inside AppTheme.
 */
package com.galrebex.car.garage.ui.experimental.selectvin

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.galrebex.car.garage.ui.experimental.selectvin.SelectVinContract.SelectVinViewData
import com.galrebex.presentation.volvo.BaseBottomSheetFragment
import theme.AppTheme

class SelectVinView :
    BaseBottomSheetFragment<SelectVinOrchestrator, SelectVinViewData>() {

    @Composable
    override fun renderContent(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: SelectVinOrchestrator,
        viewData: SelectVinViewData,
    ) {
        AppTheme {
            SelectVinComposeView(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }
}
