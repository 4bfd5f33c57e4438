/*
 * Builds a map screen in Compose by stacking a Google Map, a top view picked by whether the user
 * is registered, an information button, a bottom area with a station card and error banners, and,
 * on demand, a search bar and a filter sheet. Every piece reads flows from MapViewData.MapState
 * and forwards taps to MapViewOrchestrator. Inside the map, nothing camera-related is composed
 * until the map reports that it has loaded. After that, camera movers react to location flows, and
 * an idle listener writes the visible centre and zoom back into viewData. MapCenterUpdateListener
 * collects that centre and hands it to orchestrator.onCenterChanged.
 */
package com.galrebex.fenritix.ui.map.compose

import android.location.Location
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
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
import com.galrebex.fenritix.ui.map.station.ComposeStationCardView
import com.galrebex.torravan.utils.withTestTag
import se.evtanor.vcc.R
import app.ui.errornotification.ErrorNotificationView
import common.getZoomLevel
import androidx.compose.material.Text
import app.charging.markers.ComposeStationMarkersView as MapMarkersView
import app.ui.theme.VolvoTheme

/**
 * showFilterSheet is held with rememberSaveable, so an open filter sheet is restored after
 * activity recreation. Every other flag here is read fresh from the viewData flows.
 */
@Composable
fun MapComposeView(
    orchestrator: MapViewOrchestrator,
    viewData: MapViewData.MapState
) {
    // This state value is used to show the more filter view when its value is true,
    // it will be hidden after selecting any filter.
    val showFilterSheet =
        rememberSaveable { mutableStateOf(false) }

    // isRegisteredUser decides three things below: which top view is shown, which tint rule the
    // search bar's filter icon uses, and which content fills the filter sheet.
    val isRegisteredUser by viewData.observeRegisteredUser().collectAsState()

    // Children of this Box are drawn in declaration order, so the map is at the bottom and the
    // scrim and filter sheet, declared last, cover everything else.
    Box {
        // The map gets the screen height taken from the current configuration, and full width.
        MapView(
            modifier = Modifier
                .height(LocalConfiguration.current.screenHeightDp.dp)
                .fillMaxSize(fraction = 1f),
            viewData = viewData,
            orchestrator = orchestrator
        )

        if (isRegisteredUser) {
            RegisteredUserTopView(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(start = VolvoTheme.spacing.medium, top = VolvoTheme.spacing.large),
                viewData = viewData,
                orchestrator = orchestrator
            )
        } else {
            GuestUserTopView(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(start = VolvoTheme.spacing.medium, top = VolvoTheme.spacing.large),
                viewData = viewData,
                orchestrator = orchestrator
            )
        }

        InformationIconView(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = VolvoTheme.spacing.large, end = VolvoTheme.spacing.medium),
            viewData = viewData,
            orchestrator = orchestrator
        )
        MapBottomView(
            modifier = Modifier.align(Alignment.BottomCenter),
            viewData = viewData,
            orchestrator = orchestrator
        )
        if (viewData.observeSearching().collectAsState().value) {
            // The search bar is declared after the top views and shares TopStart, so it covers
            // them while searching. Its filter button first calls onSearchBarFilterClick, then opens the
            // sheet.
            SearchBarView(
                modifier = Modifier.align(Alignment.TopStart),
                orchestrator = orchestrator,
                viewData = viewData,
                isMoreFilterEnable = isRegisteredUser,
                onClickAction = {
                    orchestrator.onSearchBarFilterClick()
                    showFilterSheet.value = true
                }
            )
        }

        // This method is used to show filter when filter icon is pressed,
        // it will be hidden after selecting any filter.
        if (showFilterSheet.value) {
            // The dismiss callback is empty, so tapping the scrim leaves the sheet open; only the
            // header icon callbacks below set showFilterSheet back to false.
            Scrim(
                color = VolvoTheme.colors.background.scrim,
                onDismiss = {},
                scrimVisible = showFilterSheet.value
            )
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .background(
                        color = VolvoTheme.colors.background.surface,
                        shape = RoundedCornerShape(
                            topStart = VolvoTheme.spacing.small,
                            topEnd = VolvoTheme.spacing.small
                        )
                    )
            ) {
                if (isRegisteredUser) {
                    MoreFilterView(
                        orchestrator = orchestrator,
                        viewData = viewData,
                        onHeaderIconClick = { showFilterSheet.value = false }
                    )
                } else {
                    // Unlike the registered path, closing the guest sheet also reports the active
                    // filter keys built from viewData to the orchestrator, after the flag has been
                    // cleared.
                    FilterBottomSheetContent(
                        orchestrator = orchestrator,
                        viewData = viewData,
                        onHeaderIconClick = {
                            showFilterSheet.value = false
                            orchestrator.onActiveFiltersLoaded(buildActiveFilterKeys(viewData))
                        }
                    )
                }
            }
        }
    }
}

