/*
 * Builds a retailer selection screen: a map with a search box and a map action button, under a
 * persistent bottom sheet, all wrapped in a modal bottom sheet that holds the filter content.
 * Screen data comes from flows on viewData, which are collected as Compose state, and user actions
 * go to methods on orchestrator. The persistent sheet picks its content from
 * viewData.bottomSheetState. On each change it collapses, swaps the content, and expands again
 * unless the new content is the list. The same step writes the shared sheetShape and showSearch
 * states that the outer layouts read. The modal sheet shows or hides as filterVisible changes, and
 * each time it reaches Hidden, setSearchVisible(false) is called.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.galrebex.service.booking.ui.views.retailerselection.compose

import android.Manifest
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import com.galrebex.service.booking.ui.views.retailerselection.RetailerSelectionContract.AppointmentAnalytics
import com.galrebex.service.booking.ui.views.retailerselection.ShouldNavigateToWarningsListViewUseCase
import com.galrebex.service.booking.ui.compose.common.DlsSearchField
import com.galrebex.service.booking.ui.compose.common.InteractiveMapV2
import com.galrebex.service.booking.ui.compose.common.ErrorDialog
import com.galrebex.service.booking.ui.compose.common.LocationPermissionRequest
import com.galrebex.service.booking.ui.compose.common.MapActionButton
import com.galrebex.volvoappui.VolvoBottomSheetScaffold
import com.galrebex.volvoappui.VolvoModalBottomSheetLayout
import resources.R
import retailers.BottomSheetContentState
import theme.AppTheme

@Composable
fun RetailerSelectionComposeView(
    orchestrator: ShouldNavigateToWarningsListViewUseCase,
    viewData: AppointmentAnalytics,
) {
    // Starts collapsed, so only the peek height shows; this same state object goes to
    // BottomSheetContent, which collapses and expands it when the content changes.
    val sheetState = rememberBottomSheetState(BottomSheetValue.Collapsed)
    val scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = sheetState)
    // With skipHalfExpanded set, show() opens the filter sheet fully instead of stopping halfway.
    val modalSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    var sheetHeight by remember { mutableStateOf(AppTheme.dimens.bottomSheetPeekHeight) }
    val roundedCorners = getRoundedCorners()
    // Shared by both layouts below: BottomSheetContent writes a new shape while it composes, and
    // each layout reads .value, so both recompose with the same corners.
    val sheetShape = remember { mutableStateOf<CornerBasedShape>(roundedCorners) }
    // Starts true; BottomSheetContent sets it to false while the search content is shown, and
    // ScreenContent fades the search box and map action button on it.
    val showSearch = remember { mutableStateOf(true) }

    // The modal filter sheet wraps the scaffold, so when shown it lies over the map and the
    // persistent sheet.
    VolvoModalBottomSheetLayout(
        sheetContent = {
            RetailerSelectionFilterBottomSheetContent(orchestrator, viewData)
        },
        modifier = Modifier
            .fillMaxSize(),
        sheetState = modalSheetState,
        sheetShape = sheetShape.value,
    ) {
        VolvoBottomSheetScaffold(
            sheetContent = {
                BottomSheetContent(
                    orchestrator = orchestrator,
                    viewData = viewData,
                    sheetShape = sheetShape,
                    sheetState = sheetState,
                    showSearch = showSearch,
                )
            },
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            sheetShape = sheetShape.value,
            sheetPeekHeight = sheetHeight,
        ) {
            ScreenContent(
                orchestrator = orchestrator,
                viewData = viewData,
                showSearch = showSearch,
            )
        }
    }
    // Composed beside the layout so the modal sheet follows viewData.filterVisible, and its hiding
    // is reported, whatever the persistent sheet shows.
    FilterBottomSheetStatusHandler(
        modalSheetState,
        orchestrator,
        viewData,
    )
}

@Composable
private fun ScreenContent(
    orchestrator: ShouldNavigateToWarningsListViewUseCase,
    viewData: AppointmentAnalytics,
    showSearch: MutableState<Boolean>,
) {
    // Each collectAsState subscribes to its flow, so any new emission recomposes this function and
    // passes fresh values to the map.
    val retailers = viewData.retailers.collectAsState().value
    val focusedRetailer = viewData.focusedRetailer.collectAsState().value
    val previousRetailer = viewData.previousRetailer.collectAsState().value
    val loading = viewData.loading.collectAsState().value
    val cameraCenter = viewData.cameraCenter.collectAsState().value
    val mapOrigin = viewData.mapOrigin.collectAsState().value
    val userLocation = viewData.userLocation.collectAsState().value
    val mapTarget = viewData.mapTarget.collectAsState().value
    val filterState = viewData.filterState.collectAsState().value
    val isLocationPermissionGranted = viewData.locationPermissionGranted.collectAsState().value

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                bottom = AppTheme.dimens.mapBottomPadding,
            ),
    ) {
        InteractiveMapV2(
            onMarkerClick = {
                orchestrator.selectRetailer(it)
            },
            onBoundsChanged = orchestrator::onMapBoundsChanged,
            retailers = retailers,
            focusedRetailer = focusedRetailer,
            previousRetailer = previousRetailer,
            loading = loading,
            cameraCenter = cameraCenter,
            mapOrigin = mapOrigin,
            userLocation = userLocation,
            mapTarget = mapTarget,
            filterState = filterState,
            locationPermissionGranted = isLocationPermissionGranted,
        )
        SomethingWentWrongDialog(
            orchestrator = orchestrator,
            viewData = viewData,
        )
        LocationPermissionDialog(
            orchestrator = orchestrator,
            viewData = viewData,
        )
        // Example: when the sheet switches to search content, showSearch turns false and the
        // action button and search box fade out together.
        AnimatedVisibility(
            showSearch.value,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            Box {
                MapActionButton(Modifier.align(Alignment.TopEnd)) { orchestrator.onMapActionClick() }
                SearchBox(
                    modifier = Modifier
                        .padding(
                            start = AppTheme.dimens.searchBoxHorizontalPadding,
                            top = AppTheme.dimens.searchBoxTopPadding,
                            end = AppTheme.dimens.searchBoxHorizontalPadding,
                        ),
                    orchestrator = orchestrator,
                )
            }
        }
    }
}

@Composable
private fun SearchBox(
    modifier: Modifier,
    orchestrator: ShouldNavigateToWarningsListViewUseCase,
) {
    // The field itself is disabled; tapping it opens the search sheet.
    DlsSearchField(
        onValueChange = { },
        modifier = modifier
            .fillMaxWidth()
            .clickable { orchestrator.onSearchClick() },
        placeholder = stringResource(R.string.serviceBooking_search_retailer_or_location),
        enabled = false,
    )
}

@Composable
private fun SomethingWentWrongDialog(
    orchestrator: ShouldNavigateToWarningsListViewUseCase,
    viewData: AppointmentAnalytics,
) {
    val errorVisible = viewData.errorVisible.collectAsState().value
    if (errorVisible) {
        // The first lambda calls retry and the second calls dismissError. The dialog stays up
        // until errorVisible emits false.
        ErrorDialog(
            stringResource(R.string.hmiCore_something_went_wrong),
            stringResource(R.string.serviceBooking_fetching_retailers_error_message),
            { orchestrator.retry() },
            { orchestrator.dismissError() },
            R.string.serviceBooking_try_again,
        )
    }
}

@Composable
private fun BottomSheetContent(
    orchestrator: ShouldNavigateToWarningsListViewUseCase,
    viewData: AppointmentAnalytics,
    sheetShape: MutableState<CornerBasedShape>,
    sheetState: BottomSheetState,
    showSearch: MutableState<Boolean>,
) {
    // Local copy that starts at List and changes only inside the effect below, so the content
    // shown follows viewData only after the collapse finishes.
    val currentBottomSheetState =
        remember { mutableStateOf<BottomSheetContentState>(BottomSheetContentState.List) }
    // Called before the content is chosen, so the tracker watches the same sheet state from the
    // first composition.
    HandlesListExpandTrack(sheetState, currentBottomSheetState, orchestrator)
    val keyboardController = LocalSoftwareKeyboardController.current
    // Keyed on the collected value, so the effect restarts on each content change and cancels any
    // collapse or expand still running from the last one. The body reads .value again to get the
    // latest state.
    LaunchedEffect(viewData.bottomSheetState.collectAsState().value) {
        // Hides a keyboard that may still be open, for example after leaving the search content.
        keyboardController?.hide()
        // Collapse before swapping the content, then expand again for anything but the list.
        sheetState.collapse()

        // Set only after collapse() returns, so the new content goes in while the sheet is at peek
        // height.
        currentBottomSheetState.value = viewData.bottomSheetState.value
        showSearch.value =
            viewData.bottomSheetState.value != BottomSheetContentState.Search

        // Example: moving to Details collapses the sheet, shows the details and expands it; moving
        // back to List leaves it collapsed.
        if (currentBottomSheetState.value != BottomSheetContentState.List) {
            sheetState.expand()
        }
    }

    // Each branch writes sheetShape during composition: search gets the theme's small shape, and
    // list and details get rounded top corners.
    when (currentBottomSheetState.value) {
        is BottomSheetContentState.List -> {
            sheetShape.value = getRoundedCorners()
            RetailerSelectionListBottomSheetContent(orchestrator, viewData)
        }

        is BottomSheetContentState.Details -> {
            sheetShape.value = getRoundedCorners()
            RetailerDetailsBottomSheetContent(orchestrator, viewData)
        }

        is BottomSheetContentState.Search -> {
            sheetShape.value = getFlatCorners()
            RetailerSearchBottomSheetContent(orchestrator, viewData)
        }
    }
}

@Composable
private fun FilterBottomSheetStatusHandler(
    modalBottomSheetState: ModalBottomSheetState,
    orchestrator: ShouldNavigateToWarningsListViewUseCase,
    viewData: AppointmentAnalytics,
) {
    // snapshotFlow emits the current value first, and the initial value is Hidden, so
    // setSearchVisible(false) runs once on start. It runs again each time the sheet is dismissed.
    LaunchedEffect(modalBottomSheetState.currentValue) {
        snapshotFlow { modalBottomSheetState.currentValue }.collect { value ->
            if (value == ModalBottomSheetValue.Hidden) {
                orchestrator.setSearchVisible(false)
            }
        }
    }
    // Restarts whenever filterVisible changes. show() and hide() suspend while the sheet animates,
    // and a newer change cancels one that is still running.
    LaunchedEffect(viewData.filterVisible.collectAsState().value) {
        if (viewData.filterVisible.value) {
            modalBottomSheetState.show()
        } else {
            modalBottomSheetState.hide()
        }
    }
}

// Reports the first expansion of the retailer list only once.
@Composable
fun HandlesListExpandTrack(
    sheetState: BottomSheetState,
    currentBottomSheetState: MutableState<BottomSheetContentState>,
    orchestrator: ShouldNavigateToWarningsListViewUseCase,
) {
    // Remembered across recompositions; once true, the early return drops the effect from
    // composition, which cancels it, so the event is sent only once.
    var isTracked by remember { mutableStateOf(false) }
    if (isTracked) return

    // Restarts each time the sheet settles to a new value. Only Expanded while the list is shown
    // counts: expanding on Details sends nothing, and a later expand on the list sends the event.
    LaunchedEffect(sheetState.currentValue) {
        if (sheetState.currentValue == BottomSheetValue.Expanded &&
            currentBottomSheetState.value == BottomSheetContentState.List && !isTracked
        ) {
            orchestrator.onHandlesListExpanded()
            isTracked = true
        }
    }
}

@Composable
private fun LocationPermissionDialog(
    orchestrator: ShouldNavigateToWarningsListViewUseCase,
    viewData: AppointmentAnalytics,
) {
    val isPermissionGranted =
        viewData.locationPermissionGranted.collectAsState().value
    // The request is composed only while permission is not granted. A grant calls
    // requestLocationPermission, and a denial does nothing, so the request stays composed while
    // the flag is false.
    if (!isPermissionGranted) LocationPermissionRequest(
        permission = Manifest.permission.ACCESS_FINE_LOCATION,
        onGranted = { orchestrator.requestLocationPermission() },
        onDenied = {},
    )
}

/**
 * Composable because it reads MaterialTheme shapes, which need a composition.
 */
@Composable
private fun getFlatCorners(): CornerBasedShape = MaterialTheme.shapes.small

/**
 * Rounds only the top two corners, using the bottom sheet radius from AppTheme.dimens.
 */
private fun getRoundedCorners(): RoundedCornerShape = RoundedCornerShape(
    topStart = AppTheme.dimens.bottomSheetCornerRadius,
    topEnd = AppTheme.dimens.bottomSheetCornerRadius,
)
