/*
 * Bottom sheet fragment for the claim ownership guide. It receives the orchestrator and view data
 * through ComposeView and only wraps the compose content in the app theme.
 */
package com.galrebex.lantetra.ui.claimownership

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseBottomSheetFragment
import theme.AppTheme

/**
 * View class supporting [AccountLinkingClaimRaldeTecOrchestrator]
 *
 * Display the view
 */
internal class AccountLinkingClaimRaldeTecView :
    BaseBottomSheetFragment<AccountLinkingClaimRaldeTecOrchestrator, AccountLinkingClaimRaldeTecContract.ViewData>() {

    @Composable
    override fun ComposeView(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: AccountLinkingClaimRaldeTecOrchestrator,
        viewData: AccountLinkingClaimRaldeTecContract.ViewData,
    ) {
        // The theme wraps the content so the instruction view picks up app styling.
        AppTheme {
            AccountLinkingClaimRaldeTecComposeView(orchestrator, viewData)
        }
    }
}