@Composable
private fun MapView(
    modifier: Modifier,
    viewData: MapViewData.MapState,
    orchestrator: MapViewOrchestrator
) {
    // The granted flag feeds MapProperties, while the built-in location button stays off through
    // MapUiSettings.
    val isMyLocationEnabled by viewData.observeLocationGranted().collectAsState()

    // Nothing is drawn, not even the map, until the last known location flow holds a non-null
    // value; the early return leaves this composable empty, and it composes again when the flow
    // emits.
    val coordinates = viewData.getLastKnownLocation().collectAsState().value ?: return

    val region by viewData.getRegion().collectAsState()

    val initialPosition = LatLng(coordinates.latitude, coordinates.longitude)

    // Example: for Region.AsiaOthers the camera starts at zoom 7.5; for any other region it starts
    // at 3, which is also the minZoomPreference set below.
    val currentZoom = if (region == Region.AsiaOthers) {
        7.5f
    } else {
        3f
    }

    // The initializer runs only when the state is first created, so later changes to the location
    // or region don't re-centre the camera through it; the mover composables inside the map do
    // that instead.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(initialPosition, currentZoom)
    }

    // mapLoaded uses plain remember, so it starts false again whenever this composable re-enters
    // composition, and the map must report loading again before any children appear.
    val mapLoaded = remember {
        mutableStateOf(false)
    }

    GoogleMap(
        modifier = modifier,
        cameraPositionState = cameraPositionState,
        properties = MapProperties(
            isMyLocationEnabled = isMyLocationEnabled,
            mapType = MapType.NORMAL,
            maxZoomPreference = 21f,
            minZoomPreference = 3f
        ),
        uiSettings = MapUiSettings(
            compassEnabled = false,
            indoorLevelPickerEnabled = false,
            mapToolbarEnabled = false,
            myLocationButtonEnabled = false,
            rotationGesturesEnabled = false,
            tiltGesturesEnabled = false,
            zoomControlsEnabled = false
        ),
        onMapClick = {
            if (viewData.observeCoordinates().value != null) {
                // The coordinates value is read directly rather than collected, so a tap only
                // forwards to onFilterClick when coordinates are present at the moment of the tap.
                orchestrator.onFilterClick()
            }
        },
        onMapLoaded = {
            mapLoaded.value = true
            viewData.getCameraPosition().value = cameraPositionState
        }
    ) {
        // onMapLoaded flips mapLoaded and publishes cameraPositionState through
        // viewData.getCameraPosition(), so other readers of viewData share this same camera. Until
        // then none of these children are composed, so no camera move, projection read or marker
        // happens before the map has loaded.
        if (mapLoaded.value) {
            MoveCameraToCurrentLocation(
                viewData = viewData,
                cameraPositionState = cameraPositionState
            )

            // The call above follows the user's own location, this one a searched place.
            MoveCameraToSearchedLocation(
                viewData = viewData,
                cameraPositionState = cameraPositionState
            )

            // Together with MapCenterUpdateListener below, this forms a loop through viewData: the
            // idle listener writes the centre, and the update listener collects it and calls the
            // orchestrator.
            MapCameraIdleListener(
                viewData = viewData,
                cameraPositionState = cameraPositionState
            )

            MapCenterUpdateListener(
                viewData = viewData,
                orchestrator = orchestrator
            )

            MapMarkersView(viewData, orchestrator, cameraPositionState)
        }
    }
}

@Composable
private fun RegisteredUserTopView(
    modifier: Modifier,
    viewData: MapViewData.MapState,
    orchestrator: MapViewOrchestrator
) {
    // The first commit doesn't say what this view shows.
    Box(modifier = modifier)
}

@Composable
private fun GuestUserTopView(
    modifier: Modifier,
    viewData: MapViewData.MapState,
    orchestrator: MapViewOrchestrator
) {
    // The first commit doesn't say what this view shows.
    Box(modifier = modifier)
}

@Composable
private fun MapBottomView(
    modifier: Modifier,
    viewData: MapViewData.MapState,
    orchestrator: MapViewOrchestrator
) {
    // The station card sits above the error banners in the column, and both are anchored to the
    // bottom centre by the caller's modifier.
    Box(modifier = modifier) {
        Column {
            ComposeStationCardView(
                viewData = viewData,
                orchestrator = orchestrator
            )

            ErrorView(
                viewData = viewData,
                orchestrator = orchestrator
            )
        }
    }
}

