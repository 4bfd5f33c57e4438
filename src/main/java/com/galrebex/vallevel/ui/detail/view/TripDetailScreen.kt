/*
 * Turns the contract's flows into Compose state and keeps two parts of the UI in step with that
 * state in both directions. The modal sheet shows or hides as the sheet flow changes, and a sheet
 * swiped away reports back. The pager scrolls to the page index from the flow, and a settled swipe
 * reports the new page. Each page is laid out from the one trip state, with a loading indicator on
 * top and the dialogs composed outside the sheet layout.
 */
package com.galrebex.vallevel.ui.detail.view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ralmenia.ui.TripSortMode
import app.ralmenia.ui.TripViewState
import app.ui.loading.LoadingIndicator
import app.ui.theme.VolvoTheme
import app.ui.vallevel.DeleteConfirmationDialogView
import app.ui.vallevel.ErrorAlertDialogComposeView
import bottomsheet.VolvoModalBottomSheetLayout
import com.galrebex.composablecomponents.map.rememberVolvoMapState
import com.galrebex.torravan.utils.withTestTagAsResourceId
import com.galrebex.vallevel.ui.detail.orchestrator.TripDetailViewOrchestrator
import com.galrebex.vallevel.ui.detail.viewmapper.BottomSheet
import com.galrebex.vallevel.ui.detail.viewmapper.NotesDialogStatus
import com.galrebex.vallevel.ui.detail.viewmapper.TripDetailContract

