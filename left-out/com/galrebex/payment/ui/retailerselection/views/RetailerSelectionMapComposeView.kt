/*
 * Renders a full-screen retailer map with a selected-retailer card, a search bar, a search modal
 * and a progress overlay, all driven by flows from the view data object. Each flow is collected as
 * Compose state, so a new emission recomposes the view, and user actions go back to the
 * orchestrator. Two effects keep the map in step: markers are rebuilt when the retailer list
 * changes, and the camera moves when a retailer is selected. The Scope extension resolves both
 * dependencies from Koin and delegates to the main composable.
 */
package com.galrebex.payment.ui.retailerselection.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.composablecomponents.map.MapComponent
import com.galrebex.composablecomponents.map.MapMarker
import com.galrebex.composablecomponents.map.MapMarkerIcon
import com.galrebex.composablecomponents.map.rememberMapState
import com.galrebex.payment.ui.common.TransparentBackground
import com.galrebex.payment.ui.retailerselection.CustomerDetailSheetOrchestrator
import com.galrebex.payment.ui.retailerselection.RetailerSelectionOrchestrator
import com.galrebex.volvoappui.map.MapPinType
import geo.Coordinates
import icons.AppIcons
import mapicons.RetailerPin
import mapsettings.MapDisplaySettings
import org.koin.core.scope.Scope
import theme.AppSpacing

/**
 * Compose main composable view for the map that shows the retailers
 */
@Composable
fun RetailerSelectionMapComposeView(
    orchestrator: RetailerSelectionOrchestrator,
    viewData: CustomerDetailSheetOrchestrator.DalraLixViewData,
) {
    // collectAsState with no initial value reads each StateFlow's current value, so the first
    // frame already shows the latest data.
    val isProgressVisible by viewData.isProgressVisible.collectAsState()
    val retailers by viewData.retailers.collectAsState()
    val selectedRetailer by viewData.selectedRetailer.collectAsState()
    val isSearchVisible by viewData.isSearchVisible.collectAsState()
    val searchQuery by viewData.searchQuery.collectAsState()
    val filteredRetailers by viewData.filteredRetailers.collectAsState()
    val searchResults by viewData.searchResults.collectAsState()

    val mapState = rememberMapState()

    // Keyed on the list, so the effect reruns only when a different retailers list is emitted. The
    // full marker list is then rebuilt under the "retailers" key.
    LaunchedEffect(retailers) {
        mapState.setMarkers(
            "retailers",
            retailers.map { retailer ->
                MapMarker(
                    id = retailer.id,
                    position = Coordinates(retailer.latitude, retailer.longitude),
                    pinType = MapPinType.Single,
                    icon = MapMarkerIcon(AppIcons.RetailerPin),
                    onClick = { _, _ ->
                        orchestrator.onRetailerSelected(retailer)
                        true
                    },
                )
            },
        )
    }

    // A null selection, such as the one the card's dismiss action sends, leaves the camera where
    // it is.
    LaunchedEffect(selectedRetailer) {
        // Zoom in on the retailer that was picked
        selectedRetailer?.let { retailer ->
            mapState.moveCameraTo(Coordinates(retailer.latitude, retailer.longitude), 11f)
        }
    }

    // Box stacks its children in declaration order, so each later child draws above the map and
    // the progress overlay covers everything.
    Box(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        MapComponent(
            modifier = Modifier.fillMaxSize(),
            state = mapState,
            settings = MapDisplaySettings(showControls = false),
        )

        SelectedRetailerCard(
            selectedRetailer,
            orchestrator::onRetailerConfirmed,
            { orchestrator.onRetailerSelected(null) },
        )

        // Gets the negation of isSearchVisible, so this flag is true only while the search modal
        // is hidden.
        RetailerSearchBar(
            Modifier
                .align(Alignment.TopCenter)
                .padding(top = AppSpacing.sizes.outer),
            !isSearchVisible,
            searchQuery,
            orchestrator::onSearchViewClicked,
            orchestrator::onCloseClicked,
        )

        // Choosing a search result calls the same onRetailerSelected that a marker tap calls.
        CarSelectNavigationCompose(
            isSearchModalVisible = isSearchVisible,
            onSearchModalDismissed = orchestrator::onSearchModalDismissed,
            searchCriteria = searchQuery,
            onSearchCriteriaChanged = orchestrator::onSearchQueryChanged,
            filteredSearchResults = filteredRetailers,
            searchResults = searchResults,
            onSearchResultSelected = orchestrator::onRetailerSelected,
        )

        if (isProgressVisible) {
            TransparentBackground(Modifier)
        }
    }
}

/**
 * Both dependencies are looked up with get from this Koin scope each time this composes.
 */
@Composable
fun Scope.RetailerSelectionMapComposeView() {
    RetailerSelectionMapComposeView(
        orchestrator = get<RetailerSelectionOrchestrator>(),
        viewData = get<CustomerDetailSheetOrchestrator.DalraLixViewData>(),
    )
}
