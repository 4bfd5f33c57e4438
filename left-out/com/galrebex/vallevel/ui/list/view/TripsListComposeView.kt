/*
 * Builds the trips list screen in Jetpack Compose: a scaffold with a back-navigation bar wraps a
 * modal bottom sheet, whose body is a lazy column of a filter row, a summary, a manage button and
 * the trip list. State flows from the view data are collected with lifecycle awareness, and user
 * actions go either to the orchestrator or back into the view data. One bottom sheet host, built
 * from the remembered content holder, coroutine scope and sheet state, is shared by navigation and
 * the date range calendar. A Koin scope overload resolves both dependencies and delegates to the
 * main composable.
 */
package com.galrebex.vallevel.ui.list.view

import androidx.compose.foundation.layout.ColumnScope
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.material.ModalBottomSheetLayout
import button.ButtonIcon
import torravan.buttons.VolvoButton
import com.galrebex.vallevel.ui.calendarcomponent.DateRangeCalendarComponent
import com.galrebex.vallevel.ui.categorycomponent.TripCategoryMenuComponent
import com.galrebex.vallevel.ui.list.orchestrator.TripListOrchestrator
import com.galrebex.vallevel.ui.list.viewmapper.TripListViewMapper
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import org.koin.core.scope.Scope
import theme.MaterialVolvoTheme

@Composable
fun TripsListComposeView(
    orchestrator: TripListOrchestrator,
    viewData: TripListViewMapper.TripsListViewData
) {
    // Lifecycle-aware collection pauses while the lifecycle is below STARTED and supplies each
    // flow's current value as Compose state, so the screen recomposes on every emission.
    val tripGroups by viewData.tripGroups.collectAsStateWithLifecycle()
    val isSelectionMode by viewData.isSelectionMode.collectAsStateWithLifecycle()
    val tripSummary by viewData.tripSummary.collectAsStateWithLifecycle()
    // These two are called on every recomposition and handed on uncollected to the filter
    // components, unlike the values collected around them.
    val categories = viewData.categories()
    val dateRange = viewData.dateRange()
    val tripList by viewData.tripList.collectAsStateWithLifecycle()
    val loading by viewData.loading.collectAsStateWithLifecycle()
    val tripFilter by viewData.tripFilter.collectAsStateWithLifecycle()
    // Content shown in the modal bottom sheet
    val bottomSheetContent: MutableState<@Composable ColumnScope.() -> Unit> =
        remember { mutableStateOf({}) }

    val coroutineScope = rememberCoroutineScope()
    // The sheet starts hidden, and skipHalfExpanded makes showing it go straight to fully
    // expanded. allowBottomSheetValue accepts every transition, so users can always swipe or tap
    // it closed.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = ::allowBottomSheetValue,
        skipHalfExpanded = true
    )
    // Remembered without keys, so the host is built once and keeps the same content holder, scope
    // and sheet state across recompositions. Replacing bottomSheetContent.value is what changes
    // what ModalBottomSheetLayout renders.
    val bottomSheetHost = remember {
        TripsListBottomSheetHost(
            bottomSheetContent,
            coroutineScope,
            bottomSheetState
        )
    }


    // Emitted ahead of the scaffold and given the same host the calendar uses, so both work with
    // one sheet.
    TripsListNavigation(
        orchestrator = orchestrator,
        viewData = viewData,
        bottomSheetHost = bottomSheetHost
    )
    VolvoScaffold(
        topBar = {
            VolvoNavigationBar(
                modifier = Modifier.fillMaxWidth(),
                navigationButton = NavigationButton.backIcon(orchestrator::onBackPressed),
            )
        }) { paddingValues ->
        ModalBottomSheetLayout(
            modifier = Modifier.padding(paddingValues),
            sheetState = bottomSheetState,
            sheetContent = bottomSheetContent.value
        ) {
            // Each item key must stay unique within this column, since Compose rejects duplicate
            // keys. The whole trip list sits in one item.
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                item("Filter") {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = MaterialVolvoTheme.spacing.m),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        DateRangeCalendarComponent(
                            dateRangeFlow = dateRange,
                            bottomSheetHost = bottomSheetHost
                        )
                        TripCategoryMenuComponent(categoriesFlow = categories)
                    }
                }
                // Only the click callback reaches the summary component, which gets no data from
                // this screen.
                item("Summary") {
                    TripSummaryComponent(
                        onTripSummaryClick = orchestrator::onTripSummaryClick
                    )
                }
                item("Select") {
                    // The button is always visible with fixed text. Its icon action asks the
                    // orchestrator to toggle selection mode, and the new mode comes back through
                    // isSelectionMode.
                    VolvoButton(
                        modifier = Modifier.padding(
                            start = MaterialVolvoTheme.spacing.itemPadding,
                            end = MaterialVolvoTheme.spacing.itemPadding,
                            bottom = MaterialVolvoTheme.spacing.itemPadding
                        ),
                        isVisible = true,
                        text = "Manage",
                        leftIconFlow = ButtonIcon.Action(
                            contentDescription = "Select",
                            onClick = orchestrator::onTripListSelectToggle
                        )
                    )
                }
                item("TripGroups") {
                    // Callbacks are split: selection changes, delete and edit trip go to the
                    // orchestrator, while editing the list, long press and opening a trip go to
                    // the view data.
                    TripsListComponent(
                        tripListFlow = tripList,
                        tripFilterFlow = tripFilter,
                        isSelectionMode = isSelectionMode,
                        onSelectionStateChanged = orchestrator::onSelectionStateChanged,
                        onEditTripListClick = viewData::onEditTripListClick,
                        onTripLongPress = viewData::onLongPressedForTrip,
                        onTripOpenClick = viewData::onTripOpenClick,
                        onDeleteTripClick = orchestrator::onDeleteTripClick,
                        onEditTripClick = orchestrator::onEditTripClick
                    )
                }
            }
        }
    }
}

// Every bottom sheet state change is allowed.
private fun allowBottomSheetValue(it: ModalBottomSheetValue): Boolean {
    return true
}

/**
 * Resolves both dependencies from the enclosing Koin scope on each composition. get fails if
 * either type has no definition in that scope.
 */
@Composable
fun Scope.TripsListComposeView() {
    val orchestrator = get<TripListOrchestrator>()
    val viewData = get<TripListViewMapper.TripsListViewData>()
    TripsListComposeView(orchestrator, viewData)
}
