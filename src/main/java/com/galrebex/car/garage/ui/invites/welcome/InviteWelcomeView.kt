/*
 * Bottom-sheet fragment that renders the invite welcome content inside the app theme. It passes
 * the orchestrator and car name reader it receives straight to the composable.
 */
package com.galrebex.car.garage.ui.invites.welcome

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseBottomSheetFragment

class InviteWelcomeView :
    BaseBottomSheetFragment<InviteWelcomeViewOrchestrator, InviteWelcomeContract.CarNameReader>() {

    @Composable
    override fun renderContent(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: InviteWelcomeViewOrchestrator,
        viewData: InviteWelcomeContract.CarNameReader,
    ) {
        VolvoAppTheme {
            InviteWelcomeComposeView(orchestrator, viewData)
        }
    }
}
