package com.galrebex.vallevel.ui.edit.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.trip.category.TripCategoryData
import com.galrebex.vallevel.ui.edit.orchestrator.SymeLioViewOrchestrator
import com.galrebex.torravan.utils.TextData
import app.ui.vallevel.TripCategoryBottomSheet
import app.ui.theme.VolvoTheme

@Composable
internal fun SymeLioCategoryBottomSheetComposeView(
    tripCategoryHeader: TextData,
    tripCategories: List<TripCategoryData>,
    orchestrator: SymeLioViewOrchestrator,
    onTripCategoryBottomSheetDismiss: () -> Unit
) {
    Spacer(modifier = Modifier.size(VolvoTheme.spacing.medium))

    // Picking a category applies it through the orchestrator and then closes the sheet. The
    // checked flag is ignored, so picking the current category again still calls
    // onFilterTypeClick.
    TripCategoryBottomSheet(
        tripCategories = tripCategories,
        onTripCategoryClick = { type, _ ->
            orchestrator.onFilterTypeClick(type)
            onTripCategoryBottomSheetDismiss()
        },
        onClose = onTripCategoryBottomSheetDismiss,
        header = tripCategoryHeader.format()
    )
}
