/*
 * Hosts the additional-services screen as a bottom-sheet fragment. The base class supplies the
 * orchestrator and the view data. The composable wraps the Compose content in the app theme and
 * passes both of them on.
 */
package com.galrebex.service.booking.ui.views.additionalservices

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import theme.AppTheme
import com.galrebex.presentation.volvo.BaseBottomSheetFragment
import com.galrebex.service.booking.ui.views.additionalservices.AdditionalServicesContract.AdditionalServicesViewData
import com.galrebex.service.booking.ui.views.additionalservices.compose.AdditionalServicesComposeView

class AdditionalServicesView :
    BaseBottomSheetFragment<AdditionalServicesViewOrchestrator, AdditionalServicesViewData>() {

    @Composable
    override fun ComposeView(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: AdditionalServicesViewOrchestrator,
        viewData: AdditionalServicesViewData,
    ) {
        // The sheet state is not passed down, so the Compose content cannot open or hide the sheet
        // itself.
        AppTheme { AdditionalServicesComposeView(orchestrator, viewData) }
    }
}
