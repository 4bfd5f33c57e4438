/*
 * The closed set of bottom sheets the trip detail screen can show, where NoneBottomSheet means no
 * sheet is open. Each object overrides toString with a fixed label, and NoneBottomSheet's label is
 * just None.
 */
package com.galrebex.vallevel.ui.detail.viewmapper

sealed class BottomSheet {
    data object TripCategoryBottomSheet : BottomSheet() {
        override fun toString(): String = "TripCategoryBottomSheet"
    }

    data object ExportBottomSheet : BottomSheet() {
        override fun toString(): String = "ExportBottomSheet"
    }

    data object NoneBottomSheet : BottomSheet() {
        override fun toString(): String = "None"
    }

    data object TripCostBottomSheet : BottomSheet() {
        override fun toString(): String = "TripCostBottomSheet"
    }
}