@Composable
private fun InformationIconView(
    modifier: Modifier,
    viewData: MapViewData.MapState,
    orchestrator: MapViewOrchestrator
) {
    // The button exists only while the information-visible flag is true; when it is false, nothing
    // is composed and no space is taken.
    if (viewData.observeInformationVisible().collectAsState().value) {
        val informationIconModifier = modifier
            .wrapContentSize()
            .withTestTag("information_button")

        // A click refreshes viewData first and then tells the orchestrator, in that order.
        IconButton(
            onClick = {
                viewData.refresh()
                orchestrator.onRefresh()
            },
            modifier = informationIconModifier
        ) {
            Icon(
                painter = painterResource(
                    id = R.drawable.ic_public_charging_filter
                ),
                contentDescription = null
            )
        }
    }
}

// Publishes the centre of the visible map region and the current zoom level.
@Composable
private fun MapCameraIdleListener(
    viewData: MapViewData.MapState,
    cameraPositionState: CameraPositionState
) {
    // Keyed on isMoving, the effect restarts each time the camera starts or stops. Only the
    // restart on stopping does any work, so each gesture or programmatic move publishes once when
    // it settles.
    LaunchedEffect(cameraPositionState.isMoving) {
        if (!cameraPositionState.isMoving) {
            val visibleRegionMapCenter = Location("").apply {
                // The centre of the visible bounds is read through the projection and forced
                // non-null, so this step requires a projection to exist when the camera stops;
                // without one it throws.
                this.latitude = cameraPositionState.projection?.visibleRegion?.latLngBounds?.center?.latitude!!
                this.longitude = cameraPositionState.projection?.visibleRegion?.latLngBounds?.center?.longitude!!
            }

            // MapCenterUpdateListener collects this write, so every settled camera position
            // reaches orchestrator.onCenterChanged.
            viewData.observeUserLocation().value = visibleRegionMapCenter
            viewData.getMapZoomLevel().value = getZoomLevel(cameraPositionState.position)
        }
    }
}

@Composable
private fun MapCenterUpdateListener(
    viewData: MapViewData.MapState,
    orchestrator: MapViewOrchestrator
) {
    val currentMapCenter by viewData.observeUserLocation().collectAsState()

    val idleTimestamp by viewData.observeTimestamp().collectAsState()

    // onCenterChanged is called during composition, so it runs again on each recomposition of this
    // listener, including when only the idle timestamp changes and the centre stays the same.
    // Nothing is sent while the centre is still null.
    currentMapCenter?.let {
        orchestrator.onCenterChanged(it, idleTimestamp)
    }
}

@Composable
private fun MoveCameraToCurrentLocation(
    viewData: MapViewData.MapState,
    cameraPositionState: CameraPositionState
) {
    // The zoom is read as it stands, so a zoom of the map alone doesn't pull the camera back here.
    val zoom = viewData.observeDistance().value

    // With no location yet, the move is skipped. Because the value is collected, the move runs
    // once a location arrives and again for every new one, at the zoom read above.
    val currentLocation = viewData.observeMyLocation().collectAsState().value ?: return

    // move jumps without animation. It repeats whenever the location changes and this
    // recomposes.
    cameraPositionState.move(
        CameraUpdateFactory.newLatLngZoom(
            LatLng(
                currentLocation.latitude,
                currentLocation.longitude
            ),
            zoom
        )
    )
}

@Composable
fun MoveCameraToSearchedLocation(
    viewData: MapViewData.MapState,
    cameraPositionState: CameraPositionState
) {
    // focusLocation keeps the searched place here. The map opens at the value held when it loads,
    // so only a later one moves the camera.
    val coordinates = viewData.getLastKnownLocation().collectAsState().value ?: return
    // remember keeps the first coordinates seen after the map loaded, which MapView has already
    // required to be non-null.
    val openedAt = remember { coordinates }
    // Example: the map loads at point A, so A is remembered and nothing moves. When the flow later
    // holds B, B differs from A and the camera jumps to B at zoom 14. If the flow returns to A,
    // the equality check skips the move.
    if (coordinates == openedAt) return

    // Unlike the current-location mover, this one uses a fixed zoom of 14 rather than the stored
    // distance.
    cameraPositionState.move(
        CameraUpdateFactory.newLatLngZoom(
            LatLng(
                coordinates.latitude,
                coordinates.longitude
            ),
            14f
        )
    )
}

