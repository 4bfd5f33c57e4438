/*
 * Shows the trip category bottom sheet only while bottomSheetState is TripCategoryBottomSheet. The
 * sheet's content comes from a second flow, categoryBottomSheet, and its category clicks and close
 * action go to the orchestrator. In any other state nothing is drawn except the leading spacer.
 */
package com.galrebex.vallevel.ui.trips.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.ui.vallevel.TripCategoryBottomSheet
import com.galrebex.vallevel.ui.trips.orchestrator.TripsViewOrchestrator
import com.galrebex.vallevel.ui.trips.viewmapper.BottomSheetState
import com.galrebex.vallevel.ui.trips.viewmapper.TripsViewContract

@Composable
internal fun TripsBottomSheetView(
    viewData: TripsViewContract.TripsViewFlows,
    orchestrator: TripsViewOrchestrator,
) {
    // The spacer is emitted in every state, ahead of the conditional sheet.
    Spacer(modifier = Modifier.wrapContentSize())
    // Calling collectAsState with no initial value means bottomSheetState is a StateFlow, and each
    // new state triggers recomposition here.
    val viewState by viewData.bottomSheetState.collectAsState()
    when (viewState) {
        is BottomSheetState.TripCategoryBottomSheet -> {
            // This flow is collected only while the branch is active, and collection stops once
            // the state leaves TripCategoryBottomSheet.
            val sheetState by viewData.categoryBottomSheet.collectAsState()
            // Picking a category applies it first and then closes the sheet, so the close always
            // follows the update. Without sheet content nothing is drawn.
            sheetState?.let { sheet ->
                TripCategoryBottomSheet(
                    tripCategories = sheet.tripCategories,
                    onTripCategoryClick = { type, isChecked ->
                        orchestrator.onTripCategoryClick(type)
                        orchestrator.onBottomSheetDialogClosed()
                    },
                    onClose = orchestrator::onBottomSheetDialogClosed,
                    header = sheet.header.format()
                )
            }
        }
        else -> {}
    }
}
