/*
 * Builds the map tab screen: a full-screen map under a bottom sheet whose content is its own
 * navigation graph of map sheets. Scope.MapTabCompose pulls its dependencies from the Koin scope
 * and hands them to MapTabComposeView. That view collects the view-data flows as Compose state and
 * drives one shared VolvoMapState through LaunchedEffects. Search results and a selected POI each
 * own a named marker layer; choosing one asks the map state for a route to that point, or centers
 * on it if no route comes back. The sheet's NavHostController is assigned to the AppNavigator on
 * every recomposition, and the FAB column's bottom padding follows the sheet's current offset.
 */
package com.galrebex.root.tabs.map.ui

import android.Manifest
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetState
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.composablecomponents.map.bottomSheetStateLocal as BottomSheetStateLocal
import com.galrebex.composablecomponents.map.MapComponent
import com.galrebex.composablecomponents.map.MapPinGroup
import com.galrebex.composablecomponents.map.VolvoMapMarker
import com.galrebex.composablecomponents.map.VolvoMapController
import com.galrebex.composablecomponents.map.VolvoMapState
import com.galrebex.composablecomponents.map.volvoMapStateLocal as VolvoMapStateLocal
import com.galrebex.map.data.map.VolvoMapType
import com.galrebex.map.data.route.VolvoPolyLinePattern
import com.galrebex.markersprovider.FenriTixMarkersProviderComponent
import com.galrebex.navigation.destinations.map.MapTalviTecDestination
import com.galrebex.navigation.destinations.map.MapLocationDetailsDestination
import com.galrebex.navigation.destinations.map.MapMainContentDestination
import com.galrebex.navigation.destinations.map.MapMyCarDestination
import com.galrebex.navigation.destinations.map.MapSearchDestination
import com.galrebex.navigation.destinations.publicharging.map.MultiStationListViewDestination
import com.galrebex.navigation.destinations.publicharging.stations.StationDetailsSheetDestination
import com.galrebex.navigation.graph.AppNavigator
import androidx.compose.material.BottomSheetScaffold as VolvoBottomSheetScaffold
import com.galrebex.volvoappui.map.MapPinState
import androidx.compose.material3.BottomSheetDefaults.DragHandle as BottomSheetDragHandle
import mapui.MapFloatingActionButton
import com.galrebex.torravan.icons.VolvoIcons
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.geo.VolvoLatLng
import app.map.settings.VolvoMapProperties
import app.map.settings.VolvoMapUiSettings
import com.galrebex.navigation.graph.screen
import com.galrebex.car.honkandflash.honkAndFlashComposeViewInScope
import com.galrebex.multistations.MultiStationView
import com.galrebex.root.tabs.map.sheets.locationdetails.ui.MapLocationDetailsSheetView
import com.galrebex.root.tabs.map.sheets.main.MapMainSheetView
import com.galrebex.root.tabs.map.sheets.search.ui.MapSearchSheetView
import com.galrebex.talvitec.MapTalviTecFromScope
import Uo.NavigationController
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import app.volvo.VolvoPoi
import resources.R
import map.polyline.PolylineOptions2 as VolvoPolyLineOptions
import app.ui.theme.VolvoTheme

/**
 * Fixed amount subtracted from the sheet's visible height in calculateFAbBottomPadding, before the
 * status and navigation bar heights are added back.
 */
private val fabPadding = 54.dp

/**
 * Entry point run inside a Koin scope: it resolves the orchestrator, the view data and the
 * navigation controller qualified "mapNavigation", then delegates all UI to MapTabComposeView.
 */
@Composable
fun Scope.MapTabCompose() {
    val orchestrator = get<MapTabOrchestrator>()
    val viewData = get<MapTabContract.ViewData>()
    val mapNavigation = get<NavigationController>(named("mapNavigation"))

    MapTabComposeView(
        orchestrator = orchestrator,
        viewData = viewData,
        mapNavigation = mapNavigation,
    )
}

/**
 * Wires view-data flows to the map and the sheet, asks for fine location permission once, and lays
 * out the map, the sheet navigation host and two FABs inside a bottom sheet scaffold.
 */
