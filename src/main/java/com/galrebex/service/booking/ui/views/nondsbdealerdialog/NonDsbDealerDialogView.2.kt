package com.galrebex.service.booking.ui.views.nondsbdealerdialog

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseBottomSheetFragment
import dialog.NonDsbDealerDialogScreenContent
import theme.AppTheme

/**
 * Bottom sheet that hands the orchestrator and the view data's flows to the composed content.
 */
internal class NonDsbDealerDialogView : BaseBottomSheetFragment<
        NonDsbDealerDialogViewOrchestrator,
        NonDsbDealerDialogContract.NonDsbDealerDialogViewData
        >() {
    @Composable
    override fun ComposeView(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: NonDsbDealerDialogViewOrchestrator,
        viewData: NonDsbDealerDialogContract.NonDsbDealerDialogViewData
    ) {
        // Content is wrapped in AppTheme so the sheet takes the app's styling.
        AppTheme {
            NonDsbDealerDialogScreenContent(
                viewOrchestrator = orchestrator,
                viewData = viewData
            )
        }
    }
}
