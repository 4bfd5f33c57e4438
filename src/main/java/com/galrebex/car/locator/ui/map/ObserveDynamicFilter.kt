package com.galrebex.car.locator.ui.map

import kotlinx.coroutines.delay

internal suspend fun CarLocatorOrchestratorImpl.observeDynamicFilter() {
    // Pauses half a second before the stations in the current bounds are searched again.
    delay(500L)
    searchStationsWithBoundingBoxTask(null, bounds)
}
