/*
 * Builds a map screen that stacks a full-height Google map, a top header, an information button, a
 * bottom panel, an optional search bar and an optional filter sheet inside one Box. Data moves one
 * way: each composable collects StateFlows from MapViewData.AppointmentAnalytics and passes user
 * actions to MapOrchestrator. The camera-moving, center-tracking and marker composables are
 * attached only after the map reports it has loaded, and at that point the camera state is also
 * stored in viewData. Whether the filter sheet is open is held here as local saveable state, while
 * isExpand chooses between the compact and expanded versions of the header, the filter view and
 * the filter-icon tint.
 */
package com.galrebex.fenritix.ui.map.compose

import android.location.Location
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.ui.map.station.StationBottomView
import com.galrebex.volvoappui.AppUiDrawables
import mapcommon.ErrorMessageView
import mapcommon.zoomLevelOf
import mapmarkers.StationMarkers
import mapresources.MapDrawables
import textresources.ChargingStrings
import com.galrebex.torravan.theme.VolvoTheme

@Composable
fun MapComposeView(orchestrator: MapOrchestrator, viewData: MapViewData.AppointmentAnalytics) {
    // Kept with rememberSaveable so an open filter sheet stays open across configuration changes.
    // It is set to true only by the search bar's filter button and set back to false only by the
    // filter views' close callbacks.
    val isShowFilterView = rememberSaveable { mutableStateOf(false) }
    val isExpand by viewData.isExpand.collectAsState()
    Box(modifier = Modifier) {
        // A Box draws its children in call order, so the map is drawn first and every later child
        // covers it. The map's height comes from the configuration's screen height in dp, not from
        // the Box's constraints.
        MapView(
            Modifier
                .height(LocalConfiguration.current.screenHeightDp.dp)
                .fillMaxWidth(),
            viewData,
            orchestrator
        )
        if (isExpand) {
            ExpandedMapHeader(
                Modifier
                    .align(Alignment.TopStart)
                    .padding(start = VolvoTheme.dimensions.spacingL, top = VolvoTheme.dimensions.spacingM),
                viewData,
                orchestrator
            )
        } else {
            CompactMapHeader(
                Modifier
                    .align(Alignment.TopStart)
                    .padding(start = VolvoTheme.dimensions.spacingL, top = VolvoTheme.dimensions.spacingM),
                viewData,
                orchestrator
            )
        }
        InformationIconView(
            Modifier
                .align(Alignment.TopEnd)
                .padding(top = VolvoTheme.dimensions.spacingM, end = VolvoTheme.dimensions.spacingL),
            viewData,
            orchestrator
        )

        MapBottomView(Modifier.align(Alignment.BottomCenter), viewData, orchestrator)

        // The search bar is composed after the headers and the information icon and is full width
        // at TopStart, so it is drawn over them while it is shown.
        if (viewData.isShowSearchBar.collectAsState().value) {
            SearchBarView(
                Modifier.align(Alignment.TopStart),
                orchestrator,
                viewData,
                isExpand
            ) {
                // The orchestrator is told about the filter tap before the sheet is opened
                // locally.
                orchestrator.onFilterClicked()
                isShowFilterView.value = true
            }
        }

        // The scrim and the sheet are composed last, so while the sheet is open they cover the map
        // and every header.
        if (isShowFilterView.value) {
            // Clicks on the backdrop do nothing
            FilterBackdrop(VolvoTheme.colors.background.neutral.scrim, {}, isShowFilterView.value)
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .background(
                        VolvoTheme.colors.background.neutral.surface,
                        RoundedCornerShape(
                            topStart = VolvoTheme.dimensions.spacingS,
                            topEnd = VolvoTheme.dimensions.spacingS
                        )
                    )
            ) {
                // In expanded mode the sheet only closes. In compact mode it closes and then
                // stationsFilter(viewData) is passed to applyStationsFilter.
                if (isExpand) {
                    MoreFilterView(orchestrator, viewData) {
                        isShowFilterView.value = false
                    }
                } else {
                    ComposeStationsFilterView(orchestrator, viewData) {
                        isShowFilterView.value = false
                        orchestrator.applyStationsFilter(stationsFilter(viewData))
                    }
                }
            }
        }
    }
}

