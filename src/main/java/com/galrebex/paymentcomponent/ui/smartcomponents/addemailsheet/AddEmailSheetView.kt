/*
 * The bottom sheet fragment for the add-email screen. It is typed to its orchestrator and state
 * source, and its only rendering step hands both to AddEmailSheetComposeView.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.addemailsheet

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.galrebex.paymentcomponent.ui.smartcomponents.addemailsheet.view.AddEmailSheetComposeView
import com.galrebex.presentation.volvo.BaseBottomSheetFragment

internal class AddEmailSheetView : BaseBottomSheetFragment
<AddEmailSheetOrchestrator, AddEmailSheetContract.AddEmailSheetStateSource>() {

    companion object {
        /**
         * Each call returns a new fragment with no arguments.
         */
        fun create(): AddEmailSheetView {
            return AddEmailSheetView()
        }
    }

    // The base fragment supplies the orchestrator and view data. The sheet state is not passed on.
    @Composable
    override fun ComposeView(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: AddEmailSheetOrchestrator,
        viewData: AddEmailSheetContract.AddEmailSheetStateSource
    ) {
        AddEmailSheetComposeView(orchestrator, viewData)
    }
}
