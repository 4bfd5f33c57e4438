/*
 * Draws the charging-location setup screen from the flows in
 * TormeVikLocationContract.LocationStateFlows and sends user actions to a TormeVikLocationView
 * orchestrator. TormeVikLocationComposeView keeps a bottom sheet in step with the expanded flag in
 * both directions: the flag drives expand and collapse, and a collapse seen while the flag is
 * still true is reported back through onBottomSheetDismissed. Under the sheet it shows either the
 * retry view or a setup layout. That layout stacks a scrolling header, search field and map above
 * a pinned continue button, with a close bar on top and a touch-blocking overlay while the sheet
 * is open. The sheet offers two buttons that pass true or false to setTormeVikEnabled.
 */
@file:JvmName("TormeVikLocationComposeViewKt")

package com.galrebex.car.charge.calmelio.ui.tormevik.location

import androidx.compose.foundation.background
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import torravan.buttons.VolvoButton
import com.google.android.gms.maps.model.LatLng
import com.galrebex.car.charge.calmelio.ui.tormevik.components.MapViewComponent
import com.galrebex.car.charge.calmelio.ui.tormevik.components.SearchTextView
import androidx.compose.material.BottomSheetScaffold as VolvoBottomSheetScaffold
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import androidx.compose.ui.platform.testTag
import headers.TitleText
import kotlinx.coroutines.launch
import se.evtanor.vcc.R
import text.TextBody
import theme.AppTheme

@Composable
internal fun TormeVikLocationComposeView(
    orchestrator: TormeVikLocationView,
    viewData: TormeVikLocationContract.LocationStateFlows,
) {
    // Remembered across recompositions, so both effects below watch the same sheet state object.
    val scaffoldState = rememberBottomSheetScaffoldState()

    // This scope belongs to the composition, not to an effect, so an expand or collapse started
    // here keeps running when the first effect restarts on a new flag value.
    val scope = rememberCoroutineScope()

    // Each collected value recomposes this function when its flow changes, which also re-keys the
    // effects that read it.
    val bottomSheetExpanded by viewData.isBottomSheetExpanded.collectAsState()
    val isContractCardVisible by viewData.isContractCardVisible.collectAsState()
    val isMapVisible by viewData.isMapVisible.collectAsState()

    // Opens or closes the sheet whenever the expanded flag changes
    LaunchedEffect(bottomSheetExpanded) {
        // The effect restarts on every change of the flag. For example, false to true launches
        // expand(), and true to false launches collapse(); both are suspending sheet animations.
        if (bottomSheetExpanded) {
            scope.launch {
                scaffoldState.bottomSheetState.expand()
            }
        } else {
            scope.launch {
                scaffoldState.bottomSheetState.collapse()
            }
        }
    }

    // Reports a sheet that got collapsed while it should be expanded
    LaunchedEffect(scaffoldState.bottomSheetState) {
        // snapshotFlow emits only when isCollapsed changes. A collapse caused by the flag turning
        // false is ignored because the flag is already false. A swipe-down while the flag is still
        // true is passed on to onBottomSheetDismissed. Keyed on the state object, this collector
        // runs for as long as the screen stays composed.
        snapshotFlow { scaffoldState.bottomSheetState.isCollapsed }
            .collect { isCollapsed ->
                if (isCollapsed && bottomSheetExpanded) {
                    orchestrator.onBottomSheetDismissed()
                }
            }
    }

    // The outer scaffold's padding goes onto the sheet scaffold. The sheet gets rounded top
    // corners only and no elevation.
    VolvoScaffold { paddingValues ->
        VolvoBottomSheetScaffold(
            sheetContent = {
                ChooseElectricityContractBottomSheetView(
                    viewData = viewData,
                    orchestrator = orchestrator,
                )
            },
            modifier =
                Modifier
                    .padding(paddingValues)
                    .testTag("electricity_contract_bottom_sheet"),
            scaffoldState = scaffoldState,
            sheetShape =
                RoundedCornerShape(
                    topStart = AppTheme.dimensions.small,
                    topEnd = AppTheme.dimensions.small,
                ),
            sheetElevation = 0.dp,
        ) {
            // A failed setup shows the retry view, reported once when it appears; otherwise the
            // setup, with the flag passed down so the content can draw its blur overlay while the
            // sheet is open.
            if (isMapVisible) {
                // Keyed on Unit, so showEmptyState runs once each time this branch enters the
                // composition, not on every recomposition.
                LaunchedEffect(Unit) { orchestrator.showEmptyState() }
                TormeVikLocationRetryComposeView(viewData, orchestrator)
            } else {
                if (isContractCardVisible) {
                    // Runs once when the card flag becomes true while this branch is shown. The
                    // setup view below is still composed in the same pass.
                    LaunchedEffect(Unit) { orchestrator.navigateBack() }
                }
                SetupLocationComposeView(
                    viewData = viewData,
                    orchestrator = orchestrator,
                    bottomSheetExpanded = bottomSheetExpanded,
                )
            }
        }
    }
}

