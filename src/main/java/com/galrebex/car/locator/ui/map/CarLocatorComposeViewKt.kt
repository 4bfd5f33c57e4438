/*
 * Builds the car locator map tab in Jetpack Compose: a bottom sheet scaffold whose sheet holds the
 * car address card and whose body holds the search button, with an error banner drawn over both.
 * All screen state comes from StateFlows on the view data, which are collected as Compose state,
 * and user actions go back through the CarLocatorView orchestrator. Two map renderers are defined
 * here: one built on MapComponent with marker layers replaced by name, and one built directly on
 * GoogleMap Compose. The GoogleMap one attaches its camera helpers only after the map has loaded;
 * those helpers move the camera, write the idle center into cameraUpdateRequest and report the
 * visible region back to the orchestrator. Location permission is requested once on entry, and
 * stations are refreshed when it is granted.
 */
package com.galrebex.car.locator.ui.map

import android.location.Location
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberMarkerState
import com.galrebex.car.locator.domain.usecase.AddressResult
import com.galrebex.car.locator.ui.fenritix.UiText
import com.galrebex.car.locator.ui.fenritix.ComposeStationMarkersView as aggregateMarkersView
import com.galrebex.car.locator.ui.fenritix.zoomToCoordinates as onClusterMarkerClick
import com.galrebex.car.locator.ui.fenritix.selectStationMarker as onSingleStationMarkerClick
import com.galrebex.composablecomponents.map.MapComponent
import com.galrebex.composablecomponents.map.VolvoMapMarker as MapMarker
import com.galrebex.composablecomponents.map.VolvoMapState as MapState
import com.galrebex.composablecomponents.map.MapPinGroup as MarkerBadge
import com.galrebex.map.data.map.VolvoMapType
import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.entity.Coordinates
import androidx.compose.material.BottomSheetScaffold as VolvoBottomSheetScaffold
import com.galrebex.volvoappui.map.MapPinState
import com.galrebex.volvoappui.map.MapPinType
import androidx.compose.ui.platform.testTag as setTestTag
import com.galrebex.fenritix.ui.map.ErrorNotificationView
import com.galrebex.fenritix.stations.ui.data.MapTabScreen
import app.charging.markers.StationMarkerData as SingleStation
import geo.CameraUpdateRequest
import geo.MapBounds
import app.ui.text2.VolvoText
import app.geo.VolvoLatLng
import iconset.IconSet
import kotlinx.coroutines.launch
import localization.R
import app.map.settings.VolvoMapProperties
import org.koin.core.scope.Scope
import search.PublicChargingSearchButton
import app.theme.emphasized
import app.ui.theme.VolvoTheme
import java.text.MessageFormat

/**
 * Entry point run inside a Koin scope. It resolves the orchestrator and the state flows with get()
 * and passes a fixed toolbar scale of 0.15, so the sheet peeks at 15 percent of the screen height.
 */
