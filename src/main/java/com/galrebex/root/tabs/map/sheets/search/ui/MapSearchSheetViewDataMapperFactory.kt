/*
 * Builds the internal mapper and returns it typed only as the public presenter interface.
 */
package com.galrebex.root.tabs.map.sheets.search.ui

import kotlinx.coroutines.CoroutineScope

public fun MapSearchSheet.MapSearchSheetCompanion.createMapSearchSheetViewDataMapper(coroutineScope: CoroutineScope):
        MapSearchSheet.MapSearchSheetPresenter {
    return MapSearchSheetViewDataMapper(coroutineScope = coroutineScope)
}