@Composable
private fun SearchBarView(
    modifier: Modifier,
    orchestrator: MapViewOrchestrator,
    viewData: MapViewData.MapState,
    isMoreFilterEnable: Boolean,
    onClickAction: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = VolvoTheme.colors.background.surface)
            .padding(
                horizontal = VolvoTheme.spacing.medium,
                vertical = VolvoTheme.spacing.small
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // An empty message makes SearchButtonView show the placeholder label instead.
        val searchText by viewData.observeMessage().collectAsState()

        // Tapping the text area calls onRetry, while the icon button next to it runs the caller's
        // onClickAction.
        SearchButtonView(
            modifier = Modifier.weight(1f),
            searchText,
            onClickAction = {
                orchestrator.onRetry()
            }
        )

        IconButton(
            onClick = onClickAction,
            modifier = Modifier
                .size(VolvoTheme.spacing.xxLarge)
                .padding(start = VolvoTheme.spacing.xLarge)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_public_charging_filter),
                contentDescription = null,
                tint = if (isMoreFilterEnable) {
                    // This method is used to change the tint for the more filter icon.
                    moreFilterIconTint(viewData)
                } else {
                    // This method is used to change the tint for the filter icon.
                    filterIconTint(viewData)
                }
            )
        }
    }
}

@Composable
private fun SearchButtonView(
    modifier: Modifier,
    actualLocation: String,
    onClickAction: () -> Unit
) {
    // Maintain interaction state for clickable component
    val interactionSource = remember { MutableInteractionSource() }

    // indication is null, so a tap gives no ripple or other visual feedback.
    Row(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClickAction
            )
            .background(
                color = VolvoTheme.colors.background.surfaceVariant,
                shape = RoundedCornerShape(VolvoTheme.spacing.xSmall)
            )
            .padding(vertical = VolvoTheme.spacing.xSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(
                id = R.drawable.ic_input_search
            ),
            contentDescription = null,
            modifier = Modifier.padding(VolvoTheme.spacing.small)
        )

        Box(
            modifier = Modifier.weight(1f)
        ) {
            // Example: an empty actualLocation shows the search box label in the secondary colour,
            // while any non-empty text is shown as it is in the primary colour.
            val (text, color) = if (actualLocation.isEmpty()) {
                stringResource(id = R.string.fenriTix_searchbox_label) to
                    VolvoTheme.colors.foreground.secondary
            } else {
                actualLocation to VolvoTheme.colors.foreground.primary
            }
            Text(
                modifier = Modifier.padding(
                    start = VolvoTheme.spacing.xxSmall,
                    top = VolvoTheme.spacing.xSmall,
                    end = VolvoTheme.spacing.small,
                    bottom = VolvoTheme.spacing.xSmall
                ),
                text = text,
                color = color,
                style = VolvoTheme.typography.body
            )
        }
    }
}

@Composable
private fun ErrorView(
    viewData: MapViewData.MapState,
    orchestrator: MapViewOrchestrator
) {
    // Both banners share one bottom-centred Box, so when both flags are true the load-station
    // banner, declared second, draws on top.
    val isLoadingError by viewData.observeLoadingError().collectAsState()
    val isPaymentMethodError by viewData.observeSearching().collectAsState()

    Box(
        contentAlignment = Alignment.BottomCenter
    ) {
        // Closing this banner calls onRetry, and closing the one below calls onListClick. Neither
        // callback changes visible here, so a banner hides only when its collected flag becomes
        // false.
        ErrorNotificationView(
            text = stringResource(id = R.string.fenriTix_error_payment_method),
            visible = isPaymentMethodError,
            onCloseClickListener = {
                orchestrator.onRetry()
            }
        )

        ErrorNotificationView(
            text = stringResource(id = R.string.fenriTix_error_load_station),
            visible = isLoadingError,
            onCloseClickListener = {
                orchestrator.onListClick()
            }
        )
    }
}

@Composable
private fun filterIconTint(viewData: MapViewData.MapState): Color {
    // Example: filters hidden, not loading and the empty-state flag false give the secondary
    // colour; any one of the three being true gives the accent colour.
    val isFiltersVisible = viewData.observeFiltersVisible().collectAsState().value
    val isLoading = viewData.isLoading.collectAsState().value
    val isFilterApplied = viewData.observeEmptyState().collectAsState().value
    val color = if (isFiltersVisible || isLoading || isFilterApplied) {
        VolvoTheme.colors.foreground.accent
    } else {
        VolvoTheme.colors.foreground.secondary
    }
    return color
}

@Composable
private fun moreFilterIconTint(viewData: MapViewData.MapState): Color {
    val isFiltersVisible = viewData.observeFiltersVisible().collectAsState().value
    val isLoading = viewData.isLoading.collectAsState().value
    // A null brands list makes any() yield null, and null == true is false, so having no brands
    // counts as none selected. A list of one unselected and one selected brand gives true.
    val hasSelectedBrands = viewData.brands.collectAsState().value.brands?.any { it.isSelected } == true
    val color = if (isFiltersVisible || isLoading || hasSelectedBrands) {
        VolvoTheme.colors.foreground.accent
    } else {
        VolvoTheme.colors.foreground.secondary
    }

    return color
}
