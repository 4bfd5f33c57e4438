/*
 * Renders the trip export screen from a state holder's flows and routes every user action to an
 * orchestrator. The Koin scope extension resolves both objects and passes them to the main
 * composable. The main composable collects the state, shows the date pickers, and builds a
 * scaffold with a back button around a modal bottom sheet that hosts the export actions. Under the
 * sheet it shows either a loading view or the error and empty dialogs, the title, the category
 * bar, the date range and the export button. One sheet state is created in the main composable and
 * shared: the export button shows the sheet, and the sheet's close icon and dismiss callback hide
 * it.
 */
package com.galrebex.syderel.ui.view

import androidx.compose.foundation.background
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import bottomsheet.VolvoModalBottomSheetLayout
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton
import app.trip.category.TripCategoryBar
import com.galrebex.composablecomponents.trip.export.action.ExportActionsComponent
import com.galrebex.syderel.ui.orchestrator.SydeRelViewOrchestrator
import com.galrebex.syderel.ui.viewmapper.DialogVisibility
import com.galrebex.syderel.ui.viewmapper.SheetVisibility
import com.galrebex.syderel.ui.viewmapper.TripsExportContract
import com.galrebex.volvoappui.VolvoDatePickerDialog
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.withTestTagAsResourceId
import dialog.VolvoDialog
import icon.VolvoIcon
import app.journal.common.DateRangeSelectionView
import iconset.IconSet
import kotlinx.coroutines.launch
import org.koin.core.scope.Scope
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.theme.toTitleStyle
import app.ui.theme.VolvoTheme

/**
 * Resolves both dependencies with Koin's get from the receiver scope, so the overload below takes
 * plain arguments and does no lookup of its own.
 */
@Composable
internal fun Scope.SydeRelComposeView() {
    val orchestrator = get<SydeRelViewOrchestrator>()
    val viewModel = get<TripsExportContract.TripsExportState>()

    SydeRelComposeView(viewModel, orchestrator)
}

/**
 * Main Compose entry for the Export Trips screen that renders according to [TripsExportContract.TripsExportState].
 */