/**
 * Sets up the map's camera, properties and UI settings, and forwards map taps and the loaded
 * event. currentLatLng is computed on every recomposition but is used only to seed the camera
 * state.
 */
@Composable
private fun MapView(
    modifier: Modifier,
    viewData: MapViewData.AppointmentAnalytics,
    orchestrator: MapOrchestrator
) {

    val isLocationEnable by viewData.isLocationEnabled.collectAsState()
    val currentLocation by viewData.currentLocation.collectAsState()
    val region by viewData.region.collectAsState()
    val currentLatLng = LatLng(
        currentLocation.latitude,
        currentLocation.longitude

    )

    // With region AsiaOthers the camera starts at zoom 7.5. Any other region starts at 3, which
    // equals the minimum zoom allowed below.
    val initialZoom = if (region == Region.AsiaOthers) {
        7.5f
    } else {
        3f
    }

    // The initializer runs only when the state is first created, so later changes to
    // currentLocation or region do not move the camera through this path.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(currentLatLng, initialZoom)
    }

    val isMapReady = remember { mutableStateOf(false) }

    // Zoom is limited to the range 3 to 21. The my-location layer follows isLocationEnabled, but
    // its on-map button is turned off in the UI settings below.
    val mapProperties = MapProperties(
        isMyLocationEnabled = isLocationEnable,
        mapType = MapType.NORMAL,
        maxZoomPreference = 21.0f,
        minZoomPreference = 3.0f
    )

    val mapUiSettings = MapUiSettings(
        compassEnabled = false,
        indoorLevelPickerEnabled = false,
        mapToolbarEnabled = false,
        myLocationButtonEnabled = false,
        rotationGesturesEnabled = false,
        tiltGesturesEnabled = false,
        zoomControlsEnabled = false
    )

    // A map tap reaches the orchestrator only while selectedStationCoordinates is non-null, so
    // taps made when no station is selected are ignored.
    GoogleMap(
        modifier = modifier,
        cameraPositionState = cameraPositionState,
        properties = mapProperties,
        uiSettings = mapUiSettings,
        onMapClick = {
            if (viewData.selectedStationCoordinates.value != null) {
                orchestrator.onMapClick()
            }
        },
        onMapLoaded = {
            isMapReady.value = true
            viewData.cameraPositionState.value = cameraPositionState
        }
    ) {
        // These children are added only after onMapLoaded has set isMapReady, and they run in this
        // order each time the map content recomposes.
        if (isMapReady.value) {
            MoveCameraToCurrentLocation(viewData, cameraPositionState)
            MoveCameraToSearchedLocation(viewData, cameraPositionState)
            MapCameraIdleListener(viewData, cameraPositionState)
            MapCenterUpdateListener(viewData, orchestrator)
            StationMarkers(viewData, orchestrator, cameraPositionState)
        }

    }
}

/**
 * Reads cameraTargetLocation and cameraTargetZoom and moves the camera to them at once, without
 * animation. This repeats on every recomposition, including each time either flow emits.
 */
@Composable
private fun MoveCameraToCurrentLocation(
    viewData: MapViewData.AppointmentAnalytics,
    cameraPositionState: CameraPositionState
) {
    val zoom by viewData.cameraTargetZoom.collectAsState()
    val currentLocation by viewData.cameraTargetLocation.collectAsState()
    val currentLatLng = LatLng(
        currentLocation.latitude,
        currentLocation.longitude
    )
    cameraPositionState.move(CameraUpdateFactory.newLatLngZoom(currentLatLng, zoom))
}

/**
 * Reads the same cameraTargetLocation flow and moves the camera there at a fixed zoom of 14.
 * MapView composes it directly after MoveCameraToCurrentLocation.
 */
@Composable
fun MoveCameraToSearchedLocation(
    viewData: MapViewData.AppointmentAnalytics,
    cameraPositionState: CameraPositionState
) {
    val markerLocation by viewData.cameraTargetLocation.collectAsState()
    val markerLatLng = LatLng(
        markerLocation.latitude,
        markerLocation.longitude
    )

    cameraPositionState.move(CameraUpdateFactory.newLatLngZoom(markerLatLng, 14.0f))
}