@Composable
fun Scope.LegacyMapTabCompose() {
    CarLocatorComposeView(
        toolbarScale = 0.15f,
        orchestrator = get(),
        viewData = get(),
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CarLocatorComposeView(
    toolbarScale: Float,
    orchestrator: CarLocatorView,
    viewData: CarLocatorViewData.CarLocatorStateFlows,
) {
    // Called on every composition, but the request itself launches only once, because the effect
    // inside is keyed on Unit.
    RequestLocationPermission(orchestrator)

    // Remembered so that sheet expansion survives recomposition. The same state feeds the scaffold
    // and the semantics block below.
    val bottomSheetState = rememberBottomSheetScaffoldState()
    // The sheet peeks once the car address card has an address to show.
    val isPeekHeightEnabled = viewData.carAddress.collectAsState().value != null
    // Screen height comes from the current configuration, so it changes on rotation and the peek
    // height follows the orientation.
    val bottomSheetMaxHeight = LocalConfiguration.current.screenHeightDp.dp

    run {
        Box {
            VolvoBottomSheetScaffold(
                sheetContent = {
                    CarAddressView(Modifier, viewData)
                },
                modifier = Modifier
                    .setTestTag("bottomsheet")
                    .semantics {
                        // Exposes expansion as a "true" or "false" state description, so UI tests
                        // can find the sheet by its "bottomsheet" tag and check whether it is
                        // expanded.
                        stateDescription = bottomSheetState.bottomSheetState.isExpanded.toString()
                    },
                scaffoldState = bottomSheetState,
                sheetShape = RoundedCornerShape(
                    topStart = VolvoTheme.spacing.large,
                    topEnd = VolvoTheme.spacing.large,
                ),
                // The peek height is a fraction of the screen height when enabled
                sheetPeekHeight = if (isPeekHeightEnabled) {
                    // For example, a toolbarScale of 0.15 on an 800dp tall screen gives a peek
                    // height of 120dp.
                    toolbarScale * bottomSheetMaxHeight
                } else {
                    // A zero peek hides the collapsed sheet completely until an address arrives.
                    VolvoTheme.spacing.none
                },
            ) {
                // The scaffold body holds only the search button; no map is composed in this
                // screen.
                SearchView(orchestrator)
            }

            // Placed after the scaffold in the same Box, so it draws on top, aligned to the top
            // start corner.
            renderErrorNotificationView(viewData, orchestrator, Modifier.align(Alignment.TopStart))
        }
    }
}

// Whether the fine location permission is granted now.
@OptIn(ExperimentalPermissionsApi::class)
@Composable
private fun hasLocationPermission(): Boolean =
    rememberPermissionState(android.Manifest.permission.ACCESS_FINE_LOCATION).status.isGranted

/**
 * Asks for fine location once, when first composed. The result handler and the request lambda are
 * remembered against their inputs, so the permission state and the effect are not handed new
 * lambdas on each recomposition. A grant refreshes stations through the orchestrator; a denial
 * does nothing further.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
private fun RequestLocationPermission(
    orchestrator: CarLocatorView,
) {
    val locationPermissionResultHandler: (Boolean) -> Unit =
        remember(orchestrator) {
            { isGranted ->
                if (isGranted) {
                    // Stations are refreshed only on a grant, so the refresh can use the device
                    // position.
                    orchestrator.refreshStations()
                }
            }
        }

    val locationPermissionState: PermissionState =
        rememberPermissionState(
            permission = android.Manifest.permission.ACCESS_FINE_LOCATION,
            onPermissionResult = locationPermissionResultHandler,
        )

    val locationPermissionRequest: () -> Unit =
        remember(locationPermissionState) {
            {
                locationPermissionState.launchPermissionRequest()
            }
        }

    // Keyed on Unit, so it runs once each time this enters composition, not on recomposition.
    // Leaving and re-entering composition asks again.
    LaunchedEffect(Unit) { locationPermissionRequest() }
}

/**
 * The search button's click hides the map through the orchestrator. The lambda is remembered per
 * orchestrator, so the button gets a stable callback.
 */
@Composable
private fun SearchView(
    orchestrator: CarLocatorView,
) {
    val navigateToAddressSearch = remember(orchestrator) {
        {
            orchestrator.hideMap()
        }
    }

    PublicChargingSearchButton(
        onSearchClick = navigateToAddressSearch,
    )
}

/**
 * Renders the map through MapComponent and keeps three named marker layers in step with their
 * flows. Each LaunchedEffect is keyed on its own list, so each new emission replaces the whole
 * layer named "singleStation", "multiStation" or "aggregateStation". Camera events from mapState
 * are forwarded to the orchestrator as the visible region.
 */
@Suppress("LongMethod")
@Composable
private fun MapView(
    orchestrator: CarLocatorView,
    viewData: CarLocatorViewData.CarLocatorStateFlows,
    mapType: MapType,
    mapState: MapState,
) {
    val isTrafficEnabled by viewData.isTrafficVisible.collectAsState()
    val currentLocation by viewData.destinationCoordinates.collectAsState()
    val singleStation by viewData.stationMarkers.collectAsState()
    val multiStations by viewData.multiStationMarkers.collectAsState()
    val aggregateStations by viewData.aggregateMarkers.collectAsState()
    val hasLocationPermission = hasLocationPermission()
    // Camera events come from the map state; the value is null until the first event.
    val cameraData by mapState.events.collectAsState()
    val scope = rememberCoroutineScope()

    // Runs again on each new camera event. Events without visible bounds are dropped, so the
    // orchestrator only receives regions with both corners. The camera state argument is null
    // because this path has no GoogleMap CameraPositionState to pass.
    LaunchedEffect(cameraData) {
        cameraData?.let {
            it.visibleRegionBounds?.let { bounds ->
                orchestrator.updateVisibleRegion(
                    CameraUpdateRequest(it.centerLocation.latitude, it.centerLocation.longitude),
                    it.radius,
                    null,
                    MapBounds(
                        CameraUpdateRequest(bounds.southwest.latitude, bounds.southwest.longitude),
                        CameraUpdateRequest(bounds.northeast.latitude, bounds.northeast.longitude),
                    ),
                )
            }
        }
    }

    val vin by viewData.vin.collectAsState()
    // With a null vin no map is drawn, but the effects below still run against mapState.
    vin?.let {
        MapComponent(
            mapState = mapState,
            mapProperties = VolvoMapProperties(
                hasLocationPermission,
                mapType.toVolvoMapType(),
                isTrafficEnabled,
            ),
            onMapStateChanged = {
            },
            vin = it.value,
            carLocationEnabled = true,
        )
    }

    // Centers at zoom 18 each time destinationCoordinates changes to a non-null value. A null
    // value leaves the camera where it is.
    LaunchedEffect(currentLocation) {
        currentLocation?.let {
            mapState.centerToLocation(
                VolvoLatLng(it.latitude, it.longitude),
                18f,
            )
        }
    }

    // A selected station gets the Active pin state, and every other station gets Default. The
    // badge comes from stationBadge. A click selects the station with the clicked position and
    // zoom, then returns true.
    LaunchedEffect(singleStation) {
        mapState.updateMarkerLayer(
            "singleStation",
            singleStation.map { station ->
                MapMarker(
                    position = VolvoLatLng(
                        station.position.latitude,
                        station.position.longitude,
                    ),
                    id = station.id,
                    state = if (station.isSelected) {
                        MapPinState.Active
                    } else {
                        MapPinState.Default
                    },
                    type = MapPinType.Single,
                    primaryPinGroup = stationBadge(station),
                    onClick = { position, zoom ->
                        onSingleStationMarkerClick(
                            station.id,
                            Coordinates(position.latitude, position.longitude),
                            orchestrator,
                            zoom,
                        )
                        true
                    },
                )
            },
        )
    }

    // Clusters have no id of their own, so the position's text form is used as the id. A cluster
    // that returns at the same coordinates therefore keeps the same id.
    LaunchedEffect(multiStations) {
        mapState.updateMarkerLayer(
            "multiStation",
            multiStations.map { station ->
                MapMarker(
                    position = VolvoLatLng(
                        station.position.latitude,
                        station.position.longitude,
                    ),
                    type = MapPinType.Cluster,
                    clusterLabel = station.count.toString(),
                    id = station.position.toString(),
                    onClick = { position, zoom ->
                        onClusterMarkerClick(
                            Coordinates(position.latitude, position.longitude),
                            orchestrator,
                            zoom,
                        )
                        true
                    },
                )
            },
        )
    }

    // Aggregate clicks differ from multi-station clicks: they launch in the composable's coroutine
    // scope, center the camera on the clicked position and zoom, and only then zoom to the
    // coordinates.
    LaunchedEffect(aggregateStations) {
        mapState.updateMarkerLayer(
            "aggregateStation",
            aggregateStations.map { station ->
                MapMarker(
                    position = VolvoLatLng(
                        station.position.latitude,
                        station.position.longitude,
                    ),
                    type = MapPinType.Cluster,
                    clusterLabel = station.count.toString(),
                    id = station.position.toString(),
                    onClick = { position, zoom ->
                        scope.launch {
                            // Runs first in the same coroutine, ahead of onClusterMarkerClick.
                            mapState.centerToLocation(position, zoom)
                            onClusterMarkerClick(
                                Coordinates(position.latitude, position.longitude),
                                orchestrator,
                                zoom,
                            )
                        }
                        true
                    },
                )
            },
        )
    }
}

/**
 * Draws a GoogleMap directly. The camera starts at the last known location, or at the default
 * center, at zoom 3. The helpers that move the camera or read the projection are composed only
 * after onMapLoaded sets mapIsIdle. The same callback publishes the CameraPositionState into the
 * view data, which is where MapCenterUpdateListener reads the projection from.
 */
@Suppress("LongMethod")
@Composable
private fun LegacyMapView(
    view: CarLocatorView,
    viewData: CarLocatorViewData.CarLocatorStateFlows,
    mapType: MapType,
    isEnabled: Boolean,
    currentLocationAlpha: Float,
) {
    val carLocation by viewData.carCoordinates.collectAsState()
    // Falls back to the default map center when no location is known, so the initial camera always
    // has a target.
    val userLocation = viewData.lastKnownLocation.collectAsState().value
        ?: CarLocatorViewData.CarLocatorStateFlows.defaultMapCenter
    val hasLocationPermission = hasLocationPermission()

    // Holds the MapProperties given to GoogleMap. It is rewritten in the map content block
    // whenever that block recomposes.
    var cameraState by remember {
        mutableStateOf(MapProperties())
    }

    // The initial position is computed once, at first composition. Later location changes do not
    // move the camera from here.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(
            LatLng(userLocation.latitude, userLocation.longitude),
            3f,
        )
    }
    // Stays false until the map reports it has loaded, and gates all camera helpers below.
    var mapIsIdle by remember { mutableStateOf(false) }

    // currentLocationAlpha is the height fraction; for example, 0.5 fills half of the available
    // height.
    GoogleMap(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(currentLocationAlpha),
        cameraPositionState = cameraPositionState,
        properties = cameraState,
        uiSettings = MapUiSettings(
            compassEnabled = false,
            indoorLevelPickerEnabled = false,
            mapToolbarEnabled = false,
            myLocationButtonEnabled = false,
            rotationGesturesEnabled = false,
            tiltGesturesEnabled = false,
            zoomControlsEnabled = false,
        ),
        onMapClick = {
            if (viewData.selectedStation.value != null) {
                // A tap on the map while a station is selected shows the filters. With no selected
                // station the tap is ignored.
                view.showFilters()
            }
        },
        onMapLoaded = {
            mapIsIdle = true

            viewData.cameraPositionState.value =
                cameraPositionState
        },
    ) {
        // Copied from the previous value with permission, traffic, type and a maximum zoom of 21,
        // so every other property is kept.
        cameraState = cameraState.copy(
            isMyLocationEnabled = hasLocationPermission,
            isTrafficEnabled = isEnabled,
            mapType = mapType,
            maxZoomPreference = 21f,
        )

        // The car marker is drawn only when car coordinates are known.
        carLocation?.let { currentLocation ->
            Marker(
                state = rememberMarkerState(position = LatLng(currentLocation.latitude, currentLocation.longitude)),
                icon = createMarkerIcon(
                    LocalContext.current,
                    drawables.R.drawable.ic_car_locator_recenter,
                ),
            )
        }

        if (mapIsIdle) {
            // The automatic camera moves compose only while no center has been recorded. Once the
            // idle listener writes cameraUpdateRequest they stop, so user panning is not
            // overridden.
            if (viewData.cameraUpdateRequest.collectAsState().value == null) {
                MoveCameraToCarLocation(viewData, cameraPositionState)
                // Runs after the car move in the same pass, so when a destination exists its
                // position wins.
                MoveCameraToSearchedLocation(viewData, cameraPositionState)
            }

            // Writes the map center each time the camera stops moving.
            MapCameraIdleListener(
                viewData = viewData,
                cameraPositionState = cameraPositionState,
            )

            // Reports the visible region whenever the recorded center changes.
            MapCenterUpdateListener(viewData = viewData, orchestrator = view)

            aggregateMarkersView(
                viewData,
                view,
                cameraPositionState,
            )
        }
    }
}