@OptIn(ExperimentalPermissionsApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun MapTabComposeView(
    orchestrator: MapTabOrchestrator,
    viewData: MapTabContract.ViewData,
    mapNavigation: NavigationController,
) {
    // Both sheet sizes are fractions of the configured screen height; for an 800dp screen the peek
    // height is 160dp and the sheet's content is capped at 740dp.
    val screenHeightDp = LocalConfiguration.current.screenHeightDp
    val sheetPeekHeight = (0.2f * screenHeightDp).dp
    val maxSheetHeight = (0.925f * screenHeightDp).dp
    // Its grant status feeds isMyLocationEnabled on the map; the request itself is launched by the
    // Unit-keyed effect below.
    val openBottomSheetPermissionState = rememberPermissionState(Manifest.permission.ACCESS_FINE_LOCATION)
    // The cast throws ClassCastException if the injected controller is not an AppNavigator.
    val navigator: AppNavigator = mapNavigation as AppNavigator
    // Remembered so the same controller survives recomposition; it is both handed to the sheet's
    // NavHost and set on the navigator.
    val mapSheetNavHostController: NavHostController = rememberNavController()
    // Scope bound to this composition, used by the center-to-car FAB to call the suspending
    // resetMapView from a click.
    val coroutineScope: CoroutineScope = rememberCoroutineScope()

    /** BOTTOMSHEET_STATE **/
    val bottomSheetScaffoldStateLocal = rememberBottomSheetScaffoldState()

    // Each collectAsState value triggers recomposition on emission, and several of them are keys
    // for the effects below.
    val vin by viewData.vin.collectAsState()
    val mapType by viewData.mapType().collectAsState()
    val isTrackingEnabled by viewData.booleanAttribute().collectAsState()
    val volvoMapState = viewData.volvoMapState()
    val searchResults by viewData.results().collectAsState()
    val poiResult by viewData.selectedPoi().collectAsState()
    val selectedMarkerPoId by viewData.selectedResult().collectAsState()

    // Keeps the single selected-POI marker layer in step with poiResult, independently of the
    // search results effect.
    PoiMarker(poiResult, volvoMapState, orchestrator, vin)

    // Search POIs
    LaunchedEffect(searchResults, selectedMarkerPoId) {
        // The effect restarts, cancelling any run still in progress, whenever the result list or
        // the selected id changes, so the marker layer is rebuilt with the new Active pin.
        if (searchResults.isNotEmpty()) {
            // Each result becomes one marker; null coordinates fall back to 0.0, and only the
            // marker whose poiId equals selectedMarkerPoId is drawn Active.
            volvoMapState.updateMarkerLayer(
                layerKey = "search_results_layer_key",
                markers = searchResults.map { volvoPoi ->
                    VolvoMapMarker(
                        id = volvoPoi.poiId,
                        position = VolvoLatLng(
                            latitude = volvoPoi.latitude ?: 0.0,
                            longitude = volvoPoi.longitude ?: 0.0,
                        ),
                        state = if (volvoPoi.poiId == selectedMarkerPoId) MapPinState.Active else MapPinState.Default,
                        contentDescription = volvoPoi.address,
                        primaryPinGroup = MapPinGroup(icon = VolvoIcons.Circle16),
                        onClick = { _, _ ->
                            orchestrator.onSearchResultPinClick(volvoPoi.poiId, vin)
                            true
                        },
                    )
                },
            )

            // firstOrNull means that if several results share the selected id, the first one in
            // the list is routed to.
            val selectedMultiResult =
                searchResults.firstOrNull { volvoPoi -> volvoPoi.poiId == selectedMarkerPoId }

            // With a selected result the map routes to it; otherwise gestures are switched off and
            // the camera is fitted to the whole search layer.
            if (selectedMultiResult != null) {
                routeFromCarAndZoom(
                    volvoMapState,
                    VolvoLatLng(
                        latitude = selectedMultiResult.latitude ?: 0.0,
                        longitude = selectedMultiResult.longitude ?: 0.0,
                    ),
                )
            } else {
                volvoMapState.setGesturesEnabled(false)
                volvoMapState.centerToMarkerLayer("search_results_layer_key")
            }
        } else {
            // No results: the search layer is removed and gestures are switched off, as in the
            // unselected branch above.
            volvoMapState.setGesturesEnabled(false)
            volvoMapState.removeMarkerLayer("search_results_layer_key")
        }
    }

    // Emits nothing while vin is null.
    FenriTixMarkers(volvoMapState = volvoMapState, vin = vin)

    // Keyed on Unit, so the permission request is launched once each time this composable enters
    // composition, not on recomposition.
    LaunchedEffect(Unit) { openBottomSheetPermissionState.launchPermissionRequest() }
    // The controller registration repeats on each recomposition.
    SideEffect {
        navigator.navHostController = mapSheetNavHostController
    }

    /** CONTENT **/
    VolvoBottomSheetScaffold(
        sheetContent = {
            Column(
                modifier = Modifier.heightIn(max = maxSheetHeight),
            ) {
                // Drawn above the navigation host, with medium spacing above it and large spacing
                // below it.
                BottomSheetDragHandle(
                    modifier = Modifier.padding(
                        top = VolvoTheme.spacing.medium,
                        bottom = VolvoTheme.spacing.large,
                    ),
                )
                // Emits nothing when vin is null, which leaves the sheet holding only the drag
                // handle and the spacer.
                MapSheetContentNavigationHost(
                    navHostController = mapSheetNavHostController,
                    volvoMapState = volvoMapState,
                    bottomSheetState = bottomSheetScaffoldStateLocal.bottomSheetState,
                    vin = vin,
                )
                // Trailing space below the sheet content, still inside the maxSheetHeight limit.
                Spacer(modifier = Modifier.height(VolvoTheme.spacing.extraLarge))
            }
        },
        modifier = Modifier.fillMaxSize(),
        scaffoldState = bottomSheetScaffoldStateLocal,
        sheetShape = RoundedCornerShape(
            topStart = VolvoTheme.spacing.medium,
            topEnd = VolvoTheme.spacing.medium,
        ),
        sheetPeekHeight = sheetPeekHeight,
        sheetElevation = 16.dp,
        sheetGesturesEnabled = true,
    ) {
        // The Box stacks the FAB column on top of the map so it can be aligned to the bottom-end
        // corner.
        Box(modifier = Modifier.fillMaxSize()) {
            // Padding the map's bottom by the peek height keeps its content clear of the collapsed
            // sheet.
            Map(
                modifier = Modifier.padding(bottom = sheetPeekHeight),
                vin = vin,
                type = mapType,
                isTrackingEnabled = isTrackingEnabled,
                volvoMapState = volvoMapState,
                isLocationPermissionGranted = openBottomSheetPermissionState.status.isGranted,
                onLatLngClick = { latLang ->
                    if (searchResults.isEmpty()) {
                        // Map taps and marker taps are forwarded only while there are no search
                        // results; while results are shown, the search pins' own onClick handles
                        // selection.
                        orchestrator.onLocationSelected(latLang, vin)
                    }
                },
                onMarkerSelected = { id, _ ->
                    if (searchResults.isEmpty()) {
                        // Same rule as the tap handler above, so marker selection is ignored while
                        // search results are present.
                        orchestrator.onPoiClick(id, vin)
                    }
                },
            )

            // Bottom padding is extraLarge plus the sheet-dependent value, recomputed on each
            // recomposition so the FABs move with the sheet.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .navigationBarsPadding()
                    .padding(
                        end = VolvoTheme.spacing.extraLarge,
                        bottom = VolvoTheme.spacing.extraLarge +
                            calculateFAbBottomPadding(bottomSheetScaffoldStateLocal, screenHeightDp.dp),
                    ),
                verticalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.small),
            ) {
                // Settings FAB; the click is only forwarded to the orchestrator.
                MapFloatingActionButton(
                    icon = VolvoIcons.Settings,
                    contentDescription = stringResource(R.string.mapTab_settings_title),
                    onClick = {
                        orchestrator.onSettingsClick()
                    },
                )

                // Center to car FAB
                MapFloatingActionButton(
                    icon = VolvoIcons.Crosshair24,
                    contentDescription = "Center to car location",
                    onClick = {
                        orchestrator.onZoomToCarClick()
                        coroutineScope.launch {
                            // Launched in the composition scope, so the camera reset is cancelled
                            // if this composable leaves composition.
                            volvoMapState.resetMapView()
                        }
                    },
                )
            }
        }
    }
}