/**
 * The search field takes the remaining width through weight(1f), and the filter button sits at the
 * end. Tapping the field calls onSearchClicked, and tapping the button runs the caller's onClick.
 * The icon tint comes from moreFilterIconTint in expanded mode and from filterIconTint otherwise.
 */
@Composable
private fun SearchBarView(
    modifier: Modifier,
    orchestrator: MapOrchestrator,
    viewData: MapViewData.AppointmentAnalytics,
    isExpand: Boolean,
    onClick: () -> Unit
) {
    val text by viewData.searchText.collectAsState()
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(VolvoTheme.colors.background.neutral.surface)
            .padding(
                horizontal = VolvoTheme.dimensions.spacingL,
                vertical = VolvoTheme.dimensions.spacingS
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SearchButtonView(Modifier.weight(1f), text) {
            orchestrator.onSearchClicked()
        }

        IconButton(
            onClick = onClick,
            modifier = Modifier
                .size(VolvoTheme.dimensions.iconButtonSize)
                .padding(start = VolvoTheme.dimensions.spacingXl)
        ) {
            Icon(
                painter = painterResource(MapDrawables.ic_public_charging_filter),
                contentDescription = null,
                tint = if (isExpand) moreFilterIconTint(viewData) else filterIconTint(viewData)
            )
        }
    }
}

@Composable
private fun SearchButtonView(modifier: Modifier, text: String, onClick: () -> Unit) {
    // The interaction source is remembered so it stays the same across recompositions. Together
    // with indication = null, the field shows no visual feedback when pressed.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            )
            .background(
                VolvoTheme.colors.background.neutral.input,
                RoundedCornerShape(VolvoTheme.dimensions.spacingXs)
            )
            .padding(vertical = VolvoTheme.dimensions.spacingXs),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = AppUiDrawables.ic_input_search),
            contentDescription = null,
            modifier = Modifier.padding(VolvoTheme.dimensions.spacingS)
        )

        Box(modifier = Modifier.weight(1f)) {
            // Empty text shows the localized placeholder in the disabled color. For example, ""
            // shows the searchbox label dimmed, while "Oslo" shows "Oslo" in the primary color.
            val (label, color) = if (text.isEmpty()) {
                stringResource(id = ChargingStrings.fenriTix_searchbox_label) to
                    VolvoTheme.colors.content.disabled
            } else {
                text to VolvoTheme.colors.content.primary
            }
            Text(
                text = label,
                modifier = Modifier.padding(
                    start = VolvoTheme.dimensions.spacingXxs,
                    top = VolvoTheme.dimensions.spacingXs,
                    end = VolvoTheme.dimensions.spacingS,
                    bottom = VolvoTheme.dimensions.spacingXs
                ),
                color = color,
                style = VolvoTheme.typography.body
            )
        }
    }
}

/**
 * Writes into viewData, during composition, the center of the camera's visible bounds and a zoom
 * level derived from the current camera position by zoomLevelOf. It does this on every
 * recomposition of the map content. MapCenterUpdateListener then reads the stored center.
 */
@Composable
private fun MapCameraIdleListener(
    viewData: MapViewData.AppointmentAnalytics,
    cameraPositionState: CameraPositionState
) {
    val centerLocation = Location("").apply {
        // Each coordinate walks the nullable chain projection, visibleRegion, latLngBounds,
        // center, and the result is non-null asserted with !!.
        latitude = cameraPositionState.projection?.visibleRegion?.latLngBounds?.center?.let { it.latitude }!!
        longitude = cameraPositionState.projection?.visibleRegion?.latLngBounds?.center?.let { it.longitude }!!
    }

    viewData.centerLocation.value = centerLocation
    viewData.zoomLevel
        .value = zoomLevelOf(cameraPositionState.position)
}

/**
 * Each time it recomposes with a non-null center, it reports that center together with the latest
 * update timestamp to onMapCenterChanged. A null center sends nothing.
 */
