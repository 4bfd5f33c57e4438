/*
 * Draws the floating buttons over the map: a layers button, a filter button shown only while the
 * filter-visibility flow is true, and a recenter button. Click handlers forward to the
 * CarLocatorView orchestrator. The layers and filter handlers also call a() on the bottom sheet
 * state inside a coroutine launched from a scope remembered during composition. Recentering uses
 * the map state's own reset when one is supplied. Otherwise it builds a location, moves the camera
 * and opens directions. Flow values are read when a button is clicked, not when the button is
 * composed.
 */
package com.galrebex.car.locator.ui.map

import android.location.Location
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.google.maps.android.compose.CameraPositionState
import com.galrebex.composablecomponents.map.VolvoMapState
import com.galrebex.torravan.utils.withTestTagAsResourceId
import iconset.IconSet
import app.icons.Crosshair24
import app.icons.Filter24
import app.icons.LayersFilled24
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.theme.VolvoTheme
import uikit.ComposeSpacers

@Composable
@Suppress("LongMethod")
internal fun MapFloatingOptionsButtons(
    viewData: CarLocatorViewData.CarLocatorStateFlows,
    orchestrator: CarLocatorView,
    scaffoldState: BottomSheetScaffoldState,
    mapState: VolvoMapState?,
) {
    // Handlers run outside composition, so they launch on this remembered scope, which is tied to
    // this composable's lifetime.
    val scope = rememberCoroutineScope()

    MapNavLayerFloatingButton(orchestrator, scope, scaffoldState)

    // Collecting as state makes the filter button appear and disappear on recomposition whenever
    // the flow emits.
    val recenterFilterVisible by viewData.filterButtonVisible.collectAsState()

    if (recenterFilterVisible) {
        MapFilterOptionsFloatingButton(viewData, orchestrator, scope, scaffoldState)
    }

    // The recenter button is drawn whatever the filter flag says.
    MapRecenterLocationFloatingButton(viewData, orchestrator, mapState)
}

@Composable
private fun MapFilterOptionsFloatingButton(
    viewData: CarLocatorViewData.CarLocatorStateFlows,
    orchestrator: CarLocatorView,
    scope: CoroutineScope,
    scaffoldState: BottomSheetScaffoldState,
) {
    FloatingButton(
        Filter24Icon.getFilter24(IconSet),
        testTag = "mapfilter",
        onClick = { onFilterOptionsClicked(orchestrator, viewData, scope, scaffoldState) },
    )
}

@Suppress("UnusedPrivateMember")
private fun onFilterOptionsClicked(
    orchestrator: CarLocatorView,
    viewData: CarLocatorViewData.CarLocatorStateFlows,
    scope: CoroutineScope,
    scaffoldState: BottomSheetScaffoldState,
) {
    // Reading each .value at click time means the search uses the latest filter options, radius
    // and camera snapshot, not the values from the last composition.
    orchestrator.searchStationsInArea(
        viewData.filterOptions.value,
        viewData.searchRadius.value,
        viewData.cameraPositionState.value,
    )
    // The search request is issued first; the sheet call runs in a coroutine, so the click handler
    // returns without waiting for it.
    scope.launch {
        scaffoldState.bottomSheetState.apply { a() }
    }
}

@Composable
private fun MapNavLayerFloatingButton(
    orchestrator: CarLocatorView,
    scope: CoroutineScope,
    scaffoldState: BottomSheetScaffoldState,
) {
    FloatingButton(
        LayersFilled24Icon.getLayersFilled24(IconSet),
        contentDescription = "map_options",
        testTag = "mapNavLayer",
        onClick = { onNavLayerClicked(orchestrator, scope, scaffoldState) },
    )
}

@Suppress("UnusedPrivateMember")
private fun onNavLayerClicked(
    orchestrator: CarLocatorView,
    scope: CoroutineScope,
    scaffoldState: BottomSheetScaffoldState,
) {
    // Filters are hidden before the sheet call is launched.
    orchestrator.hideFilters()
    scope.launch {
        scaffoldState.bottomSheetState.apply { a() }
    }
}

@Composable
private fun MapRecenterLocationFloatingButton(
    viewData: CarLocatorViewData.CarLocatorStateFlows,
    orchestrator: CarLocatorView,
    mapState: VolvoMapState?,
) {
    // Both flows are passed on as State objects, so onRecenterClicked reads their values at click
    // time.
    val cameraPositionState = viewData.cameraPositionState.collectAsState()
    val locationPermissionState = viewData.hasLocationPermission.collectAsState()
    val scope = rememberCoroutineScope()
    FloatingButton(
        Crosshair24Icons.getCrosshair24(IconSet),
        contentDescription = "recenter",
        onClick = {
            onRecenterClicked(
                mapState,
                scope,
                viewData,
                orchestrator,
                cameraPositionState,
                locationPermissionState,
            )
        },
    )
}

// A provided map state resets its own view; otherwise the camera is moved manually.
private fun onRecenterClicked(
    mapState: VolvoMapState?,
    scope: CoroutineScope,
    viewData: CarLocatorViewData.CarLocatorStateFlows,
    orchestrator: CarLocatorView,
    cameraPositionState: State<CameraPositionState?>,
    locationPermissionState: State<Boolean>,
) {
    // When mapState is non-null, let returns the launched Job, which is non-null, so the run
    // branch is skipped. Only a null mapState reaches recenterCamera.
    mapState?.let { scope.launch { it.resetMapView() } } ?: run {
        recenterCamera(
            viewData,
            orchestrator,
            cameraPositionState.value,
            locationPermissionState.value,
        )
    }
}

private fun recenterCamera(
    viewData: CarLocatorViewData.CarLocatorStateFlows,
    orchestrator: CarLocatorView,
    cameraPositionState: CameraPositionState?,
    hasLocationPermission: Boolean,
) {
    val selectedOriginCoordinates = viewData.originCoordinates.value
    // A selected origin takes precedence; its latitude and longitude are copied into a new
    // Location. Only when the origin is null is the last known location used.
    val location = selectedOriginCoordinates?.let { coordinates ->
        Location("").apply {
            latitude = coordinates.latitude
            longitude = coordinates.longitude
        }
    } ?: viewData.lastKnownLocation.value
    // A null camera state skips the move, but openDirections on the next step is still called.
    cameraPositionState?.let {
        orchestrator.moveCameraToLocation(
            location.locationToLatLng(),
            it,
            if (hasLocationPermission) 17F else 3F,
        )
    }
    orchestrator.openDirections()
}

@Composable
private fun FloatingButton(
    icon: ImageVector,
    contentDescription: String = "",
    testTag: String = "",
    onClick: () -> Unit,
) {
    // The same testTag is set as the button's resource id and on the icon; it defaults to an empty
    // string.
    FloatingActionButton(
        modifier = Modifier
            .withTestTagAsResourceId(testTag),
        backgroundColor = VolvoTheme.colors.background.floatingButton,
        contentColor = VolvoTheme.colors.content.floatingButtonIcon,
        onClick = onClick,
    ) {
        ComposeSpacers.Icon(icon = icon, testTag = testTag, description = contentDescription)
    }
}
