/*
 * Bottom-sheet fragment that renders AccountLinkingInstructionComposeView inside AppTheme.
 */
package com.galrebex.lantetra.ui.instruction

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseBottomSheetFragment
import theme.AppTheme

class AccountLinkingInstructionView :
    BaseBottomSheetFragment<
        InstructionView,
        AccountLinkingInstructionContract.ViewData>() {
    /**
     * modalBottomSheetState is received here but not passed on; only the orchestrator and view
     * data reach the content.
     */
    @Composable
    override fun ComposeView(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: InstructionView,
        viewData: AccountLinkingInstructionContract.ViewData
    ) {
        AppTheme() {
            AccountLinkingInstructionComposeView(orchestrator, viewData)
        }
    }
}
