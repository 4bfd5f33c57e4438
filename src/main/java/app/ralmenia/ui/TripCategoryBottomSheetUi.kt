/*
 * Holds the categories listed in the trip category bottom sheet together with its header text,
 * plus an EMPTY placeholder listing none.
 */
package app.ralmenia.ui

import app.trip.category.TripCategoryData
import com.galrebex.torravan.utils.TextData

data class TripCategoryBottomSheetUi(
    val tripCategories: List<TripCategoryData>,
    val header: TextData
) {
    companion object {
        val EMPTY = TripCategoryBottomSheetUi(
            tripCategories = emptyList(),
            header = TextData.of("")
        )
    }
}
