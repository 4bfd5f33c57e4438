/*
 * Renders the charge schedule editor from a ScheduleState, collecting its StateFlows and writing
 * the time pickers' values straight back into them, while every button and dialog action is sent
 * to the ScheduleView orchestrator. The top-level composable picks the editing view or one of two
 * error views from viewType, and lays the delete dialog over whichever is showing. The editing
 * view stacks a scrolling title, description and two time sections above a fixed area that holds
 * the note, the save and cancel pair and, for an existing timer only, the delete button.
 */
package com.galrebex.privorio.ui.settings.charge.schedule

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.pickers2.VolvoTimePicker
import app.resources2.StringResourceIds
import app.theme.DlsSpacing
import app.ui.text2.VolvoText
import banner.InfoBanner
import com.galrebex.privorio.ui.components.PrivorioErrorViewType
import com.galrebex.privorio.ui.settings.charge.schedule.PrivorioGarleTiaContract.ScheduleState
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.utils.withTestTagAsResourceId
import com.galrebex.volvoappui.VolvoScaffold as VolvoAppScaffold
import headers.VolvoPageHeader
import privorio.ui.components.PrivorioErrorComposeView
import torravan.buttons.VolvoButton
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoSideBySideButton

/**
 * The wallbox charge schedule: start and stop time pickers, save and cancel, and for an existing
 * timer a delete button with its confirmation dialog. A failed save or delete shows the error view.
 *
 * The orchestrator's and state's names do not say what they do; each use below follows what
 * PrivorioGarleTiaViewOrchestratorImpl and PrivorioGarleTiaViewDataMapper do with it:
 * navigateBack saves, onSaveClicked cancels, showSaveSuccess asks to delete (isSaveEnabled shows the
 * dialog), showLoading deletes, showError dismisses the dialog; isError is true when no timer is
 * being edited (add mode).
 */
@Composable
fun PrivorioGarleTiaComposeView(orchestrator: ScheduleView, viewData: ScheduleState) {
    // Every new value animates a switch to the matching view below.
    val viewType by viewData.viewType.collectAsState()
    // Collected here, outside the scaffold, so the dialog flag does not depend on which view type
    // is on screen.
    val isDeleteDialogShown by viewData.isSaveEnabled.collectAsState()
    // The scaffold's padding goes on the column so the content stays inside the space the scaffold
    // leaves.
    VolvoAppScaffold { paddingValues ->
        Column(Modifier.fillMaxSize().padding(paddingValues)) {
            // The lambda branches on its own type argument, not on viewType, so the outgoing
            // content keeps drawing its old view while the transition runs.
            AnimatedContent(viewType, label = "privorioGarleTiaViewType") { type ->
                when (type) {
                    // The normal editing view, used until a save or delete fails.
                    PrivorioGarleTiaViewType.MAIN_VIEW -> MainView(viewData, orchestrator)
                    // Shown after a failed save; its close action goes to onCloseClicked.
                    PrivorioGarleTiaViewType.UNABLE_TO_SET_ERROR_VIEW -> PrivorioErrorComposeView(
                        type = PrivorioErrorViewType.UNABLE_TO_SET_CHARGING_SCHEDULE,
                        onCloseClicked = orchestrator::onCloseClicked,
                        onScheduleClicked = { orchestrator.showViewType(type) },
                    )
                    // Shown after a failed delete; it is wired the same way as the save error
                    // view.
                    PrivorioGarleTiaViewType.UNABLE_TO_DELETE_ERROR_VIEW -> PrivorioErrorComposeView(
                        type = PrivorioErrorViewType.UNABLE_TO_DELETE_CHARGING_SCHEDULE,
                        onCloseClicked = orchestrator::onCloseClicked,
                        onScheduleClicked = { orchestrator.showViewType(type) },
                    )
                }
            }
        }
    }

    // A tap outside the dialog, back, and the cancel button all call showError, so every way out
    // of the dialog closes it alike; only the confirm button starts the delete.
    if (isDeleteDialogShown) {
        AlertDialog(
            modifier = Modifier.withTestTagAsResourceId("delete_dialog"),
            onDismissRequest = orchestrator::showError,
            title = ScheduleComposables.titleContent,
            text = ScheduleComposables.deleteContent,
            confirmButton = {
                TextButton(onClick = orchestrator::showLoading, content = ScheduleComposables.confirmButtonContent)
            },
            dismissButton = {
                TextButton(onClick = orchestrator::showError, content = ScheduleComposables.cancelButtonContent)
            },
        )
    }
}

/**
 * Splits the screen into a scrolling upper part and a sticky lower part, so the buttons stay
 * reachable when the pickers are taller than the screen.
 */
