/*
 * Renders the dealer-search panel in Compose, choosing between two lists based on the
 * found-locations flow in the view data. When that list is empty it shows a titled pair of
 * location options (car position and current position) plus a location-permission prompt when
 * requested; otherwise it shows one row per found location. Every user action is forwarded to the
 * orchestrator, and selecting the vehicle location, tapping a found location or granting
 * permission also switches the bottom sheet to BottomSheetState2. The prompt's visibility is read
 * from isLocationPermissionRequestShown and written through showLocationPermissionRequest.
 */
package se.evtanor.vcc.servicebooking.view.fragments.dealerselection.compose

import android.Manifest
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galrebex.volvoappui.theme.TVATheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.inputs.radiobutton.VolvoRadioButton

import resources.StringResources

import se.evtanor.vcc.servicebooking.domain.model.QueryLocationModel
import se.evtanor.vcc.servicebooking.domain.model.SearchOption
import se.evtanor.vcc.servicebooking.view.compose.dividerWithTitle
import se.evtanor.vcc.servicebooking.view.compose.common.LineSeparator
import se.evtanor.vcc.servicebooking.view.compose.common.ListBottomPadding
import se.evtanor.vcc.servicebooking.view.compose.common.PermissionsRequest
import se.evtanor.vcc.servicebooking.view.fragments.dealerselection.DealerSelectionContract
import se.evtanor.vcc.servicebooking.view.fragments.dealerselection.DealerSelectionOpsProviding
import se.evtanor.vcc.servicebooking.view.fragments.dealerselection.mock.mockListener
import se.evtanor.vcc.servicebooking.view.fragments.dealerselection.mock.mockViewState

/**
 * Preview entry point that feeds the view a mock listener and mock view state, so it renders
 * without a real orchestrator.
 */
@Composable
internal fun DealerSearchComposePreview() {
    DealerSearchComposeView(mockListener(), mockViewState())
}

@Composable
internal fun DealerSearchComposeView(
    orchestrator: DealerSelectionOpsProviding,
    viewData: DealerSelectionContract.ViewData
) {

    // Runs on every composition of this view, so the permission-request flag is set back to false
    // each time this view recomposes, before LocationPermissionDialog reads it further down the
    // tree.
    orchestrator.showLocationPermissionRequest(show = false)

    Box(modifier = Modifier.fillMaxSize()) {
        // collectAsState subscribes to the flow, so a new list recomposes this Box and can switch
        // views, for example from the two options to three found rows.
        val foundLocations = viewData.foundLocations().collectAsState().value

        if (foundLocations.isEmpty()) {
            LocationOptionsListView(orchestrator, viewData)
        } else {
            FoundLocationsListView(orchestrator, viewData)
        }
    }
}

@Composable
private fun Title() {
    val topPadding = TVATheme.dimensions.sectionSpacing()
    dividerWithTitle(
        modifier = Modifier.padding(
            start = TVATheme.dimensions.contentPadding(),
            top = topPadding,
            end = TVATheme.dimensions.contentPadding()
        ),
        titleID = StringResources.serviceBooking_find_near,
        true,
        true
    )
}

@Composable
private fun LocationOptionsListView(
    orchestrator: DealerSelectionOpsProviding,
    viewData: DealerSelectionContract.ViewData
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Title()
        LocationOptionsList(orchestrator, viewData)
        // Composed last in the column and only emits the permission request when the shown flag is
        // true.
        LocationPermissionDialog(orchestrator, viewData)
    }
}

@Composable
private fun LocationPermissionDialog(
    orchestrator: DealerSelectionOpsProviding,
    viewData: DealerSelectionContract.ViewData
) {
    // The request stays in composition only while the flag is true; on denial the flag is cleared
    // before the denial is reported, so the request is not composed again.
    if (viewData.isLocationPermissionRequestShown().collectAsState().value) {
        PermissionsRequest(
            permission = Manifest.permission.ACCESS_FINE_LOCATION,
            onAllowed = {
                orchestrator.onLocationPermissionGranted()
                orchestrator.setBottomSheetContent(BottomSheetContent.BottomSheetState2)
            },
            onDenied = {
                orchestrator.showLocationPermissionRequest(show = false)
                orchestrator.onLocationPermissionDenied()
            },
        )
    }
}

@Composable
private fun LocationOptionsList(
    orchestrator: DealerSelectionOpsProviding,
    viewData: DealerSelectionContract.ViewData
) {
    // Picks which radio button is checked; each option compares its own subtype against this
    // value, so at most one of the two is selected.
    val searchOption = viewData.selectedSearchOption().collectAsState().value
    Column(
        modifier = Modifier.padding(horizontal = TVATheme.dimensions.listPadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LocationOption(
            SearchOption.VehicleLocation,
            {
                orchestrator.useVehicleLocation()
                orchestrator.setBottomSheetContent(BottomSheetContent.BottomSheetState2)
            },
            searchOption is SearchOption.VehicleLocation
        )
        LocationOption(
            SearchOption.UserLocation,
            { orchestrator.showLocationPermissionRequest(true) },
            searchOption is SearchOption.UserLocation
        )
    }
}

@Composable
private fun LocationOption(option: SearchOption, onClick: () -> Unit, selected: Boolean) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(TVATheme.dimensions.listItemHeight())
            .clickable { onClick() },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            VolvoRadioButton(
                selected = selected,
                onClick = onClick,
            )
            VolvoText(
                modifier = Modifier.weight(1f),
                text = text(option),
                style = TVATheme.typography.body().regular()
            )
        }
        LineSeparator(modifier = Modifier.padding(horizontal = TVATheme.dimensions.separatorPadding()))
    }
}

@Composable
private fun text(option: SearchOption): String {
    // Exhaustive over the two SearchOption subtypes, so adding a subtype requires a label branch
    // here.
    return when (option) {
        is SearchOption.VehicleLocation -> stringResource(id = StringResources.serviceBooking_my_cars_position)
        is SearchOption.UserLocation -> stringResource(id = StringResources.serviceBooking_my_current_position)
    }
}

@Composable
private fun FoundLocationsListView(
    orchestrator: DealerSelectionOpsProviding,
    viewData: DealerSelectionContract.ViewData
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Collects the same flow as the parent; the parent composes this view only when the list
        // is non-empty.
        val foundLocations = viewData.foundLocations().collectAsState().value

        foundLocations.forEach { location ->
            FoundLocationItem(location = location) {
                // The tapped model is handed to the orchestrator before the sheet changes, so the
                // selection is recorded before the next content shows.
                orchestrator.selectQueryLocation(queryLocationModel = location)
                orchestrator.setBottomSheetContent(BottomSheetContent.BottomSheetState2)
            }

        }
        // Extra space after the last row.
        ListBottomPadding()

    }
}

@Composable
private fun FoundLocationItem(location: QueryLocationModel, onClick: () -> Unit) {
    // Padding is applied before clickable, so the click area lies inside the horizontal content
    // padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = TVATheme.dimensions.contentPadding())
            .clickable { onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(TVATheme.dimensions.listItemHeight()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            VolvoText(
                modifier = Modifier.fillMaxWidth(),
                text = location.queryText(),
                style = TVATheme.typography.body().regular(),
            )
        }
        // Unlike the option rows, this separator gets no extra padding and spans the already
        // padded width.
        LineSeparator()
    }
}