@Composable
internal fun SetupLocationComposeView(
    viewData: TormeVikLocationContract.LocationStateFlows,
    orchestrator: TormeVikLocationView,
    bottomSheetExpanded: Boolean,
) {
    // One flag feeds both the main and the sticky view, so the disclaimer and the button's action
    // always follow the same mode.
    val managedEnergyContract by viewData.managedEnergyContract.collectAsState()

    ConstraintLayout(
        modifier = Modifier.fillMaxSize(),
    ) {
        val (closeButton, mainContent, sticky) = createRefs()

        SetupLocationMainView(
            modifier =
                Modifier.constrainAs(mainContent) {
                    top.linkTo(parent.top)
                    // Linking the bottom to the button's top with fillToConstraints gives the
                    // scroll area exactly the height left above the pinned button.
                    bottom.linkTo(sticky.top)
                    height = Dimension.fillToConstraints
                },
            viewData = viewData,
            orchestrator = orchestrator,
            isSetupFlow = managedEnergyContract,
        )

        // Only the top is constrained. Coming after the main content in layout order, the bar is
        // drawn over it.
        VolvoNavigationBar(
            modifier =
                Modifier
                    .constrainAs(closeButton) {
                        top.linkTo(parent.top)
                    }
                    .testTag("close_button"),
            actionButtons = listOf(NavigationButton.closeIcon { orchestrator.onCloseClicked() }),
        )

        // The overlay has no constraints, so it sits at the parent's origin and fills it. It is
        // drawn over the main content and the close bar, and it exists only while the sheet flag
        // is true.
        if (bottomSheetExpanded) {
            BottomSheetBlurBackground(modifier = Modifier.testTag("bottom_sheet_blur_background"))
        }

        SetupLocationStickyView(
            modifier =
                Modifier.constrainAs(sticky) {
                    bottom.linkTo(parent.bottom)
                },
            viewData = viewData,
            orchestrator = orchestrator,
            isSetupFlow = managedEnergyContract,
        )
    }
}

@Composable
internal fun SetupLocationHeader() {
    // Leaves room at the top, where the close bar overlaps the scrolling content.
    Spacer(modifier = Modifier.height(AppTheme.dimensions.large))
    TitleText(
        modifier = Modifier
            .testTag("title_view")
            .padding(
                top = AppTheme.dimensions.medium,
                bottom = AppTheme.dimensions.small,
            ),
        text = stringResource(id = R.string.charge_SC_setup_heading),
        alignment = HeaderAlignment.Center,
    )
    TextBody(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = AppTheme.dimensions.medium,
                end = AppTheme.dimensions.medium,
                bottom = AppTheme.dimensions.extraLarge,
            )
            .testTag("description_view"),
        text = stringResource(id = R.string.charge_SC_setup_desc),
        alignment = TextAlign.Center,
    )
}

@Composable
internal fun SetupLocationMainView(
    modifier: Modifier,
    viewData: TormeVikLocationContract.LocationStateFlows,
    orchestrator: TormeVikLocationView,
    isSetupFlow: Boolean,
) {
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
    ) {
        SetupLocationHeader()

        SearchView(viewData = viewData, orchestrator = orchestrator)

        MapView(viewData = viewData)

        // The disclaimer appears only when the managed contract flag is false. The weighted spacer
        // is placed before it in the column.
        if (!isSetupFlow) {
            Spacer(modifier = Modifier.weight(1f))

            TextBody(
                modifier = Modifier
                    .padding(AppTheme.dimensions.medium)
                    .testTag("info_view"),
                text = stringResource(id = R.string.charge_SC_setting_disclaimer),
            )
        }
    }
}

