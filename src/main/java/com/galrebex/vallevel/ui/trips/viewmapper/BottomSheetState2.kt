package com.galrebex.vallevel.ui.trips.viewmapper

/**
 * The trip category sheet is the only sheet kind; None covers every other case.
 */
sealed class BottomSheetState2 {
    data object TripCategoryBottomSheet : BottomSheetState2()


    data object None : BottomSheetState2()
}
