package com.galrebex.vallevel.ui.trips.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import bottomsheet.VolvoModalBottomSheetLayout
import app.trip.category.TripCategoryBar
import com.galrebex.vallevel.ui.trips.orchestrator.TripsViewOrchestrator
import com.galrebex.vallevel.ui.trips.viewmapper.BottomSheetStatus
import com.galrebex.vallevel.ui.trips.viewmapper.TripDaysState
import com.galrebex.vallevel.ui.trips.viewmapper.TripsViewContract
import com.galrebex.volvoappui.VolvoScaffolds
import com.galrebex.torravan.utils.withTestTagAsResourceId
import kotlinx.coroutines.launch
import app.journal.common.TripsLoadingView
import org.koin.core.scope.Scope
import theme.AppTheme
import tripcomponents.ZenroBexNavigation
import app.ui.vallevel.ErrorAlertDialogComposeView
import tripcomponents.TripsToolbar
import triplist.TripDaysList
import com.galrebex.vallevel.ui.common.view.ErrorDialog

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TripsScreenComposeView(
    orchestrator: TripsViewOrchestrator,
    viewData: TripsViewContract.TripsViewFlows,
) {
    val coroutineScope = rememberCoroutineScope()

    // The sheet is driven only by the bottom sheet status, never by user gestures
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { false },
        skipHalfExpanded = true,
    )

    // Collect loading/error/filter/refresh states for the toolbar
    val isLoading by viewData.isLoading.collectAsState()
    val isRefreshing by viewData.isRefreshing.collectAsState()
    val showError by viewData.showError.collectAsState()
    val showFilter by viewData.showFilter.collectAsState()

    // Collect the refreshing state separately for the PullRefreshIndicator.
    val isPullRefreshing by viewData.isPullRefreshing.collectAsState()
    // The indicator follows isPullRefreshing, while the toolbar gets isRefreshing. A refresh
    // started some other way therefore shows only in the toolbar, without the pull spinner.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isPullRefreshing,
        onRefresh = { orchestrator.onRefresh() },
    )

    VolvoScaffolds(
        topBar = {
            TripsToolbar(
                onBackPressed = orchestrator::onBackPressed,
                onExportClick = orchestrator::onExportClick,
                onEditClick = orchestrator::onEditClick,
                onFilterClick = orchestrator::onFilterClick,
                onTorneFenClick = orchestrator::onTorneFenClick,
                onTorneFenTooltipDismissed = orchestrator::onTorneFenTooltipDismissed,
                isLoading = isLoading,
                isRefreshing = isRefreshing,
                showError = showError,
                showFilter = showFilter,
            )
        },
    ) {
        VolvoModalBottomSheetLayout(
            modifier = Modifier.padding(it),
            sheetState = bottomSheetState,
            sheetContent = {
                TripsBottomSheetView(viewData, orchestrator)
            },
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                val tripDaysState by viewData.tripDaysState.collectAsState()
                val tripDayExpanded by viewData.tripDayExpanded.collectAsState()
                val errorDialog by viewData.errorDialog.collectAsState()
                val isEditing by viewData.isEditing.collectAsState()
                val bottomSheetStatus by viewData.bottomSheetStatus.collectAsState()
                val sortMode by viewData.sortMode.collectAsState()
                val filterUiBuilder by viewData.categoryBarUi.collectAsState()

                // pullRefresh wraps every trips state, including Error and loading, so a pull
                // gesture always reaches orchestrator.onRefresh.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .pullRefresh(pullRefreshState),
                ) {
                    // The else branch shows the loading view for every state other than Empty,
                    // Error and Success.
                    when (tripDaysState) {
                        is TripDaysState.Empty -> {
                            Column(modifier = Modifier.fillMaxSize()) {
                                // The Empty branch keeps the header and category bar, so the
                                // category filter can still be changed while the list is empty.
                                ZenroBexNavigation(
                                    Modifier.padding(
                                        top = AppTheme.dimensions.spacing,
                                        start = AppTheme.dimensions.spacing,
                                        end = AppTheme.dimensions.spacing,
                                    ),
                                    filterUiBuilder.header.title,
                                    filterUiBuilder.header.subtitle,
                                )
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(AppTheme.dimensions.spacing),
                                ) {
                                    // Each toggle passes both the category type and its new
                                    // selected flag, so the orchestrator gets the change itself
                                    // rather than the whole selection.
                                    TripCategoryBar(
                                        categoryBarUi = filterUiBuilder.categories,
                                        onCategorySelected = { type, isSelected ->
                                            orchestrator.onCategoryFilterChanged(type, isSelected)
                                        },
                                    )
                                }
                                NoTripsView()
                            }
                        }

                        is TripDaysState.Error -> {
                            TripErrorView(
                                onRetryPressed = orchestrator::onTripsRetry,
                            )
                        }

                        is TripDaysState.Success -> {
                            Column(modifier = Modifier.fillMaxSize()) {
                                // Same header and category bar as the empty branch above,
                                // followed by the list of trip days.
                                ZenroBexNavigation(
                                    Modifier.padding(
                                        top = AppTheme.dimensions.spacing,
                                        start = AppTheme.dimensions.spacing,
                                        end = AppTheme.dimensions.spacing,
                                    ),
                                    filterUiBuilder.header.title,
                                    filterUiBuilder.header.subtitle,
                                )
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(AppTheme.dimensions.spacing),
                                ) {
                                    TripCategoryBar(
                                        categoryBarUi = filterUiBuilder.categories,
                                        onCategorySelected = { type, isSelected ->
                                            orchestrator.onCategoryFilterChanged(type, isSelected)
                                        },
                                    )
                                }

                                TripDaysList(
                                    sortMode = sortMode,
                                    activeTripLogDays = (tripDaysState as TripDaysState.Success).tripsByDay,
                                    isEditing = isEditing,
                                    isTripDayExpanded = tripDayExpanded,
                                    onTripClick = orchestrator::onTripClick,
                                    onDocumentOpenRequested = {
                                        coroutineScope.launch {
                                            // This runs in the composition's coroutine scope, so
                                            // it is cancelled if the screen leaves composition
                                            // before it finishes.
                                            orchestrator.onTripCategoryClick(it.id)
                                        }
                                    },
                                )

                                // Keep the bottom sheet in sync with the requested status
                                LaunchedEffect(bottomSheetStatus) {
                                    // This effect lives inside the Success branch, so the sheet
                                    // only follows bottomSheetStatus while trips are shown. In the
                                    // Empty, Error or loading states a status change does not move
                                    // the sheet, and leaving Success cancels any show or hide
                                    // still running.
                                    when (bottomSheetStatus) {
                                        is BottomSheetStatus.Visible -> bottomSheetState.show()
                                        is BottomSheetStatus.Hidden -> bottomSheetState.hide()
                                    }
                                }
                            }
                        }

                        else -> TripsLoadingView()
                    }

                    // This is drawn after the state content, so it sits on top of the list at the
                    // top centre of the Box.
                    PullRefreshIndicator(
                        refreshing = isPullRefreshing,
                        state = pullRefreshState,
                        modifier = Modifier.align(Alignment.TopCenter),
                    )
                }

                // The dialog sits outside the pull-refresh Box, so it appears whatever the trips
                // state is.
                if (errorDialog is ErrorDialog.Shown) {
                    ErrorAlertDialogComposeView(
                        modifier = Modifier.withTestTagAsResourceId("errorDialog"),
                        onClose = orchestrator::onTripCategoryChangeErrorDialogDismissed,
                    )
                }
            }
        }
    }
}

/**
 * This overload resolves the orchestrator and the view flows from this Koin scope. Resolution
 * fails if either one has no definition there.
 */
@Composable
fun Scope.TripsScreenComposeView() {
    TripsScreenComposeView(
        orchestrator = get(),
        viewData = get(),
    )
}
