package com.galrebex.root.tabs.map.ui

import com.galrebex.composablecomponents.map.VolvoMapState

/**
 * Suspending block that only turns gestures back on for the map state.
 */
@Suppress("MatchingDeclarationName")
suspend fun routeFromCarToMarkerBlock(volvoMapState: VolvoMapState) {
    volvoMapState.setGesturesEnabled(true)
}
