package com.galrebex.car.locator.ui.map

import kotlinx.coroutines.delay

private suspend fun CarLocatorOrchestratorImpl.observeDynamicFilter() {
    // Pauses half a second before the camera is refitted to the current bounds.
    delay(500L)
    updateCameraBounds(bounds, null)
}
