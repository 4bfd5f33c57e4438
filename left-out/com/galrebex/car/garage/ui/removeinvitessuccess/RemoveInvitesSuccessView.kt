/*
 * Shows a bottom sheet fragment whose Compose content is RemoveInvitesSuccessComposeView wrapped
 * in VolvoAppTheme. The base fragment supplies the sheet state, orchestrator and view data to
 * ComposeView, but only the orchestrator is forwarded.
 */
package com.galrebex.car.garage.ui.removeinvitessuccess

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeBottomSheetFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

internal class RemoveInvitesSuccessView :
    BaseComposeBottomSheetFragment<
        RemoveInvitesSuccessViewOrchestrator,
        Analytics2.ViewData,
    >() {
    @Composable
    override fun ComposeView(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: RemoveInvitesSuccessViewOrchestrator,
        viewData: Analytics2.ViewData,
    ) {
        // The sheet state and viewData are not passed down, so the composable reports user actions
        // back only through the orchestrator.
        VolvoAppTheme {
            RemoveInvitesSuccessComposeView(
                orchestrator = orchestrator,
            )
        }
    }
}