/**
 * Chooses the camera target in order: car coordinates, then last known location, then the default
 * center. Zoom is 17 with location permission and 3 without. The move happens in the composition
 * body, so it repeats on every recomposition of this function, such as when one of its collected
 * flows emits.
 */
@Composable
private fun MoveCameraToCarLocation(
    viewData: CarLocatorViewData.CarLocatorStateFlows,
    cameraPositionState: CameraPositionState,
) {
    val carLocation = viewData.carCoordinates.collectAsState().value
    val location = if (carLocation != null) {
        // Car coordinates are wrapped in a Location so that all three sources share one type.
        Location("").apply {
            latitude = carLocation.latitude
            longitude = carLocation.longitude
        }
    } else {
        null
    }

    val searchedPlaceName = location ?: viewData.lastKnownLocation.collectAsState().value
        ?: CarLocatorViewData.CarLocatorStateFlows.defaultMapCenter

    val hasLocationPermission = hasLocationPermission()
    val zoomLevel = if (hasLocationPermission) {
        17f
    } else {
        3f
    }

    // move jumps the camera at once, without animation.
    cameraPositionState.move(
        CameraUpdateFactory.newLatLngZoom(
            searchedPlaceName.locationToLatLng(),
            zoomLevel,
        ),
    )
}

/**
 * Moves the camera to the destination at zoom 3 when one is set. A null destination or a null
 * camera state does nothing.
 */