/**
 * Shows the selected POI as one Active marker in its own layer and routes to it; a null POI
 * removes that layer.
 */
@Composable
private fun PoiMarker(
    poiResult: VolvoPoi?,
    volvoMapState: VolvoMapState,
    orchestrator: MapTabOrchestrator,
    vin: Vin?,
) {
    // Re-run whenever poiResult changes; a new value cancels a route request that is still running
    // for the old one.
    LaunchedEffect(poiResult) {
        if (poiResult != null) {
            // Null latitude or longitude becomes 0.0, the same fallback the search markers use.
            val poiPosition = VolvoLatLng(
                latitude = poiResult.latitude ?: 0.0,
                longitude = poiResult.longitude ?: 0.0,
            )

            // Replaces the whole "poi_results_layer_key" layer with a single marker, so only one
            // POI pin is shown at a time.
            volvoMapState.updateMarkerLayer(
                layerKey = "poi_results_layer_key",
                markers = listOf(
                    VolvoMapMarker(
                        id = poiResult.poiId,
                        position = poiPosition,
                        state = MapPinState.Active,
                        primaryPinGroup = MapPinGroup(icon = VolvoIcons.Circle16),
                        contentDescription = poiResult.address,
                        onClick = { _, _ ->
                            orchestrator.onSearchResultPinClick(poiResult.poiId, vin)
                            true
                        },
                    ),
                ),
            )

            // Routing runs after the layer update, inside the same effect.
            routeFromCarAndZoom(volvoMapState, poiPosition)
        } else {
            // Clearing the layer and switching gestures off mirrors the empty branch of the search
            // effect.
            volvoMapState.removeMarkerLayer("poi_results_layer_key")
            volvoMapState.setGesturesEnabled(false)
        }
    }
}

