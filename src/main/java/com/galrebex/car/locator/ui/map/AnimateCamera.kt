/*
 * Animates a Compose map camera to a point at a given zoom, suspending while the animation runs.
 */
package com.galrebex.car.locator.ui.map

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

private suspend fun animateCamera(positionState: CameraPositionState, latLng: LatLng, zoomLevel: Float) =
    positionState.animate(update = CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel))
