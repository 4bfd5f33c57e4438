/*
 * Bottom sheet fragment that draws the map type panel inside AppTheme from the orchestrator and
 * view data given by the base fragment, and reports dismissal back to the orchestrator.
 */
package com.galrebex.car.locator.ui.maptype

import android.content.DialogInterface
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseBottomSheetFragment
import theme.AppTheme

class MapTypeBottomSheetView : BaseBottomSheetFragment<MapTypeView, MapTypeViewState.ViewData>() {

    @Composable
    override fun ComposeView(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: MapTypeView,
        viewData: MapTypeViewState.ViewData,
    ) {
        AppTheme {
            MapTypeBottomSheetViewComposeView(orchestrator, viewData)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The orchestrator hears the back press before the base class finishes dismissing the
        // dialog.
        orchestrator.onBackPressed()
        super.onDismiss(dialog)
    }
}
