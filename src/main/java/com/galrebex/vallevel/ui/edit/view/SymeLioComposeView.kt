package com.galrebex.vallevel.ui.edit.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.vallevel.ui.edit.orchestrator.SymeLioViewOrchestrator
import com.galrebex.vallevel.ui.edit.viewmapper.SymeLioState
import com.galrebex.vallevel.ui.edit.viewmapper.SymeLioViewContract
import com.galrebex.vallevel.ui.trips.view.NoTripsView
import com.galrebex.volvoappui.VolvoScaffold as AppScaffold
import com.galrebex.torravan.utils.withTestTagAsResourceId
import bottomsheet.VolvoModalBottomSheetLayout
import components.CategoryHeaderView
import app.ui.vallevel.DeleteConfirmationDialogView
import app.ui.vallevel.ErrorAlertDialogComposeView as ErrorAlertDialog
import symelio.SymeLioLazyColumnComposeView
import app.vallevel.edit.SymeLioHeadingComposeView
import progress.CircularProgressBar
import theme.AppTheme
import app.trip.category.TripCategoryBar
import ralmenia.DeleteConfirmationDialogStatus
import ralmenia.ErrorDialogState
import trips2.ButtonLabel
import trips2.ScreenState
import trips2.SelectTripDayHeaderUi
import trips2.SelectableTripUi
import org.koin.core.scope.Scope
import kotlinx.coroutines.launch
import java.time.LocalDate