@Composable
internal fun SetupLocationStickyView(
    modifier: Modifier,
    viewData: TormeVikLocationContract.LocationStateFlows,
    orchestrator: TormeVikLocationView,
    isSetupFlow: Boolean,
) {
    val isContinueEnabled by viewData.isContinueEnabled.collectAsState()
    val isLoading by viewData.isSubmitLoading.collectAsState()

    // A method reference chosen once per recomposition. The managed-contract mode confirms the
    // location, and the other mode moves to the next step.
    val onClick: () -> Unit =
        if (isSetupFlow) {
            orchestrator::onConfirmLocationClicked
        } else {
            orchestrator::onNextButtonClicked
        }

    Column(modifier = modifier) {
        // Both enabled and loading come from the orchestrator's flows, so the button itself holds
        // no state.
        VolvoButton(
            modifier = Modifier.testTag("continue_btn"),
            text = stringResource(id = R.string.charge_SC_setup_btn),
            enabled = isContinueEnabled,
            loading = isLoading,
            onClick = onClick,
        )
    }
}

@Composable
internal fun MapView(viewData: TormeVikLocationContract.LocationStateFlows) {
    val currentLocation by viewData.currentLocation.collectAsState()
    // Rebuilt from the collected location on every recomposition. The map gets both this LatLng
    // and the original location object.
    val currentLocationLatLng = LatLng(currentLocation.latitude, currentLocation.longitude)
    val cameraPositionState by viewData.cameraPositionState.collectAsState()

    MapViewComponent(
        modifier = Modifier.padding(AppTheme.dimensions.medium),
        defaultLocation = currentLocation,
        defaultLatLng = currentLocationLatLng,
        coordinates = cameraPositionState,
    )
}

@Composable
internal fun SearchView(
    viewData: TormeVikLocationContract.LocationStateFlows,
    orchestrator: TormeVikLocationView,
) {
    val searchText by viewData.searchText.collectAsState()

    // The field shows the flow's text rather than keeping its own. Tapping it calls updateSummary,
    // and the clear action calls showError.
    SearchTextView(
        modifier = Modifier.testTag("search_add_field"),
        searchedText = searchText,
        onClick = { orchestrator.updateSummary() },
        onClearClicked = { orchestrator.showError() },
    )
}

@Composable
internal fun ChooseElectricityContractBottomSheetView(
    viewData: TormeVikLocationContract.LocationStateFlows,
    orchestrator: TormeVikLocationView,
) {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
    ) {
        TitleText(
            modifier = Modifier
                .testTag("electricity_contract_title_view")
                .padding(
                    top = AppTheme.dimensions.medium,
                    bottom = AppTheme.dimensions.small,
                ),
            text = stringResource(id = R.string.charge_SC_setup_contract_modal_title),
            alignment = HeaderAlignment.Center,
        )

        TextBody(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.dimensions.medium)
                .testTag("electricity_contract_description_view"),
            text = stringResource(id = R.string.charge_SC_setup_contract_modal_desc),
            alignment = TextAlign.Center,
        )

        // The sheet's two answers: an hourly (spot price) contract or not.
        Column(modifier = Modifier.padding(AppTheme.dimensions.medium)) {
            // Both buttons call the same orchestrator method, differing only in the Boolean: true
            // for this primary button and false for the secondary one below.
            VolvoButton(
                modifier = Modifier.fillMaxWidth().testTag("yes_btn"),
                type = ButtonType.Primary,
                text = stringResource(id = R.string.charge_SC_setup_contract_modal_yes_btn),
                onClick = { orchestrator.setTormeVikEnabled(true) },
            )
            VolvoButton(
                modifier = Modifier.fillMaxWidth().testTag("no_btn"),
                type = ButtonType.Secondary,
                text = stringResource(id = R.string.charge_SC_setup_contract_modal_no_btn),
                onClick = { orchestrator.setTormeVikEnabled(false) },
            )
        }
    }
}

@Composable
internal fun BottomSheetBlurBackground(modifier: Modifier) {
    // Fills whatever box it is placed in and paints the overlay color at 40 percent alpha, so the
    // content beneath stays visible but dimmed.
    Box(
        modifier =
            modifier
                .fillMaxSize()
                .background(
                    AppTheme.colors.overlay.primary.copy(alpha = 0.4f),
                )
                // Consumes touches so the content below stays inactive
                .pointerInput(Unit) { },
    )
}
