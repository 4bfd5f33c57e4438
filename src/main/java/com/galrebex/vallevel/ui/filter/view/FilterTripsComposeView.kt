/*
 * Builds the trip filter screen, where the user picks trip categories and a from/to date range and
 * then applies or resets the filter. Display state comes from an outputs object whose flows are
 * collected as Compose state, so any new emission recomposes the screen. User actions go back to
 * an orchestrator as calls. Date picker dialogs, the filter form, the action buttons and an error
 * dialog are each shown according to those collected values. The Scope overload resolves both
 * dependencies from a Koin scope and forwards them to the stateless overload.
 */
package com.galrebex.vallevel.ui.filter.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import torravan.buttons.VolvoButton
import app.trip.category.TripCategoryBar
import app.theme.toTitleStyle
import com.galrebex.vallevel.ui.filter.orchestrator.FilterTripsViewOrchestrator
import com.galrebex.vallevel.ui.filter.viewmapper.FilterTripsViewContract
import com.galrebex.volvoappui.VolvoDatePickerDialog
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.utils.TextData
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.ui.vallevel.CloseToolbarComposeView as CloseToolbar
import app.ui.vallevel.ErrorAlertDialogComposeView as ErrorAlertDialog
import app.journal.common.DateRangeSelectionView as DateRangeSelection
import org.koin.core.scope.Scope
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import app.ralmenia.ui.TripSortMode

/**
 * Entry point for callers that hold a Koin scope; it only resolves dependencies and delegates, so
 * previews or tests can call the two-argument overload directly with their own instances.
 */
@Composable
fun Scope.FilterTripsComposeView() {
    // Both objects must be registered in this scope, or resolution fails when the screen is first
    // composed.
    val orc = get<FilterTripsViewOrchestrator>()
    val viewData = get<FilterTripsViewContract.FilterTripsOutputs>()

    FilterTripsComposeView(
        orchestrator = orc,
        viewData = viewData
    )
}

/**
 * Collects every display value once at the top and passes plain values and orchestrator callbacks
 * down, so the child composables hold no state of their own.
 */
@Composable
fun FilterTripsComposeView(
    orchestrator: FilterTripsViewOrchestrator,
    viewData: FilterTripsViewContract.FilterTripsOutputs
) {
    // collectAsState with no initial value works on StateFlow, so each value starts from the
    // flow's current value and reading it through the delegate triggers recomposition on change.
    val tripCategories by viewData.tripCategories.collectAsState()
    val filterButtonText by viewData.filterButtonText.collectAsState()
    val isFilterEnabled by viewData.isFilterEnabled.collectAsState()
    val isTripsFilterVisible by viewData.isTripsFilterVisible.collectAsState()
    val errorDialogStatus by viewData.errorDialogStatus.collectAsState()
    val fromDate by viewData.fromDate.collectAsState()
    val toDate by viewData.toDate.collectAsState()

    // The dialogs sit outside the scaffold and open as their own windows, so they do not depend on
    // the scrolling column's layout.
    ShowDatePickerDialog(viewData = viewData, orchestrator = orchestrator)
    // The close button on the toolbar calls onApplyClick, not a separate dismiss handler.
    VolvoScaffold(topBar = {
        CloseToolbar(
            onCloseClick = orchestrator::onApplyClick,
            testTag = "trip_filter_close_btn"
        )
    }) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(innerPadding),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // innerPadding is applied after verticalScroll, so the scaffold padding lies inside
            // the scrolled content and scrolls with it.
            Column(modifier = Modifier.fillMaxWidth()) {
                FilterTitleView()

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = VolvoTheme.spacing.contentPadding,
                            top = VolvoTheme.spacing.contentPadding,
                            end = VolvoTheme.spacing.contentPadding,
                            bottom = VolvoTheme.dimensions.SectionBottom
                        )
                ) {
                    // Each toggle in the bar is forwarded with the category type and its new
                    // checked state.
                    TripCategoryBar(categoryList = tripCategories) { type, bool ->
                        orchestrator.onCategoryChecked(
                            type = type,
                            isChecked = bool
                        )
                    }
                }

                // A tap on the from date goes to onStartDateClick and a tap on the to date goes to
                // onCategorySelectionClick; the dialogs below open only when the matching outputs
                // flags turn true.
                DateRangeSelection(
                    fromDate = fromDate,
                    toDate = toDate,
                    onFromDateClick = orchestrator::onStartDateClick,
                    onToDateClick = orchestrator::onCategorySelectionClick
                )
            }

            // The filter lambda is rebuilt on each recomposition, so it always sends the latest
            // collected fromDate and toDate. isTripsFilterVisible drives the apply button's
            // enabled state, and isFilterEnabled drives the category message.
            FilterActionView(
                filterButtonText = filterButtonText,
                isFilterEnabled = isTripsFilterVisible,
                isResetBtnVisible = isFilterEnabled,
                onFilterClick = {
                    orchestrator.onFilterButtonClick(
                        fromDate = fromDate,
                        toDate = toDate
                    )
                },
                onResetClick = orchestrator::onResetClick
            )

            // The alert is composed only while errorDialogStatus is a TripSortMode.ByDistance; its
            // action calls showDefaultState.
            if (errorDialogStatus is TripSortMode.ByDistance) {
                ErrorAlertDialog(
                    modifier = Modifier
                        .withTestTagAsResourceId(
                            "errorDialog"
                        ),
                    onAction = orchestrator::showDefaultState
                )
            }

        }
    }
}


