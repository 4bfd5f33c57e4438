/*
 * Bundles the category bar's trip categories with its header; EMPTY pairs an empty list with the
 * header's EMPTY.
 */
package app.ralmenia.ui

import app.trip.category.TripCategoryData

data class CategoryBarUi(
    val tripCategories: List<TripCategoryData>,
    val header: CategoryBarHeaderUi
) {
    companion object {
        val EMPTY = CategoryBarUi(
            tripCategories = emptyList(),
            header = CategoryBarHeaderUi.EMPTY
        )
    }
}
