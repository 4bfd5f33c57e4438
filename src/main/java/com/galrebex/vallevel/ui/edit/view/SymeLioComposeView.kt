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
import com.galrebex.vallevel.ui.edit.viewmapper.ViewState
import com.galrebex.vallevel.ui.edit.viewmapper.SymeLioViewContract
import com.galrebex.vallevel.ui.trips.view.NoTripsView
import com.galrebex.volvoappui.VolvoScaffold as AppScaffold
import com.galrebex.torravan.utils.withTestTagAsResourceId
import bottomsheet.VolvoModalBottomSheetLayout
import app.ralmenia.ui.CategoryBarHeaderUi
import app.ralmenia.ui.TripSortMode
import app.ralmenia.ui.TripViewState
import app.ui.text2.VolvoText
import app.ui.vallevel.DeleteConfirmationDialogView
import app.ui.vallevel.ErrorAlertDialogComposeView as ErrorAlertDialog
import symelio.SymeLioLazyColumnComposeView
import app.vallevel.edit.SymeLioHeadingComposeView
import ui.screens.CircularProgressIndicatorView
import app.ui.theme.VolvoTheme as AppTheme
import app.trip.category.TripCategoryBar
import trips2.ButtonLabel
import trips2.ScreenState
import trips2.SelectTripDayHeaderUi
import trips2.SelectableTripUi
import org.koin.core.scope.Scope
import kotlinx.coroutines.launch
import java.time.LocalDate

/**
 * Builds the trip selection screen from the orchestrator and the view data source. Every value it
 * draws is collected from a flow on the data source, and every user action is forwarded to the
 * orchestrator. The composable keeps no selection or filter state of its own, apart from whether
 * the category bottom sheet is visible.
 */
