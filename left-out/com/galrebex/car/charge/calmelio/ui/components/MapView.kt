/*
 * Shows a square, non-interactive Google Map centred on a searched navigation point, or on a
 * default location when there is none, with an optional reposition button. MapViewComponent builds
 * the camera state, the map settings and a load flag. Once onMapLoaded sets that flag, the map
 * content composes MoveCameraToSearchLocation, which draws a pin and a translucent circle around
 * the search point and moves the camera there. bitmapDescriptorFromResource supplies the pin icon
 * by rendering a drawable through IconBitmapBuilder.
 */
package com.galrebex.car.charge.calmelio.ui.components

import android.content.Context
import android.location.Location
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttons.ActionButton
import chargeres.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.Circle
import com.google.maps.android.compose.ComposeMapColorScheme
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberMarkerState
import com.galrebex.torravan.utils.accessibilityDescription
import com.galrebex.torravan.utils.accessibilityGroup
import compat.DrawableLoader
import geo.toLatLng
import icons.IconBitmapBuilder
import navigation.DalraLixNavigation
import theme.AppSpacing
import mapres.R as MapR

@Composable
internal fun MapViewComponent(
    modifier: Modifier = Modifier,
    defaultLocation: Location,
    defaultLatLng: LatLng,
    searchLocation: DalraLixNavigation?,
    showReposition: Boolean = false,
    onRepositionClick: (() -> Unit)? = null,
) {
    // The colour scheme follows the system theme, so switching between dark and light mode
    // recomposes the map with the matching scheme.
    val mapType = if (isSystemInDarkTheme()) {
        ComposeMapColorScheme.DARK
    } else {
        ComposeMapColorScheme.LIGHT
    }
    // The camera starts at defaultLatLng at zoom 3, a wide view. The state is remembered, so later
    // camera moves persist across recompositions.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(defaultLatLng, 3f)
    }
    var mapProperties by remember {
        mutableStateOf(MapProperties())
    }
    // The map is static: all controls and gestures are disabled
    val mapUiSettings = MapUiSettings(
        compassEnabled = false,
        indoorLevelPickerEnabled = false,
        mapToolbarEnabled = false,
        myLocationButtonEnabled = false,
        rotationGesturesEnabled = false,
        scrollGesturesEnabled = false,
        tiltGesturesEnabled = false,
        zoomControlsEnabled = false,
        zoomGesturesEnabled = false,
    )
    // This flag stays false until onMapLoaded fires. Until then the map content draws no marker or
    // circle, and the camera keeps its initial position.
    var shouldAnimateOnClick by remember { mutableStateOf(false) }

    // Accessibility description for the map
    val mapDescription = if (searchLocation != null) {
        stringResource(R.string.accessibility_charge_map_location)
    } else {
        stringResource(R.string.accessibility_charge_map_empty)
    }
    // The chain builds on the caller's modifier, so the caller's modifiers apply first.
    // fillMaxWidth followed by aspectRatio(1f) makes a square whose side equals the available
    // width.
    val mapAccessibilityModifier = modifier
        .fillMaxWidth()
        .aspectRatio(1f)
        .accessibilityDescription(mapDescription)
        .accessibilityGroup(true)

    Box(
        modifier = mapAccessibilityModifier,
    ) {
        // The camera is only moved once the map has finished loading
        GoogleMap(
            mergeDescendants = true,
            properties = mapProperties,
            uiSettings = mapUiSettings,
            cameraPositionState = cameraPositionState,
            onMapLoaded = { shouldAnimateOnClick = true },
            mapColorScheme = mapType,
        ) {
            // This flag is read inside the map content, so after load any change to searchLocation
            // recomposes this block and moves the camera again.
            if (shouldAnimateOnClick) {
                MoveCameraToSearchLocation(
                    searchLocation = searchLocation,
                    defaultLocation = defaultLocation,
                    cameraPositionState = cameraPositionState,
                )
            }
        }
        // Reposition button, centered at the bottom
        AnimatedVisibility(
            visible = showReposition && searchLocation != null,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(AppSpacing.spacing.medium),
        ) {
            // The button is visible only when showReposition is true and searchLocation is
            // non-null. If onRepositionClick is null, a tap does nothing.
            val repositionLabel = stringResource(R.string.charge_map_btn_reposition)
            ActionButton(
                onClick = { onRepositionClick?.invoke() },
                label = repositionLabel,
            )
        }
    }
}

@Composable
private fun MoveCameraToSearchLocation(
    searchLocation: DalraLixNavigation?,
    defaultLocation: Location,
    cameraPositionState: CameraPositionState?,
) {
    val localDensity = LocalDensity.current
    // The circle's stroke width is 1dp converted to pixels for the current density. For example, a
    // density of 3 gives 3px.
    val circlePaddingPx = with(localDensity) {
        1.dp.toPx()
    }

    // For a non-null search point, let returns the Location built at its end. A null search point
    // skips the marker and circle and falls back to defaultLocation.
    val cameraTarget = searchLocation?.let { navigation ->
        val searchLocationCircleState = rememberMarkerState()
        // Update the position of searchLocationCircleState when searchLocation changes
        LaunchedEffect(navigation) {
            // The effect is keyed on navigation, so it reruns and moves the remembered marker
            // whenever a different navigation value arrives.
            searchLocationCircleState.position = navigation.toLatLng()
        }
        Marker(
            state = searchLocationCircleState,
            icon = bitmapDescriptorFromResource(
                LocalContext.current,
                MapR.drawable.map_pin,
            ),
        )

        // The radius is in metres, so this marks a 200 m area around the point, with fill at 30%
        // alpha and stroke at 50%.
        Circle(
            center = navigation.toLatLng(),
            fillColor = Color(0xFFA8CFF6).copy(alpha = 0.3f),
            radius = 200.0,
            strokeColor = AppSpacing.current.stroke.primary.copy(alpha = 0.5f),
            strokeWidth = circlePaddingPx,
        )

        // A Location is built from the coordinates alone, so both branches yield a Location for
        // the toLatLng call below.
        Location("").apply {
            latitude = navigation.latitude
            longitude = navigation.longitude
        }
    } ?: defaultLocation
    // Zoom 15 gives a street-level view of the search point, while 3 matches the initial wide view
    // used for the default location.
    val zoom = if (searchLocation != null) 15f else 3f
    // move is instant rather than animated, and it runs directly during composition, so each
    // recomposition re-applies it. A null cameraPositionState skips the move.
    cameraPositionState?.move(CameraUpdateFactory.newLatLngZoom(cameraTarget.toLatLng(), zoom))
}

private fun bitmapDescriptorFromResource(
    context: Context,
    @DrawableRes resId: Int,
): BitmapDescriptor? =
    DrawableLoader.getDrawable(context, resId)?.run {
        val iconBuilder = IconBitmapBuilder(context)
        iconBuilder.setBackground(this)
        BitmapDescriptorFactory.fromBitmap(iconBuilder.createBitmap())
    }
