/*
 * Draws a fixed-height trip map with a back button over its top-left corner. LegacyMapView adds
 * the map only when a MapLocationUi is given. LocationMarkerView builds the camera, the route line
 * and the start and finish pins from it. Pin icons come from drawable resources through
 * drawableToBitmapDescriptor, and every VolvoLatLng goes through toLatLng, which turns a missing
 * point into 0,0.
 */
package com.galrebex.vallevel.ui.detail.view

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.Polyline
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberMarkerState
import se.evtanor.vcc.R
import com.galrebex.torravan.utils.withTestTagAsResourceId
import androidx.core.content.ContextCompat
import app.geo.VolvoLatLng
import com.galrebex.car.garage.ui.managecar.BackButton
import app.mimenex.MapLocationUi
import app.ui.theme.VolvoTheme
import androidx.core.graphics.drawable.toBitmap

/**
 * The height comes from the theme's map height, so the map fills that band rather than the screen.
 * A null mapLocationUi leaves only the back button.
 */
@Composable
internal fun LegacyMapView(
    mapLocationUi: MapLocationUi?,
    onBackClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .withTestTagAsResourceId("legacyMapViewWithBackButton")
            .fillMaxWidth()
            .height(height = VolvoTheme.dimensions.mapHeight),
        contentAlignment = Alignment.TopStart,
    ) {
        mapLocationUi?.also { LocationMarkerView(mapLocationUi = it) }

        // Declared after the map, so the Box draws it above the map where it stays tappable.
        BackButton(
            modifier = Modifier.align(Alignment.TopStart),
            onClick = onBackClick,
        )
    }
}

@Composable
internal fun LocationMarkerView(mapLocationUi: MapLocationUi) {
    val context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The initializer runs only on first composition, so a later mapLocationUi does not move
        // the camera. It centres on the start location with no tilt or bearing.
        val cameraPositionState = rememberCameraPositionState {
            // A null start location becomes 0,0 through toLatLng, so the camera opens there even
            // though no start pin is drawn.
            position = CameraPosition(
                mapLocationUi.mapStartEndLocationsUi.startLocation.first.toLatLng(),
                mapLocationUi.zoomLevel,
                0f,
                0f,
            )
        }

        GoogleMap(cameraPositionState = cameraPositionState) {
            // If getDrawable gives null, this icon is null and is passed to Marker as it is.
            val startIcon = drawableToBitmapDescriptor(
                context = context,
                drawableResId = R.drawable.ic_action_pin_start_map,
            )

            val finishIcon = drawableToBitmapDescriptor(
                context = context,
                drawableResId = R.drawable.ic_action_pin_finish_map,
            )

            // A null tripRoute draws no line. Null points inside the route become 0,0 and are
            // still joined into the line.
            mapLocationUi.tripRoute?.also { list ->
                Polyline(
                    points = list.map { volvoLatLng -> volvoLatLng.toLatLng() },
                    color = VolvoTheme.colors.text.accent,
                )
            }

            // The start pin goes on the start location, the point the camera centres on.
            mapLocationUi.mapStartEndLocationsUi.startLocation.first?.also { volvoLatLng ->
                Marker(
                    state = rememberMarkerState(position = volvoLatLng.toLatLng()),
                    icon = startIcon,
                )
            }

            // Each pin is checked on its own, so either one can appear alone. rememberMarkerState
            // keeps the position it was first created with, so a later end location does not move
            // this pin.
            mapLocationUi.mapStartEndLocationsUi.endLocation.first?.also { volvoLatLng ->
                Marker(
                    state = rememberMarkerState(position = volvoLatLng.toLatLng()),
                    icon = finishIcon,
                )
            }
        }
    }
}

/**
 * Rasterises the drawable at its intrinsic size with toBitmap and wraps the bitmap for the map. If
 * getDrawable gives null, the result is null.
 */
private fun drawableToBitmapDescriptor(context: Context, drawableResId: Int): BitmapDescriptor? {
    return ContextCompat.getDrawable(context, drawableResId)?.toBitmap()
        ?.let(BitmapDescriptorFactory::fromBitmap)
}

/**
 * A null receiver becomes LatLng(0.0, 0.0). For example, latitude 57.7 and longitude 11.97 become
 * LatLng(57.7, 11.97).
 */
private fun VolvoLatLng?.toLatLng() = LatLng(this?.latitude ?: 0.0, this?.longitude ?: 0.0)