@Composable
fun SymeLioComposeView(
    orchestrator: SymeLioViewOrchestrator,
    viewData: SymeLioViewContract.ViewDataSource,
) {
    // The sheet starts hidden. It is only shown or hidden from coroutines on this scope, because
    // show() and hide() suspend. The scope is cancelled when this composable leaves the
    // composition.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val scope = rememberCoroutineScope()

    // This is collected outside the sheet layout, so the sheet content recomposes whenever the
    // trip details change, even while the sheet is hidden.
    val categoryBottomSheet by viewData.tripDetails.collectAsState()

    AppScaffold(
        topBar = {
            SymeLioToolbar(onBackClick = orchestrator::onBackPressed)
        },
    ) { paddingValues ->
        VolvoModalBottomSheetLayout(
            modifier = Modifier
                .padding(paddingValues)
                .withTestTagAsResourceId("symeLioCategoryChangeBottomSheet"),
            sheetState = sheetState,
            sheetContent = {
                SymeLioCategoryBottomSheet(
                    header = categoryBottomSheet.header,
                    tripCategories = categoryBottomSheet.tripCategories,
                    orchestrator = orchestrator,
                    onDismiss = { scope.launch { sheetState.hide() } },
                )
            },
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
            ) {
                val selectAllHeader by viewData.totalDistance.collectAsState()
                val selectAllText = selectAllHeader.text
                val selectedTripsCount = selectAllHeader.selectedCount
                val symeLioState by viewData.viewState.collectAsState()
                val deleteConfirmationDialogStatus by viewData.deleteConfirmationDialogStatus.collectAsState()
                val tripStatus by viewData.tripStatus.collectAsState()
                val buttonLabel by viewData.selectionStatus.collectAsState()
                val errorDialogState by viewData.errorDialogState.collectAsState()
                val showCategoryChangeBottomSheet by viewData.showCategoryChangeBottomSheet.collectAsState()
                val deleteConfirmationDialogText by viewData.deleteConfirmationDialogText.collectAsState()
                val tripCategoryUi by viewData.tripCategories.collectAsState()

                // weight(1f) gives the filters and list the leftover height, so the actions bar
                // below keeps its own space and stays on screen.
                Column(
                    modifier = Modifier.weight(1f),
                ) {
                    CategoryHeaderView(
                        Modifier.padding(
                            start = AppTheme.spacing.medium,
                            top = AppTheme.spacing.medium,
                            end = AppTheme.spacing.medium,
                        ),
                        tripCategoryUi.header.text,
                        tripCategoryUi.header.size,
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(AppTheme.spacing.medium),
                    ) {
                        TripCategoryBar(
                            tripCategoryUi.tripCategories,
                        ) { type, isChecked ->
                            orchestrator.setFilterTypeChecked(type, isChecked)
                        }
                    }

                    // The dialog is drawn over whatever load state is current. It stays up until
                    // the status is no longer Shown.
                    if (deleteConfirmationDialogStatus is DeleteConfirmationDialogStatus.Shown) {
                        DeleteConfirmationDialogView(
                            deleteConfirmationDialogText.format(),
                            orchestrator::onCancelClickInDeleteDialog,
                            orchestrator::onOkClickInDeleteDialog,
                        )
                    }

                    when (symeLioState) {
                        is SymeLioState.Loading -> {
                            Column(
                                modifier = Modifier.fillMaxSize(),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                CircularProgressBar(
                                    Modifier.withTestTagAsResourceId("circularProgressBar"),
                                )
                            }
                        }
                        is SymeLioState.Success -> {
                            // A `by`-delegated local cannot be smart-cast, so the explicit cast is
                            // needed even inside the Success branch.
                            val tripsPerDay = (symeLioState as SymeLioState.Success).trips
                            Column(
                                modifier = Modifier.fillMaxSize(),
                            ) {
                                SymeLioHeadingComposeView(
                                    selectAllText.format(),
                                    selectedTripsCount,
                                    orchestrator::onAllTripsSelectionStateToggle,
                                )

                                SymeLioLazyColumn(
                                    onTripSelected = { tripItem, isChecked ->
                                        orchestrator.setTripSelected(tripItem.tripId, isChecked)
                                    },
                                    onDaySelected = { tripDay, isChecked ->
                                        orchestrator.setTripDaySelected(tripDay, isChecked)
                                    },
                                    tripsPerDay = tripsPerDay,
                                )
                            }
                        }
                        is SymeLioState.NoTrips -> NoTripsView()
                    }
                }

                // tripStatus may be null, in which case no status text is passed.
                val statusText = tripStatus?.value
                val actionButtonText = buttonLabel.buttonTextId
                // This `when` has no else branch, so a new ButtonLabel subtype will not compile
                // until it gets an action here.
                val onActionClick = when (buttonLabel) {
                    is ButtonLabel.Merge -> orchestrator::onMergeActionClick
                    is ButtonLabel.Unmerge -> orchestrator::onUnmergeActionClick
                }

                SymeLioActionsComposeView(
                    statusText,
                    actionButtonText,
                    onActionClick,
                    orchestrator::onDeleteActionClick,
                ) {
                    // onSelectAllClick runs before the sheet check. The check reads the collected
                    // state when the coroutine runs, which may not yet include anything this click
                    // emitted.
                    orchestrator.onSelectAllClick()
                    // Hides the category sheet when idle, otherwise brings it up
                    scope.launch {
                        if (showCategoryChangeBottomSheet is ScreenState.IdleState) {
                            sheetState.hide()
                        } else {
                            sheetState.show()
                        }
                    }
                }

                // The error dialog comes after the actions bar, so it draws above the rest of the
                // column.
                if (errorDialogState is ErrorDialogState.Shown) {
                    ErrorAlertDialog(
                        Modifier.withTestTagAsResourceId("errorDialog"),
                        orchestrator::onErrorDialogDismissed,
                    )
                }
            }
        }
    }
}

@Composable
fun Scope.SymeLioComposeView() {
    // Both dependencies come from the receiver Koin scope, and get throws if either has no
    // definition there. The other overload takes them directly instead.
    val orchestrator = get<SymeLioViewOrchestrator>()
    val viewDataSource = get<SymeLioViewContract.ViewDataSource>()
    SymeLioComposeView(
        orchestrator = orchestrator,
        viewData = viewDataSource,
    )
}

/**
 * This only forwards its arguments, with the map passed first, to match
 * SymeLioLazyColumnComposeView's parameter order.
 */
@Composable
private fun SymeLioLazyColumn(
    onTripSelected: (SelectableTripUi, Boolean) -> Unit,
    onDaySelected: (LocalDate, Boolean) -> Unit,
    tripsPerDay: Map<SelectTripDayHeaderUi, List<SelectableTripUi>>,
) {
    SymeLioLazyColumnComposeView(
        tripsPerDay,
        onTripSelected,
        onDaySelected,
    )
}