@Composable
private fun MoveCameraToSearchedLocation(
    viewData: CarLocatorViewData.CarLocatorStateFlows,
    cameraPositionState: CameraPositionState?,
) {
    val picked = viewData.destinationCoordinates.collectAsState().value

    picked?.let {
        val target = Location("").apply {
            latitude = it.latitude
            longitude = it.longitude
        }

        cameraPositionState?.move(
            CameraUpdateFactory.newLatLngZoom(
                target.locationToLatLng(),
                3f,
            ),
        )
    }
}

/**
 * When a center has been recorded and the published camera state has a projection, reports the
 * center, the radius from mapRadiusInMeters, the camera state and the southwest and northeast
 * bounds to the orchestrator. It runs in the composition body, so each emission from any of the
 * three flows reports again. Before onMapLoaded publishes the camera state there is no projection
 * and nothing is sent.
 */
@Composable
private fun MapCenterUpdateListener(
    viewData: CarLocatorViewData.CarLocatorStateFlows,
    orchestrator: CarLocatorView,
) {
    val mapCenter by viewData.cameraUpdateRequest.collectAsState()
    val carCoordinates by viewData.carCoordinates.collectAsState()
    val cameraPosition by viewData.cameraPositionState.collectAsState()

    val currentLatLng = mapCenter

    currentLatLng?.apply {
        // Inside apply, this is the recorded CameraUpdateRequest, which is passed as the center.
        cameraPosition?.projection?.visibleRegion?.latLngBounds?.let { bounds ->
            orchestrator.updateVisibleRegion(
                this,
                mapRadiusInMeters(cameraPosition, carCoordinates),
                cameraPosition,
                MapBounds(
                    CameraUpdateRequest(bounds.southwest.latitude, bounds.southwest.longitude),
                    CameraUpdateRequest(bounds.northeast.latitude, bounds.northeast.longitude),
                ),
            )
        }
    }
}

