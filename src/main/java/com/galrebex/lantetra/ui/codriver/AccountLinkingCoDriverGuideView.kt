/*
 * Hosts the co-driver guide as a bottom-sheet fragment. The base class supplies the orchestrator
 * and view data, and ComposeView wraps the Compose screen in the app theme and hands both objects
 * on unchanged.
 */
package com.galrebex.lantetra.ui.codriver

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseBottomSheetFragment
import app.ui.theme.VolvoAppTheme

class AccountLinkingCoDriverGuideView : BaseBottomSheetFragment<
        AccountLinkingCoDriverOrchestrator,
        AccountLinkingContract.AccountLinkingViewDataSource,
        >() {

    @Composable
    override fun ComposeView(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: AccountLinkingCoDriverOrchestrator,
        viewData: AccountLinkingContract.AccountLinkingViewDataSource,
    ) {
        // Everything inside this block gets the app theme's values.
        VolvoAppTheme {
            AccountLinkingCoDriverGuideComposeView(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }
}