@Composable
fun FenriTixMarkers(volvoMapState: VolvoMapState, vin: Vin?) {
    if (vin != null) {
        // Setup VolvoMapStateLocal so that public charging library can access parent's VolvoMapState
        CompositionLocalProvider(
            VolvoMapStateLocal provides volvoMapState,
        ) {
            FenriTixMarkersProviderComponent(vin = vin)
        }
    }
}

/**
 * Wraps MapComponent with fixed UI settings that turn off the built-in buttons, compass, toolbar,
 * zoom controls and rotate and tilt gestures. Plain map taps go to onLatLngClick and keyed marker
 * taps go to onMarkerSelected.
 */
@Composable
private fun Map(
    modifier: Modifier = Modifier,
    vin: Vin?,
    type: VolvoMapType,
    isTrackingEnabled: Boolean,
    volvoMapState: VolvoMapState,
    isLocationPermissionGranted: Boolean,
    onLatLngClick: (latLng: VolvoLatLng) -> Unit = {},
    onMarkerSelected: (markerId: String, latLng: VolvoLatLng) -> Unit = { _, _ -> },
) {
    // The traffic layer is driven by the caller's isTrackingEnabled flag, and the my-location
    // layer by the permission grant.
    MapComponent(
        modifier = modifier,
        mapState = volvoMapState,
        mapUiSettings = VolvoMapUiSettings(
            myLocationButtonEnabled = false,
            indoorLevelPickerEnabled = false,
            compassEnabled = false,
            mapToolbarEnabled = false,
            rotateGesturesEnabled = false,
            tiltGesturesEnabled = false,
            zoomControlsEnabled = false,
        ),
        mapProperties = VolvoMapProperties(
            isMyLocationEnabled = isLocationPermissionGranted,
            mapType = type,
            isTrafficEnabled = isTrackingEnabled,
        ),
        onMapStateChanged = { volvoMapProperties ->
        },
        onMapEvent = onLatLngClick,
        onKeyedMapEvent = onMarkerSelected,
        vin = vin?.value ?: "",
    )
}

/**
 * Hosts the sheet's own navigation graph, with map state and sheet state provided to every
 * destination through composition locals.
 */
