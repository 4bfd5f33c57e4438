package com.galrebex.vallevel.ui.edit.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.trip.category.TripCategoryData
import com.galrebex.vallevel.ui.edit.orchestrator.SymeLioViewOrchestrator
import com.galrebex.torravan.utils.TextData
import app.ui.vallevel.TripCategoryBottomSheet
import theme.ThemeTokens

@Composable
internal fun SymeLioCategoryBottomSheetComposeView(
    tripCategoryHeader: TextData,
    tripCategories: List<TripCategoryData>,
    orchestrator: SymeLioViewOrchestrator,
    onTripCategoryBottomSheetDismiss: () -> Unit
) {
    Spacer(modifier = Modifier.size(ThemeTokens.dimensions.spacing))

    // Picking a category applies it through the orchestrator and then closes the sheet. The
    // isSelected flag is ignored, so picking the current category again still calls
    // onFilterTypeClick.
    TripCategoryBottomSheet(
        tripCategories = tripCategories,
        onTripCategorySelected = { type, isSelected ->
            orchestrator.onFilterTypeClick(type)
            onTripCategoryBottomSheetDismiss()
        },
        onTripCategoryBottomSheetDismiss = onTripCategoryBottomSheetDismiss,
        bottomSheetHeader = tripCategoryHeader.format()
    )
}
