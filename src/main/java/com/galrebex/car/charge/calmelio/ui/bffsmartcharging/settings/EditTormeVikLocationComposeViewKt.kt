/*
 * Builds a location-edit screen in Compose: a close bar at the top end, a scrolling column with a
 * header, a search field and a map, and a save button pinned to the bottom. Every value shown is
 * read from flows on viewData through collectAsState, so each part recomposes on its own when its
 * flow emits. User actions go only to the orchestrator: leave, open search, clear, and save. The
 * save handler sends the address text and coordinates that are current when the button is tapped.
 */
package com.galrebex.car.charge.calmelio.ui.bffsmartcharging.settings

import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import app.ui.text2.VolvoText as volvoText
import app.resources2.StringResourceIds
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.google.android.gms.maps.model.LatLng
import com.galrebex.car.charge.calmelio.ui.tormevik.components.MapViewComponent
import com.galrebex.car.charge.calmelio.ui.tormevik.components.SearchTextView
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.ui.theme.VolvoTheme
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton
import headers.TitleText

@Composable
fun EditTormeVikLocationComposeView(
    orchestrator: TormeVikSettingsViewOrchestrator,
    viewData: TormeVikSettingsContract.ViewDataState
) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // The three refs chain vertically: navigation bar at the top, main view from the bar's
        // bottom to the button's top, and save button at the parent's bottom.
        val (navigationBar, mainView, saveButton) = createRefs()

        // Wraps its own size and sits at the top end; its only button leaves the location edit,
        // separate from the search field's search and clear actions.
        VolvoNavigationBar(
            modifier = Modifier.constrainAs(navigationBar) {
                width = Dimension.wrapContent
                height = Dimension.wrapContent
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            },
            actionButtons = listOf(
                NavigationButton.closeIcon { orchestrator.onLeave() }
            )
        )

        // fillToConstraints on both axes, with top and bottom both linked, gives the column
        // exactly the gap between bar and button. Taller content then scrolls instead of pushing
        // the button off screen.
        MainView(
            modifier = Modifier.constrainAs(mainView) {
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
                top.linkTo(navigationBar.bottom)
                bottom.linkTo(saveButton.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            orchestrator = orchestrator,
            viewData = viewData
        )

        // Spans the full parent width with its own height and stays at the bottom, so it remains
        // visible while the column above scrolls.
        SaveButton(
            modifier = Modifier.constrainAs(saveButton) {
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            orchestrator = orchestrator,
            viewData = viewData
        )
    }
}

@Composable
private fun MainView(
    modifier: Modifier,
    orchestrator: TormeVikSettingsViewOrchestrator,
    viewData: TormeVikSettingsContract.ViewDataState
) {
    // The scroll is needed because the height is bounded by the constraints above.
    // rememberScrollState keeps the scroll offset across recompositions.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Call order sets the on-screen order from top to bottom: heading and description, then
        // search field, then map.
        EditLocationHeader()
        SearchLocation(
            orchestrator = orchestrator,
            viewData = viewData
        )
        MapView(
            viewData = viewData
        )
    }
}

@Composable
private fun EditLocationHeader() {
    TitleText(
        modifier = Modifier
            .withTestTagAsResourceId("edit_location_header")
            .padding(
                top = VolvoTheme.spaces.m,
                bottom = VolvoTheme.spaces.xs
            ),
        text = stringResource(StringResourceIds.charge_SC_setting_address_edit_heading),
        alignment = HeaderAlignment.Center
    )
    volvoText(
        modifier = Modifier.fillMaxWidth()
            .padding(
                start = VolvoTheme.spaces.m,
                end = VolvoTheme.spaces.m,
                bottom = VolvoTheme.spaces.l
            )
            .withTestTagAsResourceId("edit_location_description"),
        text = stringResource(StringResourceIds.charge_UK_SC_setup_desc),
        textAlign = TextAlign.Center
    )
}

@Composable
private fun MapView(
    viewData: TormeVikSettingsContract.ViewDataState
) {
    val locationState =
        viewData.locationFlow().collectAsState()
    // Nothing is drawn, and coordinatesFlow is not collected, until locationFlow emits a non-null
    // location. While it is null, the column ends at the search field.
    val location = locationState.value ?: return
    // The camera centre comes straight from the location's fields. For example, latitude 51.5 and
    // longitude -0.12 give LatLng(51.5, -0.12).
    val cameraPosition = LatLng(location.latitude, location.longitude)
    val saveLocationState =
        viewData.coordinatesFlow().collectAsState()
    // The coordinates to mark are kept apart from the default location, so the map can be centred
    // on one point while a different picked point is shown.
    val saveLocation = saveLocationState.value

    MapViewComponent(
        modifier = Modifier
            .padding(
                start = VolvoTheme.spaces.m,
                top = VolvoTheme.spaces.xl,
                end = VolvoTheme.spaces.m
            ),
        defaultLocation = location,
        defaultLatLng = cameraPosition,
        coordinates = saveLocation
    )
}

@Composable
private fun SearchLocation(
    orchestrator: TormeVikSettingsViewOrchestrator,
    viewData: TormeVikSettingsContract.ViewDataState
) {
    // Recomposes the search field whenever the typed location text emits.
    val searchTextState =
        viewData.locationTextFlow.collectAsState()
    val searchText = searchTextState.value

    // A tap opens the location search; clear empties the text and the picked location.
    SearchTextView(
        searchedText = searchText,
        onClick = { orchestrator.onLocationSearchClicked() },
        onClearClicked = { orchestrator.clearLocation() }
    )
}

@Composable
private fun SaveButton(
    modifier: Modifier,
    orchestrator: TormeVikSettingsViewOrchestrator,
    viewData: TormeVikSettingsContract.ViewDataState
) {
    // The State objects themselves are kept and read only inside onClick. A tap therefore sends
    // the values current at that moment, and these two reads do not make the button recompose.
    val addressTextState = viewData.locationTextFlow.collectAsState()
    val selectedLocationState =
        viewData.coordinatesFlow().collectAsState()
    val isSaveInProgressState =
        viewData.savingFlow.collectAsState()
    val saveInProgress = isSaveInProgressState.value

    val saveEnabledState =
        viewData.isSaveLocationButtonEnabled.collectAsState()
    val isSaveEnabled = saveEnabledState.value

    // enabled and loading come from two separate flows. This composable does not derive either one
    // from the address or coordinates; it passes them through as given.
    volvoPrimaryButton(
        modifier = modifier
            .withTestTagAsResourceId("edit_location_save_button"),
        text = stringResource(StringResourceIds.charge_UK_SC_setup_btn),
        enabled = isSaveEnabled,
        loading = saveInProgress,
        onClick = {
            orchestrator.onSaveLocationClicked(
                address = addressTextState.value,
                location = selectedLocationState.value
            )
        }
    )
}
