/*
 * Declares the dialog view contract and the bottom-sheet fragment that draws it. The interface
 * adds showDealerInfo and dismissDialog to the lifecycle callbacks. Its empty companion exists so
 * that extension factories such as createOrchestrator can hang off it. The fragment's ComposeView
 * override receives the sheet state, the orchestrator and the view data, and passes the last two
 * to the shared retailer dialog content.
 */
package com.galrebex.service.booking.ui.views.nondsbdealerdialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseBottomSheetFragment
import app.dealer.dialog.NonDsbRetailerDialogScreenContent
import theme.AppTheme

public interface NonDsbDealerDialogView : LifecycleScreen {
    public fun showDealerInfo()

    public fun dismissDialog()

    /**
     * These annotations let a lifecycle owner call each method on the matching event once the view
     * is registered as its observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    public companion object
}

internal class NonDsbDealerDialogFragment : BaseBottomSheetFragment<
        NonDsbDealerDialogView,
        NonDsbDealerDialogContract.NonDsbDealerDialogViewData
        >() {
    @Composable
    override fun ComposeView(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: NonDsbDealerDialogView,
        viewData: NonDsbDealerDialogContract.NonDsbDealerDialogViewData
    ) {
        // Wrapping the content in AppTheme supplies the theme values it reads; the sheet state is
        // not passed on.
        AppTheme {
            NonDsbRetailerDialogScreenContent(
                orchestrator = orchestrator,
                viewData = viewData
            )
        }
    }
}
