package com.galrebex.service.booking.ui.compose.common

import se.evtanor.vcc.servicebooking.domain.model.MapArea
import com.google.maps.android.compose.CameraPositionState

suspend fun collectMapArea(mapArea: MapArea?, cameraPositionState: CameraPositionState) {
    // The map area is never available here, so this always fails.
    throw NullPointerException()
}