@Composable
internal fun SymeLioComposeView(
    orchestrator: SymeLioViewOrchestrator,
    viewData: SymeLioViewContract.ViewDataSource,
) {
    // The sheet starts hidden, and this state is remembered across recompositions. show and hide
    // are suspend calls, so every change of visibility goes through a coroutine launched in scope
    // below.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // The scope is tied to this composition, so a sheet animation still running when the screen
    // leaves is cancelled with it.
    val scope = rememberCoroutineScope()

    // The value is collected outside the sheet layout, so a new header or category list recomposes
    // the sheet content even while the sheet is hidden.
    val categoryBottomSheet by viewData.tripDetails.collectAsState()

    // The scaffold's padding is applied to the sheet layout, so both the sheet and the list below
    // it start under the toolbar.
    AppScaffold(
        topBar = {
            SymeLioToolbarComposeView(onCloseClick = orchestrator::onCloseClick)
        },
    ) { paddingValues ->
        VolvoModalBottomSheetLayout(
            modifier = Modifier
                .padding(paddingValues)
                .withTestTagAsResourceId("symeLioCategoryChangeBottomSheet"),
            sheetState = sheetState,
            sheetContent = {
                SymeLioCategoryBottomSheetComposeView(
                    tripCategoryHeader = categoryBottomSheet.header,
                    tripCategories = categoryBottomSheet.tripCategories,
                    orchestrator = orchestrator,
                    onTripCategoryBottomSheetDismiss = { scope.launch { sheetState.hide() } },
                )
            },
        ) {
            // The weighted column above gets the height the action row does not use, so the action
            // row stays at the bottom even when the list is long.
            Column(
                modifier = Modifier.fillMaxSize(),
            ) {
                // This value is only drawn in the Success branch, as the heading text and resource
                // id above the trip list.
                val selectAllHeader by viewData.totalDistance.collectAsState()
                val selectAllText = selectAllHeader.selectedTripsCountText
                val selectAllResId = selectAllHeader.textStringResourceId.value
                val symeLioState by viewData.viewState.collectAsState()
                // The built contract's names are scrambled; each flow is read by its type, as the
                // data mapper backs it: tripStatus = delete dialog status, loadingState = hint,
                // tripCategories = merge/unmerge label, status = error dialog, dateRange = category
                // sheet, tripCategoryHeader = delete question, deleteConfirmationDialogStatus =
                // category bar.
                val deleteConfirmationDialogStatus by viewData.tripStatus.collectAsState()
                // The value can be null; in that case statusText below is null as well.
                val tripStatus by viewData.loadingState.collectAsState()
                val buttonLabel by viewData.tripCategories.collectAsState()
                val errorDialogState by viewData.status.collectAsState()
                val showCategoryChangeBottomSheet by viewData.dateRange.collectAsState()
                val deleteConfirmationDialogText by viewData.tripCategoryHeader.collectAsState()
                val tripCategoryUi by viewData.deleteConfirmationDialogStatus.collectAsState()

                // weight(1f) is available here because this column sits inside the outer Column's
                // scope.
                Column(
                    modifier = Modifier.weight(1f),
                ) {
                    // The header and the category bar both read the same collected value, so they
                    // always change together.
                    CategoryHeaderView(
                        Modifier.padding(
                            start = AppTheme.spacing.medium,
                            top = AppTheme.spacing.medium,
                            end = AppTheme.spacing.medium,
                        ),
                        tripCategoryUi.header,
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(AppTheme.spacing.medium),
                    ) {
                        // The bar holds no checked state of its own. A toggle only reaches the
                        // orchestrator, and the bar changes only when the collected value feeds
                        // the new categories back.
                        TripCategoryBar(
                            tripCategoryUi.tripCategories,
                        ) { type, isChecked ->
                            orchestrator.setFilterTypeChecked(type, isChecked)
                        }
                    }

                    // The dialog is drawn over whatever load state is current. It stays up until
                    // the status is no longer Loading (the shown state).
                    if (deleteConfirmationDialogStatus == TripViewState.Loading) {
                        // The arguments are positional: the formatted question, then the two
                        // orchestrator callbacks. Their order must match
                        // DeleteConfirmationDialogView's parameters.
                        DeleteConfirmationDialogView(
                            deleteConfirmationDialogText.format(),
                            orchestrator::onDeleteClick,
                            orchestrator::onClearFiltersClick,
                        )
                    }

                    // The three states fill the same weighted area: a centred spinner, the heading
                    // and the list, or the no-trips view.
                    when (symeLioState) {
                        is ViewState.Loading -> {
                            Column(
                                modifier = Modifier.fillMaxSize(),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                CircularProgressIndicatorView()
                            }
                        }
                        is ViewState.Success -> {
                            // The explicit cast is needed because symeLioState is a delegated
                            // property, so Kotlin cannot smart-cast it after the is check.
                            val tripsPerDay = (symeLioState as ViewState.Success).trips
                            Column(
                                modifier = Modifier.fillMaxSize(),
                            ) {
                                // The select-all text is formatted here on each recomposition. The
                                // heading's click goes to onCategoriseClick.
                                SymeLioHeadingComposeView(
                                    selectAllText.format(),
                                    selectAllResId,
                                    orchestrator::onCategoriseClick,
                                )

                                // Only the trip's id reaches the orchestrator. A whole day is
                                // identified by its LocalDate.
                                SymeLioLazyColumn(
                                    onTripSelected = { tripItem, isChecked ->
                                        orchestrator.setTripSelected(tripItem.id, isChecked)
                                    },
                                    onDaySelected = { tripDay, isChecked ->
                                        orchestrator.setTripDaySelected(tripDay, isChecked)
                                    },
                                    tripsPerDay = tripsPerDay,
                                )
                            }
                        }
                        is ViewState.Empty -> NoTripsView()
                    }
                }

                // A null status passes a null text to the action view.
                val statusText = tripStatus?.value
                // The label's resource id comes from the collected value, so the button text
                // changes whenever the mapper emits a new label.
                val actionButtonText = buttonLabel.buttonTextId.value
                // One orchestrator action serves both labels; it unmerges a single selected trip
                // and merges a larger selection.
                val onActionClick = orchestrator::onMergeUnmergeClick

                // The arguments are positional: the status text, the label id, the merge or
                // unmerge action, the date filter action, and finally the trailing lambda as the
                // last parameter.
                SymeLioActionsComposeView(
                    statusText,
                    actionButtonText,
                    onActionClick,
                    orchestrator::onFilterDatesClick,
                ) {
                    // The orchestrator is told first. Afterwards, the launched coroutine decides
                    // whether the sheet is shown.
                    orchestrator.onSelectAllClick()
                    // Hides the category sheet when idle, otherwise brings it up
                    scope.launch {
                        // showCategoryChangeBottomSheet is a delegated local, so this check reads
                        // the collected state at the moment the coroutine runs, not when the
                        // lambda was created. IdleState hides the sheet; any other ScreenState
                        // shows it.
                        if (showCategoryChangeBottomSheet is ScreenState.IdleState) {
                            sheetState.hide()
                        } else {
                            sheetState.show()
                        }
                    }
                }

                // The dialog is composed only while the collected value equals ByDistance.
                // onDoneClick is its only callback.
                if (errorDialogState == TripSortMode.ByDistance) {
                    ErrorAlertDialog(
                        Modifier.withTestTagAsResourceId("errorDialog"),
                        orchestrator::onDoneClick,
                    )
                }
            }
        }
    }
}

/**
 * Resolves both dependencies from this Koin scope and passes them on. get throws if the scope has
 * no definition for either type, so this must only be called from a scope that provides both.
 */
@Composable
internal fun Scope.SymeLioComposeView() {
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

/**
 * The period and total distance of the listed trips, above the category filter.
 */
@Composable
private fun CategoryHeaderView(
    modifier: Modifier,
    header: CategoryBarHeaderUi,
) {
    // Both texts are formatted on every recomposition. They differ only in colour, primary for the
    // dates and secondary for the distance, while sharing the body style.
    Column(modifier = modifier) {
        VolvoText(
            modifier = Modifier.withTestTagAsResourceId("totalDatesText"),
            text = header.totalDatesText.format(),
            color = AppTheme.colors.text.primary,
            style = AppTheme.typography.body,
        )
        // The distance line sits below the dates line within the padded header column.
        VolvoText(
            modifier = Modifier.withTestTagAsResourceId("totalDistanceText"),
            text = header.totalDistanceText.format(),
            color = AppTheme.colors.text.secondary,
            style = AppTheme.typography.body,
        )
    }
}