@Composable
private fun MapSheetContentNavigationHost(
    navHostController: NavHostController,
    volvoMapState: VolvoMapState,
    bottomSheetState: BottomSheetState,
    vin: Vin?,
) {
    // The start destination needs a vin, so nothing is composed until one is available.
    if (vin == null) return

    // Destinations read VolvoMapStateLocal and BottomSheetStateLocal instead of taking these
    // states as parameters.
    CompositionLocalProvider(
        VolvoMapStateLocal provides volvoMapState,
        BottomSheetStateLocal provides bottomSheetState,
    ) {
        // Every screen change fades in and out over 300 ms, and the graph starts at the main sheet
        // for the current vin.
        NavHost(
            navController = navHostController,
            startDestination = MapMainContentDestination(vin = vin),
            enterTransition = {
                fadeIn(animationSpec = tween(durationMillis = 300))
            },
            exitTransition = {
                fadeOut(animationSpec = tween(durationMillis = 300))
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = VolvoTheme.spacing.large),
        ) {
            // Each destination type is bound to the sheet composable that renders it.
            screen<MapMainContentDestination> { MapMainSheetView() }
            screen<MapSearchDestination> { MapSearchSheetView() }
            screen<MapLocationDetailsDestination> { MapLocationDetailsSheetView() }
            // The talvitec sheet is built from the current scope (this) rather than as a plain
            // composable.
            screen<MapTalviTecDestination> { MapTalviTecFromScope(this) }
            screen<StationDetailsSheetDestination>()
            screen<MultiStationListViewDestination> { MultiStationView() }
            // The my-car destination renders the honk and flash view within the current scope.
            screen<MapMyCarDestination> { honkAndFlashComposeViewInScope() }
        }
    }
}

/** CAR CENTER **/
private suspend fun routeFromCarAndZoom(volvoMapState: VolvoMapState, position: VolvoLatLng) {
    // Clears markers on the map state before asking for a route. If no route is returned, the
    // camera centers on the position at zoom level 17 instead.
    volvoMapState.clearMarkers()
    val routeSuccess = routeFromCarToMarker(volvoMapState, position)

    if (!routeSuccess) {
        volvoMapState.centerToLocation(location = position, zoomLevel = 17f)
    }
}

/**
 * Asks for a line-pattern route on Dispatchers.IO and, on success, switches to Main to zoom the
 * camera onto the route's points with 300 passed as the padding. The cast to VolvoMapController,
 * needed to read route, throws ClassCastException for other VolvoMapState implementations. The
 * result is showRouteTo's own Boolean.
 */
private suspend fun routeFromCarToMarker(volvoMapState: VolvoMapState, position: VolvoLatLng): Boolean =
    withContext(Dispatchers.IO) {
        val isSuccess = volvoMapState.showRouteTo(
            position,
            VolvoPolyLineOptions(patternStyle = VolvoPolyLinePattern.LINE),
        )

        // The zoom runs only for a successful route; a failed route leaves the camera move to
        // routeFromCarAndZoom.
        if (isSuccess) {
            withContext(Dispatchers.Main) {
                volvoMapState.zoomToRoute((volvoMapState as VolvoMapController).route.value.points, 300)
            }
        }

        isSuccess
    }

// Bottom padding for the FABs so they stay above the visible part of the sheet, capped at a fraction of the screen.
@Composable
private fun calculateFAbBottomPadding(
    scaffoldState: BottomSheetScaffoldState,
    screenHeight: Dp,
    maxHeightFraction: Float = 0.4f,
): Dp {
    // requireOffset throws IllegalStateException until the sheet has been laid out, and the
    // padding is 0.dp until then.
    val sheetOffsetPx = try {
        scaffoldState.bottomSheetState.requireOffset()
    } catch (e: IllegalStateException) {
        return 0.dp
    }
    // The offset is the sheet's top edge in pixels, converted to dp with the current density so it
    // matches screenHeight.
    val sheetOffset = with(LocalDensity.current) { sheetOffsetPx.toDp() }
    // Status and navigation bar heights are added back because the scaffold and screenHeight
    // measure from different edges than the raw offset.
    val statusBarHeight = with(LocalDensity.current) { WindowInsets.statusBars.getTop(this).toDp() }
    val navigationBarHeight = with(LocalDensity.current) { WindowInsets.navigationBars.getBottom(this).toDp() }

    // Example: screen 800dp, offset 640dp, status bar 24dp, navigation bar 48dp gives
    // 800-640-54+24+48 = 178dp, under the 320dp cap. Expanding the sheet to offset 100dp gives
    // 718dp, which the cap (0.4 × 800) brings down to 320dp.
    return min(
        screenHeight - sheetOffset - fabPadding + statusBarHeight + navigationBarHeight,
        screenHeight * maxHeightFraction,
    )
}
