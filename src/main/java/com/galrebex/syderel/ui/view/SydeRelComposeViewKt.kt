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
import com.galrebex.torravan.utils.withTag
import dialog.VolvoDialog
import icon.VolvoPrimaryIcon
import iconset.IconSet
import kotlinx.coroutines.launch
import org.koin.core.scope.Scope
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.theme.toTitleStyle
import app.ui.theme.VolvoTheme
import vectors.Close

/**
 * Resolves the orchestrator and state from the receiver Koin scope, then delegates to the overload
 * that takes them as parameters.
 */
@Composable
fun Scope.SydeRelComposeView() {
    val orchestrator = get<SydeRelViewOrchestrator>()
    val viewModel = get<TripsExportContract.TripsExportState>()

    SydeRelComposeView(viewModel, orchestrator)
}

/**
 * Main Compose entry for the Export Trips screen that renders according to [TripsExportContract.TripsExportState].
 */
@Composable
fun SydeRelComposeView(
    viewData: TripsExportContract.TripsExportState,
    orchestrator: SydeRelViewOrchestrator
) {
    val vin = viewData.vin
    val isLoading by viewData.isLoading.collectAsState()
    val categoryTypeList by viewData.categoryTypeList.collectAsState()
    val errorDialogState by viewData.errorDialogState.collectAsState()
    val emptyDialogState by viewData.emptyDialogState.collectAsState()
    val selectedCategoryTypeList by viewData.selectedCategoryTypeList.collectAsState()
    val exportButtonEnabled by viewData.exportButtonEnabled.collectAsState()
    val exportButtonText by viewData.exportButtonText.collectAsState()
    val hasSubscription by viewData.hasSubscription.collectAsState()
    val fromDate by viewData.fromDate.collectAsState()
    val toDate by viewData.toDate.collectAsState()
    // The date pickers are composed outside the loading branch below, so a visible picker stays on
    // screen even while the loading view replaces the content.
    ShowDatePickerDialog(viewData, orchestrator)

    // The sheet starts hidden. On this screen it opens only through the export button and closes
    // through the close icon or dismissComponent.
    val modalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val scope = rememberCoroutineScope()
    VolvoScaffold(
        topBar = {
            VolvoNavigationBar(
                actionButtons = listOf(
                    NavigationButton.backIcon { orchestrator.onBackPressed() },
                )
            )
        },
    ) {
        VolvoModalBottomSheetLayout(
            sheetState = modalBottomSheetState,
            sheetContent = {
                Column {
                    // Right-aligns the close icon at the top of the sheet.
                    Row(
                        horizontalArrangement = Arrangement.End,
                        modifier = Modifier.fillMaxWidth().padding(VolvoTheme.spacing.itemSpacing),
                    ) {
                        VolvoPrimaryIcon(
                            modifier = Modifier
                                .clickable(role = Role.Button, onClick = {
                                    scope.launch {
                                        // The export event is tracked before hide(), so it is
                                        // recorded even if the hide animation is cancelled when
                                        // the scope leaves composition.
                                        orchestrator.trackExportEvent()
                                        modalBottomSheetState.hide()
                                    }
                                }),
                            iconData = IconData(
                                icon = rememberVectorPainter(IconSet.Close),
                                contentDescription = stringResource(StringResourceIds.journal_closeAlert)
                            )
                        )
                    }
                    // The sheet gets only the selected categories, not the full categoryTypeList
                    // shown in the bar.
                    ExportActionsComponent(
                        vin = vin,
                        fromDate = fromDate,
                        toDate = toDate,
                        categoryTypeList = selectedCategoryTypeList,
                        dismissComponent = {
                            scope.launch {
                                // Unlike the close icon, dismissing from inside the component
                                // hides the sheet without tracking the export event.
                                modalBottomSheetState.hide()
                            }
                        }
                    )
                }
            },
            modifier = Modifier.padding(it)
        ) {
            // While loading, the whole column is replaced, including the error and empty dialogs.
            // Those dialogs only appear once isLoading is false, and only if their state still
            // says Show.
            when {
                isLoading -> VolvoLoadingView()
                else -> {
                    Column(
                        Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                    ) {
                        // This dialog stays composed until onErrorDialogDismissed changes
                        // errorDialogState. It is independent of the empty dialog below, so both
                        // can be shown at once.
                        when (errorDialogState) {
                            is DialogVisibility.Show -> {
                                VolvoDialog(
                                    headline = stringResource(StringResourceIds.journal_generic_error_title),
                                    text = stringResource(StringResourceIds.journal_generic_error_message),
                                    confirmButtonText = stringResource(StringResourceIds.hmiCore_ok),
                                    onDismissRequest = orchestrator::onErrorDialogDismissed,
                                )
                            }
                            else -> Unit
                        }
                        when (emptyDialogState) {
                            is SheetVisibility.Show -> {
                                VolvoDialog(
                                    headline = stringResource(StringResourceIds.journal_generic_error_title),
                                    text = stringResource(StringResourceIds.journal_noTripsMatchingFilter),
                                    confirmButtonText = stringResource(StringResourceIds.hmiCore_ok),
                                    onDismissRequest = orchestrator::onEmptyListDialogDismissed,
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
                            // Each toggle reports the category and its new checked state. The list
                            // shown comes back through categoryTypeList.
                            TripCategoryBar(
                                categoryList = categoryTypeList,
                                onCategorySelected = { type, isSelected -> orchestrator.onCategoryChecked(type, isSelected) },
                            )
                        }
                        Column(Modifier.fillMaxWidth()) {
                            DateRangeSelector(
                                fromDate,
                                toDate,
                                orchestrator::onFromDateClick,
                                orchestrator::onToDateClick
                            )
                        }
                        // Pushes the export action to the bottom of the screen
                        Spacer(Modifier.weight(1f))
                        ExportActionView(
                            modalBottomSheetState,
                            orchestrator::onExportActionClick,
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

@Composable
private fun ExportActionView(
    modalBottomSheetState: ModalBottomSheetState,
    onExportActionClick: () -> Unit,
    showChooseCategory: Boolean,
    exportButtonText: String,
    isExportEnabled: Boolean,
) {
    // This scope belongs to ExportActionView. A pending show() is cancelled if this view leaves
    // composition, for example when isLoading turns true.
    val scope = rememberCoroutineScope()
    Column(
        modifier = Modifier.padding(
            top = VolvoTheme.spacing.contentPadding,
            bottom = VolvoTheme.spacing.contentPadding
        ),
        verticalArrangement = Arrangement.Bottom,
    ) {
        // When true, a hint is drawn on a secondary background directly above the export button.
        if (showChooseCategory) {
            volvoText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = VolvoTheme.spacing.contentPadding)
                    .padding(top = VolvoTheme.spacing.itemSpacing)
                    .background(VolvoTheme.colors.background.secondary)
                    .padding(vertical = VolvoTheme.spacing.textPadding)
                    .withTag("choose_category"),
                text = stringResource(StringResourceIds.journal_choose_category),
                color = VolvoTheme.colors.text.primary,
                volvoTextStyle = VolvoTheme.typography.body,
                textAlign = TextAlign.Center,
            )
        }
        volvoPrimaryButton(
            modifier = Modifier.withTag("EXPORT"),
            text = exportButtonText,
            enabled = isExportEnabled,
            onClick = {
                scope.launch {
                    onExportActionClick()
                    // show() suspends until the sheet animation finishes, so it runs in a
                    // coroutine. onExportActionClick is a plain call that runs before the sheet
                    // opens. The sheet reads vin, dates and selected categories from the state
                    // collected here.
                    modalBottomSheetState.show()
                }
            },
        )
    }
}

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
            volvoTextStyle = toTitleStyle(VolvoTheme.typography.headline)
        )
    }
}

@Composable
private fun ShowDatePickerDialog(
    viewData: TripsExportContract.TripsExportState,
    orchestrator: SydeRelViewOrchestrator
) {
    val isFromPickerVisible by viewData.isFromPickerVisible.collectAsState()
    val isToPickerVisible by viewData.isToPickerVisible.collectAsState()
    val toDateMillis by viewData.toDateMillis.collectAsState()
    val fromDateMillis by viewData.fromDateMillis.collectAsState()
    val fromDate by viewData.fromDate.collectAsState()
    val toDate by viewData.toDate.collectAsState()

    if (isFromPickerVisible) {
        // Reads the delegated state once, so year, month and day all come from the same value.
        // monthValue is 1-based (1..12), as in java.time.
        val from = fromDate
        VolvoDatePickerDialog(
            year = from.year,
            month = from.monthValue,
            day = from.dayOfMonth,
            upperLimitDateStamp = toDateMillis,
            lowerLimitDateStamp = fromDateMillis,
            onDateSelected = orchestrator::onFromDateSelected,
            onDismiss = orchestrator::onFromDateCancelled
        )
    }

    if (isToPickerVisible) {
        // Reads the delegated state once, so year, month and day all come from the same value.
        // monthValue is 1-based (1..12).
        val to = toDate
        VolvoDatePickerDialog(
            year = to.year,
            month = to.monthValue,
            day = to.dayOfMonth,
            upperLimitDateStamp = toDateMillis,
            lowerLimitDateStamp = fromDateMillis,
            onDateSelected = orchestrator::onToDateSelected,
            onDismiss = orchestrator::onToDateCancelled
        )
    }
}
