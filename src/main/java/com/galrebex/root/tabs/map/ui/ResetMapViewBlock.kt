package com.galrebex.root.tabs.map.ui

import com.galrebex.composablecomponents.map.VolvoMapState

/**
 * Runs the map state's view reset as a standalone suspending block.
 */
@Suppress("MatchingDeclarationName")
suspend fun resetMapViewBlock(volvoMapState: VolvoMapState) {
    volvoMapState.resetMapView()
}