/**
 * The trip detail screen: one page per trip id, swiped sideways, each showing the selected trip's
 * map, heading actions, start and end, detail rows and notes. The sheet (category, cost, export)
 * follows viewData.screen; dialogs follow their status flows.
 *
 * The orchestrator's handler names do not say what they do; each call below is matched to the
 * state its handler sets (see TripDetailViewOrchestratorImpl).
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
internal fun TripDetailScreen(
    viewData: TripDetailContract.TripDetailState,
    orchestrator: TripDetailViewOrchestrator,
) {
    // Each collector starts from a value chosen for the first frame, before its flow emits: no
    // sheet, no pages, no known index, an empty trip, dialogs hidden and the loading indicator
    // showing.
    val bottomSheet by viewData.screen.collectAsState(BottomSheet.NoneBottomSheet)
    val itemCount by viewData.itemCount.collectAsState(0)
    val pageIndex by viewData.pageIndex.collectAsState(null)
    val tripDetailUi by viewData.mapState.collectAsState(app.mimenex.TripDetailUi())
    val isMapAbstractionSupported by viewData.isTripsMapAbstractionSupported.collectAsState(false)
    val notesDialogStatus by viewData.notesDialogStatus.collectAsState(NotesDialogStatus.Hidden)
    val notesDialogUi by viewData.notesDialogState.collectAsState(app.mimenex.NotesDialogUi.EMPTY)
    val deleteDialogStatus by viewData.deleteConfirmationDialogStatus.collectAsState(TripViewState.Loaded)
    val errorDialogStatus by viewData.errorDialogStatus.collectAsState(TripSortMode.ByDate)
    val isLoading by viewData.isLoading.collectAsState(true)

    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        // A sheet swiped away closes through the orchestrator, so the state flow stays in step.
        confirmValueChange = { value ->
            if (value == ModalBottomSheetValue.Hidden) orchestrator.onElapsedTimeRequested()
            true
        },
    )
    // The effect is keyed on the sheet value, so it restarts on each change, and a new value
    // cancels a show or hide animation still running for the old one.
    LaunchedEffect(bottomSheet) {
        if (bottomSheet is BottomSheet.NoneBottomSheet) sheetState.hide() else sheetState.show()
    }

    // pageCount never drops below one, so the pager has a page to draw while itemCount is still 0.
    // initialPage is read only when the state is first remembered: a null index starts on page 0,
    // and later index changes go through the effect below.
    val pagerState = rememberPagerState(initialPage = pageIndex ?: 0, pageCount = { itemCount.coerceAtLeast(1) })
    // The selected trip's page once the ids are known.
    LaunchedEffect(pageIndex, itemCount) {
        // The scroll waits until the index fits the count: index 4 with itemCount 3 does nothing,
        // then runs once itemCount reaches 5. Being on that page already also skips the scroll.
        pageIndex?.let { index ->
            if (index in 0 until itemCount && index != pagerState.currentPage) pagerState.scrollToPage(index)
        }
    }
    // A swipe selects that page's trip.
    LaunchedEffect(pagerState, itemCount) {
        // Starting from the current settled page means the first collected value equals
        // previousPage and reports nothing. settledPage changes only when a scroll comes to rest,
        // so pages passed during a fling are not reported.
        var previousPage = pagerState.settledPage
        // While itemCount is 0 the pager shows only its filler page, so settled changes are not
        // passed on, but previousPage still tracks them. The effect restarts when itemCount
        // changes and reads the page again.
        snapshotFlow { pagerState.settledPage }.collect { page ->
            if (page != previousPage && itemCount > 0) orchestrator.onPageChanged(page, previousPage)
            previousPage = page
        }
    }

    // The sheet's close action uses the same handler as a swipe dismissal in confirmValueChange,
    // so both ways of closing reach the orchestrator alike.
    VolvoModalBottomSheetLayout(
        modifier = Modifier.withTestTagAsResourceId("tripDetailBottomSheet"),
        sheetState = sheetState,
        sheetContent = {
            TripDetailBottomSheetView(
                vin = viewData.vin,
                viewData = viewData,
                orchestrator = orchestrator,
                onClose = orchestrator::onElapsedTimeRequested,
            )
        },
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize().withTestTagAsResourceId("tripDetailPager"),
            ) {
                // The state holds the selected trip only; every page shows it.
                Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                    // The support flag picks between the two map views, and both get the same map
                    // location and back handler.
                    if (isMapAbstractionSupported) {
                        MapView(
                            mapLocation = tripDetailUi.mapLocationUi,
                            mapState = rememberVolvoMapState(tripDetailUi.tripId ?: ""),
                            height = 300.dp,
                            onBackClick = orchestrator::onBackPressed,
                        )
                    } else {
                        LegacyMapView(
                            mapLocationUi = tripDetailUi.mapLocationUi,
                            onBackClick = orchestrator::onBackPressed,
                        )
                    }
                    Column(modifier = Modifier.padding(horizontal = VolvoTheme.spacing.horizontalPadding)) {
                        TripHeadingView(
                            tripHeadingUi = tripDetailUi.tripHeadingUi,
                            onTripCategoryIconClick = orchestrator::onMapClicked,
                            onUnmergeIconClick = orchestrator::onUnmergeIconClick,
                            onExportIconClick = orchestrator::onNavigateUp,
                            onDeleteIconClick = orchestrator::onDeleteClicked,
                        )
                        StartToEndTripView(
                            startEndTrip = tripDetailUi.startToEndLocationUi,
                            locationOrAddressDisclaimer = tripDetailUi.locationOrAddressDisclaimer,
                            onMissingInformationBoxClick = orchestrator::showMissingInfo,
                        )
                        // Null entries in the detail list are dropped before rendering.
                        tripDetailUi.tripDetailItemsUi.filterNotNull().forEach { item ->
                            TripDetailItemView(tripDetailItem = item, onInfoClick = orchestrator::onUnmergeClicked)
                        }
                        NotesView(notes = tripDetailUi.mimeNexUi, onAddClick = orchestrator::onDeleteConfirmed)
                    }
                }
            }

            // Declared after the pager in the Box, the indicator draws centred on top of it while
            // isLoading holds.
            if (isLoading) {
                LoadingIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }

    // The dialogs sit outside the sheet layout and are composed only while their status flow says
    // shown, so each one closes when its flow changes.
    if (notesDialogStatus is NotesDialogStatus.Shown) {
        AddNotesDialogComposeView(
            onCancelClick = orchestrator::onRetry,
            onSaveClick = orchestrator::onUserNotesSaved,
            onNotesDescriptionValueChanged = orchestrator::onTextChanged,
            notesDialogUi = notesDialogUi,
        )
    }
    // Loading is the shown state of the delete confirmation, Loaded the hidden one.
    if (deleteDialogStatus is TripViewState.Loading) {
        DeleteConfirmationDialogView(
            deleteBodyDescription = viewData.title.asString(),
            onCancelClick = orchestrator::onBackClicked,
            onOkClick = orchestrator::onOkClickInDeleteDialog,
        )
    }
    // ByDistance is the shown state of the error dialog, ByDate the hidden one.
    if (errorDialogStatus is TripSortMode.ByDistance) {
        ErrorAlertDialogComposeView(
            modifier = Modifier.withTestTagAsResourceId("errorDialog"),
            onAction = orchestrator::onDataRefreshed,
        )
    }
}