@Composable
internal fun SydeRelComposeView(
    viewData: TripsExportContract.TripsExportState,
    orchestrator: SydeRelViewOrchestrator
) {
    // The vin is read once as a plain value rather than collected, so a change to it alone does
    // not trigger recomposition here.
    val vin = viewData.vin
    // Calling collectAsState() with no initial value only works on StateFlows, so each of these
    // reads the flow's current value and recomposes on every emission.
    val isLoading by viewData.tripsLoading.collectAsState()
    val categoryTypeList by viewData.tripCategories.collectAsState()
    // The error dialog is driven by exportDialogVisibility, while the "empty" dialog below is
    // driven by sheetVisibility, even though it is drawn as a dialog and not as the bottom sheet.
    val errorDialogState by viewData.exportDialogVisibility.collectAsState()
    val emptyDialogState by viewData.sheetVisibility.collectAsState()
    val selectedCategoryTypeList by viewData.selectedCategories.collectAsState()
    // True while no category is chosen: shows the "choose a category" hint.
    val exportButtonEnabled by viewData.exportEnabled.collectAsState()
    // This holds a value resolved with asString() only where it is passed to ExportActionView.
    val exportButtonText by viewData.exportButtonTitle.collectAsState()
    // This flag is passed to ExportActionView as isExportEnabled, so it alone decides whether the
    // export button can be pressed.
    val hasSubscription by viewData.hasSubscription.collectAsState()
    val fromDate by viewData.fromDate.collectAsState()
    val toDate by viewData.toDate.collectAsState()
    // This is called outside the loading branch, so a picker can appear even while the loading
    // view is shown.
    ShowDatePickerDialog(viewData, orchestrator)

    // The sheet starts hidden. hide() and show() are suspend functions, which is why every call to
    // them is launched in a coroutine scope.
    val modalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val scope = rememberCoroutineScope()
    // The top bar carries only a back button, which forwards to the orchestrator.
    VolvoScaffold(
        topBar = {
            VolvoNavigationBar(
                actionButtons = listOf(
                    NavigationButton.backIcon { orchestrator.onBackPressed() },
                )
            )
        },
    ) {
        // The content below receives the scaffold's inner padding through Modifier.padding(it),
        // which keeps it clear of the top bar.
        VolvoModalBottomSheetLayout(
            sheetState = modalBottomSheetState,
            sheetContent = {
                Column {
                    Row(
                        horizontalArrangement = Arrangement.End,
                        modifier = Modifier.fillMaxWidth().padding(VolvoTheme.spacing.itemSpacing),
                    ) {
                        // The close icon runs one coroutine that first records the event and then
                        // hides the sheet. The event is therefore recorded even if the hide
                        // animation is cancelled.
                        VolvoIcon(
                            modifier = Modifier
                                .clickable(role = Role.Button, onClick = {
                                    scope.launch {
                                        orchestrator.trackExportEvent()
                                        modalBottomSheetState.hide()
                                    }
                                }),
                            iconData = IconData(
                                painter = rememberVectorPainter(IconSet.X24),
                                contentDescriptor = stringResource(StringResourceIds.journal_closeAlert)
                            )
                        )
                    }
                    // This receives the current dates and selected categories on every
                    // recomposition. Its dismiss callback only hides the sheet and records no
                    // event, unlike the close icon above.
                    ExportActionsComponent(
                        vin = vin,
                        tripsFromDate = fromDate,
                        tripsToDate = toDate,
                        selectedTripCategories = selectedCategoryTypeList,
                        dismissExportAction = {
                            scope.launch {
                                modalBottomSheetState.hide()
                            }
                        }
                    )
                }
            },
            modifier = Modifier.padding(it)
        ) {
            // While loading, only the loading view is drawn, so no dialog, category bar or export
            // button is composed.
            when {
                isLoading -> SydeRelLoadingComposeView()
                else -> {
                    Column(
                        Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                    ) {
                        // The OK button and the outside dismiss both call the same orchestrator
                        // method. The dialog stays until the flow stops emitting Show.
                        when (errorDialogState) {
                            is DialogVisibility.Show -> {
                                VolvoDialog(
                                    title = stringResource(StringResourceIds.journal_generic_error_title),
                                    message = stringResource(StringResourceIds.journal_generic_error_message),
                                    actionButtonText = stringResource(StringResourceIds.hmiCore_ok),
                                    onAction = orchestrator::onErrorDialogDismissed,
                                    onDismiss = orchestrator::onErrorDialogDismissed,
                                )
                            }
                            else -> Unit
                        }
                        // This dialog shows the no-matching-trips message. The modal bottom sheet
                        // itself is driven only by modalBottomSheetState, never by this flow.
                        when (emptyDialogState) {
                            is SheetVisibility.Show -> {
                                VolvoDialog(
                                    title = stringResource(StringResourceIds.journal_generic_error_title),
                                    message = stringResource(StringResourceIds.journal_noTripsMatchingFilter),
                                    actionButtonText = stringResource(StringResourceIds.hmiCore_ok),
                                    onAction = orchestrator::onEmptyListDialogDismissed,
                                    onDismiss = orchestrator::onEmptyListDialogDismissed,
                                )
                            }
                            else -> Unit
                        }

                        ExportTitleView()
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(VolvoTheme.spacing.contentPadding)
                        ) {
                            // Each toggle forwards the category type and its new checked state.
                            // The bar's displayed list comes back through the tripCategories flow.
                            TripCategoryBar(
                                categoryList = categoryTypeList,
                                onCategorySelected = { type, isSelected -> orchestrator.onCategoryChecked(type, isSelected) },
                            )
                        }
                        // Whether a picker opens after these callbacks depends on the orchestrator
                        // changing the two flags that ShowDatePickerDialog collects.
                        Column(Modifier.fillMaxWidth()) {
                            // The built orchestrator's names for these: onResetFiltersClicked opens the
                            // from-date picker, onCloseClicked the to-date picker.
                            DateRangeSelectionView(
                                fromDate,
                                toDate,
                                orchestrator::onResetFiltersClicked,
                                orchestrator::onCloseClicked
                            )
                        }
                        // Pushes the export action to the bottom of the screen
                        Spacer(Modifier.weight(1f))
                        // The arguments are positional: onScreenClosed becomes the button's click
                        // action, exportEnabled controls the hint, and hasSubscription controls
                        // the button. For example, exportEnabled true and hasSubscription false
                        // give a visible hint and a disabled button.
                        ExportActionView(
                            modalBottomSheetState,
                            orchestrator::onScreenClosed,
                            exportButtonEnabled,
                            exportButtonText.asString(),
                            hasSubscription,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws the optional "choose a category" hint above the primary export button. A click runs the
 * given action and then opens the shared sheet.
 */
@Composable
private fun ExportActionView(
    modalBottomSheetState: ModalBottomSheetState,
    onExportActionClick: () -> Unit,
    showChooseCategory: Boolean,
    exportButtonText: String,
    isExportEnabled: Boolean,
) {
    // This scope is separate from the one in the main composable. It is used only to call the
    // suspend function show().
    val scope = rememberCoroutineScope()
    Column(
        modifier = Modifier.padding(
            top = VolvoTheme.spacing.contentPadding,
            bottom = VolvoTheme.spacing.contentPadding
        ),
        verticalArrangement = Arrangement.Bottom,
    ) {
        // The hint is composed only while showChooseCategory is true. Otherwise only the button
        // remains in the column.
        if (showChooseCategory) {
            // Modifier order matters here. The horizontal and top padding come before background,
            // so they stay outside the tinted area, while the vertical text padding comes after it
            // and so sits inside the tint.
            volvoText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = VolvoTheme.spacing.contentPadding)
                    .padding(top = VolvoTheme.spacing.itemSpacing)
                    .background(VolvoTheme.colors.background.secondary)
                    .padding(vertical = VolvoTheme.spacing.textPadding)
                    .withTestTagAsResourceId("choose_category"),
                text = stringResource(StringResourceIds.journal_choose_category),
                color = VolvoTheme.colors.text.primary,
                style = VolvoTheme.typography.body,
                textAlign = TextAlign.Center,
            )
        }
        // The test tag "EXPORT" is how UI tests locate this button.
        volvoPrimaryButton(
            modifier = Modifier.withTestTagAsResourceId("EXPORT"),
            text = exportButtonText,
            enabled = isExportEnabled,
            onClick = {
                scope.launch {
                    // The callback runs to completion before show() suspends for the animation, so
                    // the sheet opens whatever the callback did.
                    onExportActionClick()
                    modalBottomSheetState.show()
                }
            },
        )
    }
}

/**
 * Draws the screen headline centered across the full width, with title spacing below it.
 */
@Composable
private fun ExportTitleView() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
    ) {
        volvoText(
            modifier = Modifier.padding(bottom = VolvoTheme.spacing.titleSpacing),
            text = stringResource(StringResourceIds.journal_export_trips_title),
            color = VolvoTheme.colors.text.primary,
            style = toTitleStyle(VolvoTheme.typography.headline)
        )
    }
}

/**
 * Collects its own flows independently of the caller. Each of the two flags shows one date picker,
 * and if both are true, both dialogs are composed at once.
 */
@Composable
private fun ShowDatePickerDialog(
    viewData: TripsExportContract.TripsExportState,
    orchestrator: SydeRelViewOrchestrator
) {
    // The built state's names for the picker flags: allCategoriesSelected is the from-date picker,
    // exporting the to-date picker (set by the view data mapper).
    val isFromPickerVisible by viewData.allCategoriesSelected.collectAsState()
    val isToPickerVisible by viewData.exporting.collectAsState()
    // Both pickers use the same bounds, from tripsMinTimestamp to tripsMaxTimestamp, whatever date
    // is chosen in the other picker.
    val toDateMillis by viewData.tripsMaxTimestamp.collectAsState()
    val fromDateMillis by viewData.tripsMinTimestamp.collectAsState()
    val fromDate by viewData.fromDate.collectAsState()
    val toDate by viewData.toDate.collectAsState()

    if (isFromPickerVisible) {
        // The delegated state is copied once so that year, month and day are all taken from the
        // same value.
        val from = fromDate
        // Picking a date forwards it to onStartDateSelected. Dismissing calls a different
        // orchestrator method, so the flag is cleared only if that method does so.
        VolvoDatePickerDialog(
            year = from.year,
            month = from.monthValue,
            day = from.dayOfMonth,
            maxDate = toDateMillis,
            minDate = fromDateMillis,
            onDateSelect = orchestrator::onStartDateSelected,
            // onExportClicked closes the from-date picker in the built orchestrator.
            onDismiss = orchestrator::onExportClicked
        )
    }

    if (isToPickerVisible) {
        // This copy works the same way as the from-date copy: one read supplies all three date
        // parts.
        val to = toDate
        // The end-date picker keeps the same bounds as the start picker. Its selection goes to
        // onEndDateSelected and its dismissal to onRetryClicked.
        VolvoDatePickerDialog(
            year = to.year,
            month = to.monthValue,
            day = to.dayOfMonth,
            maxDate = toDateMillis,
            minDate = fromDateMillis,
            onDateSelect = orchestrator::onEndDateSelected,
            // onRetryClicked closes the to-date picker in the built orchestrator.
            onDismiss = orchestrator::onRetryClicked
        )
    }
}