@Composable
private fun MainView(viewData: ScheduleState, view: ScheduleView) {
    Column {
        // The scroll area takes the height left over, keeping the note and buttons at the bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
        ) {
            // The title switches between the add and edit wording.
            TitleView(viewData)
            VolvoText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = DlsSpacing.horizontalPadding, vertical = DlsSpacing.verticalPadding)
                    .withTestTagAsResourceId("description_row"),
                text = stringResource(StringResourceIds.privorio_charge_settings_add_schedule_subhead),
                textAlign = TextAlign.Center,
            )
            // Start and end sections come in that order, each a label above its picker.
            StartTimeView(viewData)
            EndTimeView(viewData)
        }
        // Kept outside the weighted scroll column, so it is never scrolled away.
        StickyView(viewData, view)
    }
}

@Composable
private fun TitleView(viewData: ScheduleState) {
    // isError is read under the add-mode name, as the class comment above describes.
    val isAddMode by viewData.isError.collectAsState()
    VolvoPageHeader(
        modifier = Modifier
            .padding(top = DlsSpacing.topPadding)
            .withTestTagAsResourceId("title_row"),
        text = stringResource(
            if (isAddMode) {
                StringResourceIds.privorio_charge_settings_add_schedule_title
            } else {
                StringResourceIds.privorio_charge_settings_edit_schedule_title
            },
        ),
        type = PageHeaderType.Type24,
    )
}

/**
 * The label text comes from the startTime flow, while the picker reads and writes the separate
 * startHour and startMinute flows.
 */
@Composable
private fun StartTimeView(viewData: ScheduleState) {
    val startTime by viewData.startTime.collectAsState()
    val hour by viewData.startHour.collectAsState()
    val minute by viewData.startMinute.collectAsState()
    TimeLabel(StringResourceIds.privorio_charge_settings_add_schedule_start, startTime, "start_time")
    // On every change the picker writes the hour and then the minute, as two separate flow
    // updates.
    VolvoTimePicker(
        modifier = Modifier.withTestTagAsResourceId("start_time_picker"),
        hour = hour,
        minute = minute,
        onValueChange = { newHour, newMinute ->
            viewData.startHour.value = newHour
            viewData.startMinute.value = newMinute
        },
    )
}

/**
 * Same layout as StartTimeView, bound to the end flows and the stop label.
 */
@Composable
private fun EndTimeView(viewData: ScheduleState) {
    val endTime by viewData.endTime.collectAsState()
    val hour by viewData.endHour.collectAsState()
    val minute by viewData.endMinute.collectAsState()
    TimeLabel(StringResourceIds.privorio_charge_settings_add_schedule_stop, endTime, "end_time")
    VolvoTimePicker(
        modifier = Modifier.withTestTagAsResourceId("end_time_picker"),
        hour = hour,
        minute = minute,
        onValueChange = { newHour, newMinute ->
            viewData.endHour.value = newHour
            viewData.endMinute.value = newMinute
        },
    )
}

/**
 * Joins the label and the time with one space; for example, a label resolving to "Start" with time
 * "22:00" gives "Start 22:00".
 */
@Composable
private fun TimeLabel(labelRes: Int, time: String, testTag: String) {
    VolvoText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = DlsSpacing.horizontalPadding, vertical = DlsSpacing.verticalPadding)
            .withTestTagAsResourceId(testTag),
        text = "${stringResource(labelRes)} $time",
    )
}

/**
 * isLoading disables save and delete and swaps the save text to the saving wording, while cancel
 * stays enabled throughout.
 */
@Composable
private fun StickyView(viewData: ScheduleState, view: ScheduleView) {
    val loading by viewData.isLoading.collectAsState()
    val isAddMode by viewData.isError.collectAsState()
    val deleteEnabled by viewData.isDeleteEnabled.collectAsState()
    Column {
        InfoBanner(
            modifier = Modifier.withTestTagAsResourceId("information_box"),
            text = stringResource(StringResourceIds.privorio_charge_settings_add_schedule_note),
        )
        // The primary button on the left saves and the secondary button on the right cancels,
        // using the orchestrator actions the class comment maps.
        VolvoSideBySideButton(
            firstButtonParameters = VolvoButtonParameters(
                text = stringResource(
                    if (loading) StringResourceIds.privorio_charge_settings_cta_saving else StringResourceIds.privorio_charge_settings_cta_save,
                ),
                type = ButtonType.Primary,
                enabled = !loading,
                loading = loading,
                testTag = "save_button",
                onClick = view::navigateBack,
            ),
            secondButtonParameters = VolvoButtonParameters(
                text = stringResource(StringResourceIds.privorio_charge_settings_cta_cancel),
                type = ButtonType.Secondary,
                testTag = "cancel_button",
                onClick = view::onSaveClicked,
            ),
        )
        // Only an existing timer can be deleted.
        if (!isAddMode) {
            // The button is enabled only when isDeleteEnabled is true and no request is loading,
            // and a tap opens the confirmation dialog.
            VolvoButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = DlsSpacing.horizontalPadding)
                    .withTestTagAsResourceId("delete_button"),
                type = ButtonType.Secondary,
                text = stringResource(StringResourceIds.privorio_charge_settings_edit_schedule_delete),
                enabled = deleteEnabled && !loading,
                onClick = view::showSaveSuccess,
            )
        }
    }
}