/**
 * Keyed on isMoving, so the effect restarts each time the camera starts or stops; only the stop
 * case writes a center. That write feeds MapCenterUpdateListener and turns off the automatic
 * camera moves in LegacyMapView.
 */
@Composable
private fun MapCameraIdleListener(
    viewData: CarLocatorViewData.CarLocatorStateFlows,
    cameraPositionState: CameraPositionState,
) {
    LaunchedEffect(cameraPositionState.isMoving) {
        if (!cameraPositionState.isMoving) {
            // Update viewModel with current center coordinates
            val currentCenter = cameraPositionState.projection?.visibleRegion?.latLngBounds?.center
            // projection is null before the map is laid out. In that case the center is skipped.
            if (currentCenter != null) {
                viewData.cameraUpdateRequest.value =
                    CameraUpdateRequest(currentCenter.latitude, currentCenter.longitude)
            }
        }
    }
}

/**
 * Fetched inserts the minutes into the localized pattern with MessageFormat; for example, a
 * pattern containing {0} with walkingTime 7 puts 7 in that place. Loading shows the long distance
 * text, and Unavailable or null shows "--".
 */
@Composable
private fun formatWalkingTime(walkingTime: WalkingTimeState?): String {
    return when (walkingTime) {
        is WalkingTimeState.Fetched -> {
            val resourceMessage = stringResource(id = R.string.mapTab_distance_min)
            MessageFormat.format(resourceMessage, walkingTime.walkingTime)
        }

        is WalkingTimeState.Loading ->
            stringResource(id = R.string.mapTab_long_distance_to_car)

        is WalkingTimeState.Unavailable, null -> "--"
    }
}

