/*
 * Draws the trips screen from the flows in TripsViewContract.TripsViewFlows and passes every user
 * action to TripsViewOrchestrator, so the orchestrator changes what is shown only by emitting new
 * flow values. A flag flow is turned into show and hide calls on a modal bottom sheet, and
 * TripsState picks what the list area shows. The header reports where the insights button sits
 * into local state, and the tooltip drawn outside the sheet layout reads that state. The Scope
 * overload gets both dependencies from Koin and calls the main composable.
 */
package com.galrebex.vallevel.ui.trips.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import app.ralmenia.ui.CategoryBarHeaderUi
import app.resources2.StringResourceIds
import app.trip.category.TripCategoryBar
import app.ui.text2.VolvoText
import bottomsheet.VolvoModalBottomSheetLayout
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.utils.withTestTagAsResourceId
import com.galrebex.vallevel.ui.trips.orchestrator.TripsViewOrchestrator
import com.galrebex.vallevel.ui.trips.view.tripslazycolumn.TripsLazyColumnComposeView
import com.galrebex.vallevel.ui.trips.viewmapper.TripsState
import com.galrebex.vallevel.ui.trips.viewmapper.TripsViewContract
import com.galrebex.volvoappui.theme.VolvoTheme
import org.koin.core.scope.Scope
import torravan.buttons.VolvoButton

/**
 * Opt-in is needed because the Material pull-refresh and modal bottom sheet state APIs used here
 * are marked ExperimentalMaterialApi.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TripsScreenComposeView(
    orchestrator: TripsViewOrchestrator,
    viewData: TripsViewContract.TripsViewFlows,
) {
    // collectAsState takes no initial value here, so these flows are StateFlows and the first
    // frame uses their current values; any new emission recomposes the screen.
    val tripsState by viewData.tripsState.collectAsState()
    val categoryBar by viewData.categoryBar.collectAsState()
    val isLoading by viewData.isLoading.collectAsState()
    val isTripCategoriesSheetShown by viewData.isTripCategoriesSheetShown.collectAsState()
    val isTorneFenSupported by viewData.isTorneFenSupported.collectAsState()
    val isTorneFenTooltipVisible by viewData.isTorneFenTooltipVisible.collectAsState()

    // The sheet is driven only by the orchestrator's bottom sheet state, never by user gestures;
    // its own close action reports onBottomSheetDialogClosed.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { false },
        skipHalfExpanded = true,
    )
    // The effect restarts whenever the flag changes, which cancels a show or hide animation still
    // running and starts the opposite one, so the sheet ends in the last requested state.
    LaunchedEffect(isTripCategoriesSheetShown) {
        if (isTripCategoriesSheetShown) bottomSheetState.show() else bottomSheetState.hide()
    }

    // A pull reloads the trips through onScreenVisible, which also raises isLoading.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isLoading,
        onRefresh = orchestrator::onScreenVisible,
    )
    // Root position of the insights button, where the TorneFen tooltip points.
    var insightsButtonBounds by remember { mutableStateOf(Offset.Zero) }

    // The sheet content gets the same flows and orchestrator, so it reads the same state as the
    // screen and sends its actions to the same place.
    VolvoModalBottomSheetLayout(
        sheetState = bottomSheetState,
        sheetContent = { TripsBottomSheetView(viewData, orchestrator) },
    ) {
        // pullRefresh picks up the overscroll from the scrollable content inside, and the Box lets
        // the indicator sit over the column.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pullRefresh(pullRefreshState),
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                // The position callback runs on every layout pass, but mutableStateOf ignores an
                // equal value, so the tooltip recomposes only when the button really moves.
                TripsHeader(
                    header = categoryBar.header,
                    isTorneFenSupported = isTorneFenSupported,
                    onTorneFenClick = orchestrator::onTorneFenClick,
                    onInsightsButtonPositioned = { insightsButtonBounds = it },
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = VolvoTheme.spacing.medium),
                ) {
                    TripCategoryBar(
                        categoryList = categoryBar.tripCategories,
                        onCategorySelected = orchestrator::onTripCategoryFilterClick,
                    )
                }
                // Copying the delegated property into a local lets the when branches smart-cast
                // it, so state.trips can be read in the Success branch.
                when (val state = tripsState) {
                    is TripsState.Loading -> TripsLoadingComposeView()
                    is TripsState.Empty -> NoTripsView()
                    is TripsState.Error -> TripErrorView(onTripsRetry = orchestrator::onTripsRetry)
                    // A row opens the trip; its category icon selects the trip and opens the
                    // category sheet.
                    is TripsState.Success -> TripsLazyColumnComposeView(
                        trips = state.trips,
                        onTripItemClick = orchestrator::onEditTrip,
                        isCategoryIconBadgeVisible = false,
                        onTripCategoryIconClick = { trip -> orchestrator.onTripClick(trip.id) },
                    )
                }
            }

            // The indicator is placed after the column so it draws on top of the list, and it
            // spins for as long as isLoading is true, whoever started the load.
            PullRefreshIndicator(
                refreshing = isLoading,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
            )
        }
    }

    // The tooltip sits outside the sheet layout and gets root coordinates, which match
    // boundsInRoot. It gets Offset.Zero until the button is first laid out, and it keeps the last
    // position if the button later leaves the composition.
    TorneFenTooltip(
        insightsButtonBounds = insightsButtonBounds,
        isTooltipVisible = isTorneFenTooltipVisible,
        onTorneFenPopupDismissed = orchestrator::onTorneFenTooltipDismissed,
    )
}

/**
 * The period and total distance of the listed trips, and the insights button when the car
 * supports TorneFen.
 */
@Composable
private fun TripsHeader(
    header: CategoryBarHeaderUi,
    isTorneFenSupported: Boolean,
    onTorneFenClick: () -> Unit,
    onInsightsButtonPositioned: (Offset) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(VolvoTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the texts all the width that is left over, so the button keeps its
        // natural width at the end of the row.
        Column(modifier = Modifier.weight(1f)) {
            VolvoText(
                modifier = Modifier.withTestTagAsResourceId("totalDatesText"),
                text = header.totalDatesText.format(),
                color = VolvoTheme.colors.text.primary,
                style = VolvoTheme.typography.body,
            )
            VolvoText(
                modifier = Modifier.withTestTagAsResourceId("totalDistanceText"),
                text = header.totalDistanceText.format(),
                color = VolvoTheme.colors.text.secondary,
                style = VolvoTheme.typography.body,
            )
        }
        // The button, and so the position callback, exists only while TorneFen is supported.
        if (isTorneFenSupported) {
            VolvoButton(
                modifier = Modifier.onGloballyPositioned { onInsightsButtonPositioned(it.boundsInRoot().topLeft) },
                type = ButtonType.Text,
                size = ButtonSize.Small,
                text = stringResource(StringResourceIds.trips_get_insights),
                testTag = "torneFenButton",
                onClick = onTorneFenClick,
            )
        }
    }
}

/**
 * Koin resolves both arguments from this scope, and get throws if either is not declared there.
 */
@Composable
fun Scope.TripsScreenComposeView() {
    TripsScreenComposeView(
        orchestrator = get(),
        viewData = get(),
    )
}
