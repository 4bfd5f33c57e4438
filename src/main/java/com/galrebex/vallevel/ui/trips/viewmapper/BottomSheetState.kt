/*
 * Says which bottom sheet the trips screen shows: the trip category sheet or none.
 */
package com.galrebex.vallevel.ui.trips.viewmapper

sealed class BottomSheetState {
    data object TripCategoryBottomSheet : BottomSheetState()


    data object None : BottomSheetState()
}