@Composable
private fun CarAddressView(
    modifier: Modifier,
    viewData: CarLocatorViewData.CarLocatorStateFlows,
) {
    // The card pads itself by the small spacing on all sides, so it sits inset from the sheet
    // edges.
    Card(
        backgroundColor = VolvoTheme.colors.background.base,
        elevation = VolvoTheme.spacing.large,
        shape = RoundedCornerShape(VolvoTheme.spacing.medium),
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(VolvoTheme.spacing.small),
    ) {
        CarAddressContent(viewData)
    }
}

/**
 * Lays out a row with the car pin and a column holding the address line and a second row. That
 * second row shows the walking time and, when supported, a history icon with the last updated
 * text.
 */
@Composable
fun CarAddressContent(viewData: CarLocatorViewData.CarLocatorStateFlows) {
    val carAddress by viewData.carAddress.collectAsState()
    val lastUpdatedText by viewData.textData.collectAsState()
    val showHistory by viewData.isLastKnownTimestampSupported.collectAsState()
    val walkingTime by viewData.walkingTimeState.collectAsState()
    // No flow of the map contract carries a public-charging unavailable state.
    val fenriTixUnavailableState = false

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = VolvoTheme.spacing.medium,
                vertical = VolvoTheme.spacing.xxSmall,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            modifier = Modifier
                .padding(VolvoTheme.spacing.xSmall),
            painter = painterResource(id = drawables.R.drawable.pin_car),
            contentDescription = null,
            tint = Color.Unspecified,
        )

        Column {
            // The address text comes from createCarAddress, with the unavailable flag fixed to
            // false above.
            VolvoText(
                modifier = Modifier.setTestTag("address_field"),
                text = createCarAddress(
                    carAddress,
                    fenriTixUnavailableState,
                ),
                color = VolvoTheme.colors.text.primary,
                style = VolvoTheme.typography.body.emphasized(),
                textAlign = TextAlign.Start,
            )

            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(id = drawables.R.drawable.ic_map_walk),
                    contentDescription = null,
                    tint = Color.Unspecified,
                )

                // Shows walking time text even while loading or unavailable, using the fallback
                // strings.
                VolvoText(
                    modifier = Modifier
                        .padding(start = VolvoTheme.spacing.medium)
                        .setTestTag("min_to_car"),
                    text = formatWalkingTime(walkingTime),
                    style = VolvoTheme.typography.body,
                    textAlign = TextAlign.Start,
                )

                // The history icon needs only timestamp support; its text additionally needs a
                // non-null lastUpdatedText.
                if (showHistory) {
                    Icon(
                        painter = painterResource(id = drawables.R.drawable.ic_history),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .size(16.dp),
                        tint = Color.Unspecified,
                    )

                    lastUpdatedText?.let {
                        // Carries the same "min_to_car" test tag as the walking time text.
                        VolvoText(
                            modifier = Modifier
                                .padding(start = VolvoTheme.spacing.medium)
                                .setTestTag("min_to_car"),
                            text = it.asString(),
                            style = VolvoTheme.typography.body,
                            textAlign = TextAlign.Start,
                        )
                    }
                }
            }
        }
    }
}