/**
 * Each of two outputs flags can show a picker, and both pickers share the same min and max bounds.
 * If both flags are true at once, both dialogs are composed.
 */
@Composable
private fun ShowDatePickerDialog(
    viewData: FilterTripsViewContract.FilterTripsOutputs,
    orchestrator: FilterTripsViewOrchestrator
) {
    // The picker bounds come from filteredTripsCount as the minimum and tripsMaxTimestamp as the
    // maximum.
    val isFromDialogVisible by viewData.isLoading.collectAsState()
    val isToDialogVisible by viewData.isDateRangeEnabled.collectAsState()
    val selectedFromMillis by viewData.filteredTripsCount.collectAsState()
    val selectedToMillis by viewData.tripsMaxTimestamp.collectAsState()
    val fromDateValue by viewData.fromDate.collectAsState()
    val toDateValue by viewData.toDate.collectAsState()

    // The dialog takes year, month and day separately; monthValue is 1-based, so March is passed
    // as 3. Picking a date calls onStartDateSelected and cancelling calls onDismissClick.
    if (isFromDialogVisible) {
        VolvoDatePickerDialog(
            year = fromDateValue.year,
            month = fromDateValue.monthValue,
            day = fromDateValue.dayOfMonth,
            maxDate = selectedToMillis,
            minDate = selectedFromMillis,
            onDateSelect = orchestrator::onStartDateSelected,
            onCancel = orchestrator::onDismissClick
        )
    }
    // Starts from the current to date; picking a date calls onEndDateSelected and cancelling calls
    // onEndDateClick.
    if (isToDialogVisible) {
        VolvoDatePickerDialog(
            year = toDateValue.year,
            month = toDateValue.monthValue,
            day = toDateValue.dayOfMonth,
            maxDate = selectedToMillis,
            minDate = selectedFromMillis,
            onDateSelect = orchestrator::onEndDateSelected,
            onCancel = orchestrator::onEndDateClick
        )
    }

}

/**
 * Centred screen header that uses the headline style passed through toTitleStyle, with header
 * spacing below it.
 */
@Composable
private fun FilterTitleView() {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {
        volvoText(
            modifier = Modifier
                .padding(bottom = VolvoTheme.dimensions.HeaderBottom),
            text = stringResource(id = StringResourceIds.journal_filterTripsHeader),
            color = VolvoTheme.colors.text.primary,
            style = toTitleStyle(VolvoTheme.typography.headline)
        )
    }
}

/**
 * Bottom action area. isFilterEnabled only sets whether the apply button is enabled, and
 * isResetBtnVisible only controls the category message.
 */
@Composable
private fun FilterActionView(
    filterButtonText: TextData,
    isFilterEnabled: Boolean,
    isResetBtnVisible: Boolean,
    onFilterClick: () -> Unit,
    onResetClick: () -> Unit
) {
    // The reset button is composed on every pass and its click is not gated. The category message
    // appears between the two buttons only when isResetBtnVisible is true.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        //reset btn
        VolvoButton(
            modifier = Modifier
                .withTestTagAsResourceId(
                    "filter_reset_btn"
                )
                .fillMaxWidth()
                .padding(horizontal = VolvoTheme.spacing.contentPadding),
            type = ButtonType.Text,
            text = stringResource(
                id = StringResourceIds.journal_reset_all_button_title
            ),
            onClick = onResetClick
        )

        // category msg
        if (isResetBtnVisible) {
            // The modifier order matters here. The horizontal and top padding come before
            // background and stay outside it, while the vertical padding comes after, so the
            // shaded box covers the text plus its vertical padding but not the side margins.
            volvoText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = VolvoTheme.spacing.contentPadding)
                    .padding(top = VolvoTheme.dimensions.H)
                    .background(VolvoTheme.colors.background.secondary)
                    .padding(vertical = VolvoTheme.dimensions.TextVertical)
                    .withTestTagAsResourceId(
                        "choose_category"
                    ),
                text = stringResource(id = StringResourceIds.journal_choose_category),
                color = VolvoTheme.colors.text.primary,
                style = VolvoTheme.typography.body,
                textAlign = TextAlign.Center
            )
        }

        //apply filter
        VolvoButton(
            modifier = Modifier
                .fillMaxWidth()
                .withTestTagAsResourceId(
                    "filter_btn"
                )
                .padding(horizontal = VolvoTheme.spacing.contentPadding)
                .padding(
                    top = VolvoTheme.dimensions.H,
                    bottom = VolvoTheme.spacing.contentPadding
                ),
            text = filterButtonText.format(),
            onClick = onFilterClick,
            enabled = isFilterEnabled
        )
    }
}
