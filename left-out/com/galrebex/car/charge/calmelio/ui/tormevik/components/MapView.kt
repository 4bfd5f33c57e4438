/*
 * Shows a square Google map that the user cannot move, and points its camera at either a searched
 * place or a default location. The composable starts the camera at the default coordinates and
 * turns off every gesture and control. Once the map reports that it has loaded, it flips a flag
 * that composes the camera mover inside the map content. The camera mover draws a pin and a
 * translucent circle when search coordinates are given, then moves the camera to the right target
 * and zoom.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.components

import android.content.Context
import android.location.Location
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.Circle
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.ui.IconGenerator
import com.galrebex.car.charge.calmelio.R
import maps.coordinatesToLatLng
import maps.locationToLatLng
import model.Coordinates
import theme.AppColor

@Composable
fun MapViewComponent(
    modifier: Modifier = Modifier,
    defaultLocation: Location,
    defaultLatLng: LatLng,
    searchLocation: Coordinates? = null
) {
    // Saved with the library's Saver, so the camera position survives configuration changes; zoom
    // 3 gives a wide view until the load callback lets the real move run.
    val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
        CameraPositionState().apply {
            position = CameraPosition.fromLatLngZoom(
                defaultLatLng,
                3f
            )
        }
    }

    // Kept in state so the map reads it as a value; it holds default MapProperties.
    val mapUiSetting = remember {
        mutableStateOf(
            MapProperties()
        )
    }
    // Set only from onMapLoaded, so camera moves never run before the map is ready; plain remember
    // resets it to false if the composable is recreated.
    val mapAlreadyMoved = remember { mutableStateOf(false) }

    GoogleMap(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1f),
        cameraPositionState = cameraPositionState,
        properties = mapUiSetting.value,
        uiSettings = MapUiSettings(
            compassEnabled = false,
            indoorLevelPickerEnabled = false,
            mapToolbarEnabled = false,
            myLocationButtonEnabled = false,
            rotationGesturesEnabled = false,
            scrollGesturesEnabled = false,
            tiltGesturesEnabled = false,
            zoomControlsEnabled = false,
            zoomGesturesEnabled = false
        ),
        onMapLoaded = {
            mapAlreadyMoved.value = true
        }
    ) {
        // Because this runs in the map content, every recomposition after load moves the camera
        // again, which snaps it back to the target.
        if (mapAlreadyMoved.value) {
            MoveCameraToSearchLocation(
                searchLocation = searchLocation,
                location = defaultLocation,
                cameraPositionState = cameraPositionState
            )
        }
    }
}

@Composable
fun MoveCameraToSearchLocation(
    searchLocation: Coordinates?,
    location: Location,
    cameraPositionState: CameraPositionState?
) {
    // Converts 1dp to pixels for the circle's stroke width, for example 2.75px at density 2.75.
    val radiusPaddingPx = with (LocalDensity.current) {
        1.dp.toPx()
    }

    // Add a marker for the searchLocation if it exists and use it as the camera target
    val searchTargetLocation = searchLocation?.let { location ->
        val context = LocalContext.current

        // Define the bitmapDescriptor for the marker
        val markerIcon = drawableToBitmapDescriptor(context, R.drawable.map_pin)

        // The pin and the circle are drawn only when searchLocation is not null.
        Marker(
            state = MarkerState(position = coordinatesToLatLng(location)),
            icon = markerIcon
        )

        // A fixed light fill at 30% alpha, so the tiles stay visible under the circle.
        val searchRadiusColor = Color(0xFFA8CFF6).copy(alpha = 0.3F)
        val borderColor = AppColor.current.indicatorColor.warning.copy(alpha = 0.5F)

        // Draw a transparent circle with border around the search location
        Circle(
            center = coordinatesToLatLng(location),
            radius = 200.0,
            fillColor = searchRadiusColor, // Fill color with transparency
            strokeColor = borderColor, // Border color
            strokeWidth = radiusPaddingPx // Border width
        )

        // Copies the coordinates into a Location, so both branches give the same type to
        // locationToLatLng.
        Location("").apply {
            latitude = location.latitude
            longitude = location.longitude
        }
    }

    // Determine the target location and zoom level, falling back to the default location
    val targetLocation = searchTargetLocation ?: location
    // Example: with search coordinates the camera zooms to 15 for street level; without them it
    // stays at 3 over defaultLocation.
    val zoom = if (searchLocation != null) 15f else 3f

    // Update the camera position
    cameraPositionState?.let { state ->
        state.move(
            CameraUpdateFactory.newLatLngZoom(locationToLatLng(targetLocation), zoom)
        )
    }
}

// Convert drawable to BitmapDescriptor
fun drawableToBitmapDescriptor(context: Context, resourceId: Int): BitmapDescriptor? {
    // If the drawable can't be loaded, the function returns null instead of a descriptor.
    return AppCompatResources.getDrawable(context, resourceId)?.let { drawable ->
        val bitmap = IconGenerator(context).apply {
            // The drawable is set as the IconGenerator background, and makeIcon draws it into a
            // bitmap.
            setBackground(drawable)
        }.makeIcon()
        BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