/**
 * The unavailable flag is checked first and overrides any address. After it, the AddressResult
 * variant decides the text, and any other value, including null, gives empty text.
 */
@Composable
private fun createCarAddress(
    address: AddressResult?,
    fenriTixUnavailableState: Boolean,
): String {
    return when {
        fenriTixUnavailableState ->
            stringResource(id = R.string.mapTab_car_location_not_available)

        address is AddressResult.Unavailable -> {
            stringResource(id = R.string.mapTab_unknown_road)
        }

        address is AddressResult.Pending -> {
            stringResource(id = R.string.mapTab_findCar_status_noLocation)
        }

        address is AddressResult.Fetched -> {
            address.address
        }

        else -> ""
    }
}

/**
 * The banner is visible only when the region is North or South America and either no payment
 * method is set or a non-empty error exists. A missing payment method takes priority over the
 * error message, for both the text and the button action.
 */
@Composable
private fun renderErrorNotificationView(
    viewData: CarLocatorViewData.CarLocatorStateFlows,
    orchestrator: CarLocatorView,
    modifier: Modifier,
) {
    // A null error becomes UiText.Empty, so a single comparison covers both.
    val errorData = viewData.errorMessage.collectAsState().value ?: UiText.Empty
    // Compared against false, so null eligibility is not treated as a missing payment method.
    val isPaymentMethodNotAdded = viewData.eligibilityState.collectAsState().value?.hasPaymentMethod == false
    // Errors are only shown in the Americas
    val regionWithError = listOf(
        Region.NorthAmerica,
        Region.SouthAmerica,
    ).contains(viewData.regionFlow.collectAsState().value) &&
        (isPaymentMethodNotAdded || errorData != UiText.Empty)

    // Other UiText variants, and Empty, give empty text.
    val message = when {
        isPaymentMethodNotAdded ->
            stringResource(id = R.string.fenriTix_error_payment_method)

        errorData is UiText.Localized ->
            stringResource(id = errorData.stringResId)

        errorData is UiText.PlainText -> errorData.text
        else -> ""
    }

    // Missing payment leads to adding one. Any other error retries the charge start.
    val onTryAgainClick: () -> Unit = if (isPaymentMethodNotAdded) {
        {
            orchestrator.onAddPaymentMethodClick(MapTabScreen.MAP_TAB_DEFAULT_DRAWER)
        }
    } else {
        {
            orchestrator.dismissErrorDialog()
        }
    }

    ErrorNotificationView(
        modifier,
        message,
        regionWithError,
        onTryAgainClick,
    )
}

// Selected stations show only the icon; others also show the available count
private fun stationBadge(station: SingleStation): MarkerBadge {
    // The selected pin gets the lightning icon with no label.
    if (station.isSelected) {
        return MarkerBadge(IconSet.getLightningBolt16())
    }
    // Examples: 3 available gives "3". 0 available and 0 unknown gives "0". 0 available with 2
    // unknown gives no label, only the icon.
    val label = if (station.availableChargers == 0) {
        if (station.unknownChargers == 0) "0" else null
    } else {
        station.availableChargers.toString()
    }
    return MarkerBadge(IconSet.getLightningBolt16(), label)
}

/**
 * Maps each MapType to the constant of the same name. The when has no else branch, so a new
 * MapType constant stops compilation until it is mapped.
 */
private fun MapType.toVolvoMapType(): VolvoMapType {
    return when (this) {
        MapType.NONE -> VolvoMapType.NONE
        MapType.NORMAL -> VolvoMapType.NORMAL
        MapType.SATELLITE -> VolvoMapType.SATELLITE
        MapType.TERRAIN -> VolvoMapType.TERRAIN
        MapType.HYBRID -> VolvoMapType.HYBRID
    }
}