@Composable
private fun MapCenterUpdateListener(viewData: MapViewData.AppointmentAnalytics, orchestrator: MapOrchestrator) {
    val centerLocationState by viewData.centerLocation.collectAsState()
    // Copied into a plain val because a delegated property cannot be smart-cast.
    val centerLocation = centerLocationState

    val centerLocationUpdateTimestamp by viewData.centerLocationUpdateTimestamp.collectAsState()
    centerLocation?.let {
        orchestrator.onMapCenterChanged(
            it,
            centerLocationUpdateTimestamp
        )
    }
}

/**
 * Shows the button only while isShowInformationIcon is true. A click updates viewData first and
 * then notifies the orchestrator. The test tag lets UI tests find the button.
 */
@Composable
private fun InformationIconView(
    modifier: Modifier,
    viewData: MapViewData.AppointmentAnalytics,
    orchestrator: MapOrchestrator
) {
    if (viewData.isShowInformationIcon.collectAsState().value) {
        IconButton(
            onClick = {
                viewData.onInformationIconClicked()
                orchestrator.onInformationClicked()
            },
            modifier = modifier
                .wrapContentSize()
                .testTag("information_button")
        ) {
            Icon(
                painter = painterResource(id = AppUiDrawables.ic_info),
                contentDescription = null
            )
        }
    }
}

@Composable
private fun MapBottomView(
    modifier: Modifier,
    viewData: MapViewData.AppointmentAnalytics,
    orchestrator: MapOrchestrator
) {
    // Places the station panel above the error messages in a single column, and the caller aligns
    // the whole group to the bottom center.
    Box(
        modifier = modifier
    ) {
        Column {
            StationBottomView(viewData, orchestrator)
            ErrorView(viewData, orchestrator)
        }
    }
}

/**
 * Returns the enabled color when any one of isShowFilter, isShowSearch or isShowBrandFilter is
 * true, and the disabled color only when all three are false. For example, if only
 * isShowBrandFilter is true, the result is the enabled color.
 */
@Composable
private fun filterIconTint(viewData: MapViewData.AppointmentAnalytics): Color {
    val isShowFilter = viewData.isShowFilter.collectAsState().value
    val isShowSearch = viewData.isShowSearch.collectAsState().value
    val isShowBrandFilter = viewData.isShowBrandFilter.collectAsState().value
    return if (isShowFilter || isShowSearch || isShowBrandFilter) {
        VolvoTheme.colors.content.enabled
    } else {
        VolvoTheme.colors.content.disabled
    }
}

/**
 * Works like filterIconTint, except that the brand condition comes from the brand list: it is true
 * when any brand is selected and false when the list is null. For example, brands [A unselected, B
 * selected] give the enabled color.
 */
@Composable
private fun moreFilterIconTint(viewData: MapViewData.AppointmentAnalytics): Color {
    val isShowFilter = viewData.isShowFilter.collectAsState().value
    val isShowSearch = viewData.isShowSearch.collectAsState().value
    val isShowBrandFilter =
        viewData.brandsState.collectAsState().value.brands?.any { it.isSelected }
            ?: false
    return if (isShowFilter || isShowSearch || isShowBrandFilter) {
        VolvoTheme.colors.content.enabled
    } else {
        VolvoTheme.colors.content.disabled
    }
}

/**
 * Both error messages share one bottom-centered Box. The load-station message is composed after
 * the payment-method message, so it is drawn over it. Each retry calls its own orchestrator
 * method.
 */
@Composable
private fun ErrorView(viewData: MapViewData.AppointmentAnalytics, orchestrator: MapOrchestrator) {
    val loadStationError by viewData.isShowLoadStationError.collectAsState()
    val errorPaymentMethod by viewData.isShowPaymentMethodError.collectAsState()

    Box(modifier = Modifier, contentAlignment = Alignment.BottomCenter) {
        ErrorMessageView(
            subTitle = stringResource(id = ChargingStrings.fenriTix_error_payment_method),
            isShowError = errorPaymentMethod,
            retry = {
                orchestrator.retryPaymentMethod()
            }
        )

        ErrorMessageView(
            subTitle = stringResource(id = ChargingStrings.fenriTix_error_load_station),
            isShowError = loadStationError, retry = {
                orchestrator.retryLoadStations()
            })
    }
}
