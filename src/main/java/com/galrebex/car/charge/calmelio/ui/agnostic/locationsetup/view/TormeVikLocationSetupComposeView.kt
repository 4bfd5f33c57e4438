/*
 * Shows a screen for choosing a charging location, built from Compose functions that read
 * StateFlows on the location state and pass user actions to the orchestrator. The top-level
 * function picks between a retry view and the setup layout. The setup layout pins a close bar to
 * the top-end corner and a confirm button to the bottom, with a scrolling column in between that
 * holds the header, a search field, a map and a current-car-location button. The screen keeps no
 * state of its own except the scroll position; every value comes from the flows on the state
 * object.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.locationsetup.view

import androidx.compose.foundation.layout.Column
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import torravan.buttons.VolvoPrimaryButton as PrimaryButton
import torravan.buttons.VolvoSecondaryButton as SecondaryButton
import com.google.android.gms.maps.model.LatLng
import com.galrebex.car.charge.calmelio.ui.agnostic.locationsetup.TormeVikLocationContract
import com.galrebex.car.charge.calmelio.ui.agnostic.locationsetup.TormeVikLocationSetupViewOrchestrator
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.withTestTag
import headers.TitleText as HeadingContent
import app.resources2.StringResourceIds as Strings
import text.TextBody as UserInput
import app.ui.theme.VolvoTheme

@Composable
fun TormeVikLocationSetupComposeView(
    orchestrator: TormeVikLocationSetupViewOrchestrator,
    viewData: TormeVikLocationContract.TormeVikLocationState,
) {
    // The addressLoading flow picks the branch. While it emits true, the retry view replaces the
    // whole setup layout, and each new value recomposes the scaffold into the other branch.
    val showRetry by viewData.addressLoading.collectAsState()
    VolvoScaffold {
        if (showRetry) {
            TormeVikLocationSetupRetryComposeView(viewData, orchestrator)
        } else {
            SetupLocationComposeView(viewData, orchestrator)
        }
    }
}

@Composable
private fun SetupLocationComposeView(
    viewData: TormeVikLocationContract.TormeVikLocationState,
    orchestrator: TormeVikLocationSetupViewOrchestrator,
) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // These three references tie the children to each other. The main view's bottom is linked
        // to the sticky view's top, so the scrolling content ends where the confirm button begins.
        val (closeButton, mainView, stickyView) = createRefs()
        // The scrollable main view fills the space above the sticky view pinned to the bottom
        SetupLocationMainView(
            Modifier.constrainAs(mainView) {
                // With fillToConstraints on both axes, the size comes from the links below. The
                // height is the gap between the parent's top and the sticky view's top.
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
                top.linkTo(parent.top)
                bottom.linkTo(stickyView.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            viewData,
            orchestrator,
        )
        // The navigation bar is declared after the main view, so it is drawn over the scrolling
        // content in the top-end corner rather than taking space from it.
        VolvoNavigationBar(
            modifier = Modifier.constrainAs(closeButton) {
                width = Dimension.wrapContent
                height = Dimension.wrapContent
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            }.withTestTag("close_button"),
            actionButtons = listOf(
                NavigationButton.closeIcon({ orchestrator.navigateBack() }),
            ),
        )
        SetupLocationStickyView(
            Modifier.constrainAs(stickyView) {
                width = Dimension.fillToConstraints
                // Wrap-content height gives the sticky view only the height of its button, and the
                // main view's fill-to-constraints height takes the rest.
                height = Dimension.wrapContent
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            viewData,
            orchestrator,
        )
    }
}

@Composable
private fun SetupLocationMainView(
    modifier: Modifier,
    viewData: TormeVikLocationContract.TormeVikLocationState,
    orchestrator: TormeVikLocationSetupViewOrchestrator,
) {
    // The column needs its own scroll because its height is bounded by the constraints.
    // rememberScrollState keeps the offset across recompositions.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
    ) {
        SetupLocationHeader()
        SearchView(viewData, orchestrator)
        MapView(viewData)
        UseMyCurrentCarLocationButton(orchestrator)
    }
}

@Composable
fun SetupLocationHeader() {
    val headingText = stringResource(Strings.charge_location_add_heading)
    HeadingContent(
        modifier = Modifier
            .withTestTag("title_view")
            .padding(
                top = VolvoTheme.dimensions.headerTopPadding,
                bottom = VolvoTheme.dimensions.headerBottomPadding,
            ),
        text = headingText,
        alignment = HeaderAlignment.Start,
    )
    UserInput(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = VolvoTheme.dimensions.contentPadding,
                end = VolvoTheme.dimensions.contentPadding,
                bottom = VolvoTheme.dimensions.contentPadding,
            )
            .withTestTag("description_view"),
        text = stringResource(Strings.charge_location_add_desc),
        alignment = TextAlign.Start,
    )
}

@Composable
private fun SetupLocationStickyView(
    modifier: Modifier,
    viewData: TormeVikLocationContract.TormeVikLocationState,
    orchestrator: TormeVikLocationSetupViewOrchestrator,
) {
    // The button has two separate flags. It is clickable only once hasAddress is true, and it
    // shows a spinner while inProgress is true.
    val isEnabled by viewData.hasAddress.collectAsState()
    val isLoading by viewData.inProgress.collectAsState()
    // The method reference is passed as the click handler, so the button calls the orchestrator
    // directly with no wrapping lambda.
    val onClick = orchestrator::onConfirmLocationClicked
    Column(modifier) {
        PrimaryButton(
            modifier = Modifier.withTestTag("continue_btn"),
            text = stringResource(Strings.charge_SC_setup_btn),
            enabled = isEnabled,
            loading = isLoading,
            onClick = onClick,
        )
    }
}

@Composable
fun MapView(
    viewData: TormeVikLocationContract.TormeVikLocationState,
) {
    // Until carLocation emits a non-null value, the function returns early and no map is drawn.
    // The rest of the column still renders.
    val carLocation = viewData.carLocation.collectAsState().value ?: return
    // The map component takes both the raw car location and this LatLng built from its latitude
    // and longitude.
    val carLocationLatLan = LatLng(carLocation.latitude, carLocation.longitude)
    // The location flow supplies the coordinates shown on the map, while the car location serves
    // as the default.
    val mapState by viewData.location.collectAsState()

    com.galrebex.car.charge.calmelio.ui.tormevik.components.MapViewComponent(
        modifier = Modifier.padding(
            start = VolvoTheme.dimensions.contentPadding,
            top = VolvoTheme.dimensions.contentPadding,
            end = VolvoTheme.dimensions.contentPadding,
        ),
        defaultLocation = carLocation,
        defaultLatLng = carLocationLatLan,
        coordinates = mapState,
    )
}

@Composable
fun UseMyCurrentCarLocationButton(
    orchestrator: TormeVikLocationSetupViewOrchestrator,
) {
    // Tapping this button asks the orchestrator to observe the car's location instead of using a
    // searched address.
    SecondaryButton(
        text = stringResource(Strings.charge_location_add_btn_use_current),
        onClick = orchestrator::observeCarLocation,
    )
}

@Composable
fun SearchView(
    viewData: TormeVikLocationContract.TormeVikLocationState,
    orchestrator: TormeVikLocationSetupViewOrchestrator,
) {
    // The field shows the address flow's text but is driven by taps. A tap calls pickLocation and
    // the clear action calls clearLocation, so any change in the text comes back through the
    // address flow.
    val searchText by viewData.address.collectAsState()
    com.galrebex.car.charge.calmelio.ui.tormevik.components.SearchTextView(
        modifier = Modifier.withTestTag("search_add_field"),
        searchedText = searchText,
        onClick = {
            orchestrator.pickLocation()
        },
        onClearClicked = {
            orchestrator.clearLocation()
        },
    )
}
