/*
 * Base for Compose bottom-sheet fragments that passes the parent's renderContent call on to the
 * subclass's ComposeView, handing over the sheet state, orchestrator and view data unchanged. The
 * onDismissed callback goes to the orchestrator's back-press handling. On start, the dialog window
 * is stretched to fill the screen and given a transparent background, so the window itself draws
 * nothing behind the sheet.
 */
package com.galrebex.presentation.volvo

import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import app.orchestration.ViewOrchestrator
import com.galrebex.parch.ComposeBottomSheetFragment
import com.galrebex.presentation.ToolbarController
import se.evtanor.vcc.ui.compose.BottomTabsDecorator

abstract class BaseComposeBottomSheetFragment<Orchestrator :
    ViewOrchestrator, Observable : Any> : ComposeBottomSheetFragment<Orchestrator, Observable>() {

    val toolbarManager: ToolbarController by scope.inject()
    val bottomTabsManager: BottomTabsDecorator? by scope.injectOrNull()

    /**
     * The sheet's content, drawn with the orchestrator and view data of its scope.
     */
    @Composable
    @OptIn(ExperimentalMaterialApi::class)
    abstract fun ComposeView(modalBottomSheetState: ModalBottomSheetState, orchestrator: Orchestrator, viewData: Observable)

    /**
     * Final, so every subclass draws through ComposeView and cannot replace this routing.
     */
    @Composable
    @OptIn(ExperimentalMaterialApi::class)
    final override fun renderContent(state: ModalBottomSheetState, orchestrator: Orchestrator, viewDataObservable: Observable) =
        ComposeView(state, orchestrator, viewDataObservable)

    override fun onDismissed() {
        orchestrator.onBackPressed()
    }

    override fun onPause() {
        super.onPause()

        // Zero resource ids switch off the activity's pending transition animation while pausing.
        requireActivity().overridePendingTransition(0, 0)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
    }
}
