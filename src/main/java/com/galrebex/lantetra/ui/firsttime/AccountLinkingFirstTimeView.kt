/*
 * Hosts the account-linking guide in a bottom sheet fragment whose base class supplies the
 * orchestrator and view data, while ComposeView wraps the compose screen in AppTheme.
 */
package com.galrebex.lantetra.ui.firsttime

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseBottomSheetFragment
import theme.AppTheme

internal class AccountLinkingFirstTimeView :
    BaseBottomSheetFragment<AccountLinkingOrchestrator, AccountLinkingContract.ViewData>() {

    @Composable
    override fun ComposeView(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: AccountLinkingOrchestrator,
        viewData: AccountLinkingContract.ViewData
    ) = AppTheme {
        AccountLinkingFirstTimeComposeView(orchestrator, viewData)
    }
}
