/*
 * Builds the Compose screen for editing a charging schedule: a scrolling column of start and stop
 * time rows, location, name, switch and delete rows, a fixed save and cancel bar beneath it, and a
 * delete confirmation dialog. Each piece reads the state flows in the view data with
 * collectAsState. Edits go back in two ways: as orchestrator calls (save, back, choose location,
 * rename, delete), or as direct writes into the view data's mutable flows (picker visibility,
 * hours, minutes, switch). The two time rows share one composable keyed by an Int type, where 1
 * means start and any other value means stop. While isSaving or isLoading is true, an overlay is
 * placed over the screen to block touches.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.settings

import torravan.buttons.VolvoPrimaryButton as PrimaryButton
import com.galrebex.torravan.inputs.buttons.VolvoButtonParameters
import com.galrebex.torravan.inputs.buttons.VolvoSideBySideButton

import android.view.LayoutInflater
import android.widget.TimePicker

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.galrebex.torravan.datadisplay.list.ListAccessory
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemTwoRow
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.utils.withTestTagAsResourceId as testTagAsResourceId

import headers.TitleText

import com.galrebex.torravan.theme.VolvoColorScheme
import app.ui.listheader.VolvoListHeader
import app.ui.theme.VolvoTheme
import com.galrebex.torravan.utils.setMinuteInterval

import se.evtanor.vcc.R
import se.evtanor.vcc.ui.fragments.hometab.components.ExpandableTextField

/**
 * Places the scroll content and the sticky bar in one ConstraintLayout and adds the delete dialog.
 * Save is enabled only while hasEvteRel is true and isLoading is false; for example, hasEvteRel
 * true with isLoading true gives a disabled save button. The button's feedback flag follows
 * isSaving.
 */
@Composable
internal fun ScheduleChargeSettingsComposeView(
    orchestrator: ScheduleChargeOrchestrator,
    viewData: ScheduleChargeSettingsContract.ScheduleChargeSettingsViewData,
) {
    // These flows drive the sticky bar and the dialog. The scroll view collects its own copies of
    // the flags it needs.
    // A schedule can only be saved once it has a charging location.
    val isSaveButtonEnabled by viewData.hasEvteRel.collectAsState()
    val isSaving by viewData.isSaving.collectAsState()
    val isDeleting by viewData.isLoading.collectAsState()
    val showDeleteScheduleDialog by viewData.showDeleteScheduleDialog.collectAsState()

    ConstraintLayout(
        modifier = Modifier.fillMaxSize(),
    ) {
        // These two references tie the scroll content and the bar together, so the scroll content
        // can end where the bar begins.
        val (scrollContent, stickyBar) = createRefs()

        // Linking the bottom to the bar's top and using fillToConstraints makes the height exactly
        // the gap above the bar. The column then scrolls inside that gap instead of running under
        // the bar.
        ScheduleChargeSettingsScrollView(
            Modifier.constrainAs(scrollContent) {
                top.linkTo(parent.top)
                bottom.linkTo(stickyBar.top)
                height = Dimension.fillToConstraints
            },
            orchestrator,
            viewData,
        )

        // Only the bottom is linked, so the bar keeps its own measured height and rests on the
        // parent's bottom edge.
        ScheduleStickyView(
            Modifier.constrainAs(stickyBar) {
                bottom.linkTo(parent.bottom)
            },
            orchestrator,
            renderSaveButton = isSaveButtonEnabled && !isDeleting,
            renderCancelButton = isSaving,
        )

        // The dialog is always composed but draws nothing unless the flag is true. Both an outside
        // tap and the cancel button go to onDeleteDialogDismissed.
        DeleteScheduleAlertDialog(
            showDeleteScheduleDialog,
            onCancel = { orchestrator.onDeleteDialogDismissed() },
            onDelete = { orchestrator.onDeleteScheduleConfirmed() },
        )
    }
}

/**
 * Draws two side-by-side buttons: the first calls onSaveButtonClicked and the second calls
 * onBackClicked. renderSaveButton becomes the first button's enabled flag, and renderCancelButton
 * becomes that same first button's feedback flag, not a setting of the second button.
 */
@Composable
private fun ScheduleStickyView(
    modifier: Modifier,
    orchestrator: ScheduleChargeOrchestrator,
    renderSaveButton: Boolean,
    renderCancelButton: Boolean,
) {
    Column(
        modifier = modifier,
    ) {
        VolvoSideBySideButton(
            firstButtonParameters =
                VolvoButtonParameters(
                    text = stringResource(2131953218),
                    type = ButtonType.Primary,
                    enabled = renderSaveButton,
                    feedback = renderCancelButton,
                    testTag = "save_button",
                    onClick = { orchestrator.onSaveButtonClicked() },
                ),
            secondButtonParameters =
                VolvoButtonParameters(
                    text = stringResource(2131953216),
                    type = ButtonType.Secondary,
                    testTag = "cancel_button",
                    onClick = { orchestrator.onBackClicked() },
                ),
        )
    }
}

/**
 * Stacks the rows in a fixed order. The showSaved flag, read here as isScheduleEnabled, chooses
 * the title text, whether the location row is clickable, whether the switch accepts toggles and
 * whether the delete row appears.
 */
@Composable
private fun ScheduleChargeSettingsScrollView(
    modifier: Modifier,
    orchestrator: ScheduleChargeOrchestrator,
    viewData: ScheduleChargeSettingsContract.ScheduleChargeSettingsViewData,
) {
    val isSaving by viewData.isSaving.collectAsState()
    val locationAddress by viewData.locationText.collectAsState()
    val locationName by viewData.locationNameText.collectAsState()
    // True while a new schedule is added; an existing one (loaded by its id) is edited.
    val isScheduleEnabled by viewData.showSaved.collectAsState()
    // isLoading is treated as the deleting state here, the same way the parent reads it.
    val isDeleting by viewData.isLoading.collectAsState()
    // rememberScrollState keeps the scroll position across recompositions of this column.
    Column(
        modifier =
            modifier
                .verticalScroll(rememberScrollState()),
    ) {
        ScheduleChargeSettingsTitle(isScheduleEnabled = isScheduleEnabled)
        ScheduleChargeSettingsScheduleHeader()
        ScheduleChargeSettingsStartTime(viewData)
        ScheduleChargeSettingsStopTime(viewData)
        ScheduleChargeSettingsLocationHeader()
        ScheduleChargeSettingsLocationAddress(isScheduleEnabled = isScheduleEnabled, locationAddress = locationAddress, orchestrator = orchestrator)
        ScheduleChargeSettingsLocationName(locationName = locationName, orchestrator = orchestrator)
        // isDisabled is the inverse of isScheduleEnabled, so the switch accepts toggles only while
        // showSaved is true.
        ScheduleChargeSettingsSwitch(viewData = viewData, isDisabled = !isScheduleEnabled)
        // The delete row renders only when isScheduleEnabled is false; otherwise this call draws
        // nothing.
        ScheduleChargeSettingsDelete(
            isScheduleEnabled = isScheduleEnabled,
            isDisabledWhenDeleting = isDeleting,
            orchestrator = orchestrator,
        )
    }

    // While saving or deleting, block input
    if (isSaving || isDeleting) {
        // This overlay is emitted after the column and outside it, so it lands in the caller's
        // ConstraintLayout on top of the content rather than scrolling with it.
        DisableScreenInteractions()
    }
}

/**
 * Passes type 1 and sets disabled to true whenever the start picker is closed. The time text is
 * therefore drawn in the secondary colour while the picker is closed, and with no colour override
 * while it is open.
 */
@Composable
internal fun ScheduleChargeSettingsStartTime(
    viewData: ScheduleChargeSettingsContract.ScheduleChargeSettingsViewData,
) {
    val startTimeText by viewData.startTimeText.collectAsState()
    val isStartTimePickerVisible by viewData.startTimeSelected.collectAsState()
    val startHour by viewData.startHour.collectAsState()
    val startMinute by viewData.startMinute.collectAsState()

    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        ScheduleChargeSettingsTime(1, stringResource(2131953235), startTimeText, isStartTimePickerVisible, startHour, startMinute, viewData, !isStartTimePickerVisible)
    }
}

/**
 * Passes type 2 with disabled always false, so unlike the start row, the stop time text never
 * receives the secondary colour.
 */
@Composable
internal fun ScheduleChargeSettingsStopTime(
    viewData: ScheduleChargeSettingsContract.ScheduleChargeSettingsViewData,
) {
    val stopTimeText by viewData.stopTimeText.collectAsState()
    val isStopTimePickerVisible by viewData.stopTimeSelected.collectAsState()
    val stopHour by viewData.stopHour.collectAsState()
    val stopMinute by viewData.stopMinute.collectAsState()

    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        ScheduleChargeSettingsTime(2, stringResource(2131953223), stopTimeText, isStopTimePickerVisible, stopHour, stopMinute, viewData, false)
    }
}

/**
 * A spacer of the theme's l spacing comes before the header; the schedule header uses the smaller
 * s spacing.
 */
@Composable
internal fun ScheduleChargeSettingsLocationHeader() {
    Spacer(
        modifier =
            Modifier.size(
                VolvoTheme.spacing.l,
            ),
    )
    VolvoListHeader(
        modifier = Modifier.testTagAsResourceId("location_header_row"),
        headerText = stringResource(2131953226),
    )
}

/**
 * Chooses between two string resources by isScheduleEnabled, with the top padding and test tag
 * shared by both.
 */
@Composable
internal fun ScheduleChargeSettingsTitle(
    isScheduleEnabled: Boolean,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TitleText(
            modifier =
                Modifier
                    .padding(top = VolvoTheme.spacing.xl)
                    .testTagAsResourceId("title_row"),
            text =
                stringResource(
                    if (isScheduleEnabled) {
                        2131953215
                    } else {
                        2131953222
                    },
                ),
        )
    }
}

/**
 * A spacer of the theme's s spacing separates this header from the title above it.
 */
@Composable
internal fun ScheduleChargeSettingsScheduleHeader() {
    Spacer(
        modifier =
            Modifier.size(
                VolvoTheme.spacing.s,
            ),
    )
    VolvoListHeader(
        modifier = Modifier.testTagAsResourceId("schedule_header_row"),
        headerText = stringResource(2131953233),
    )
}

/**
 * When isScheduleEnabled is true, the row gets a trailing icon and calls onChooseLocationClicked
 * on a tap. Otherwise it shows the same texts with no icon and a null onClick.
 */
@Composable
internal fun ScheduleChargeSettingsLocationAddress(
    isScheduleEnabled: Boolean,
    locationAddress: String,
    orchestrator: ScheduleChargeOrchestrator,
) {
    if (isScheduleEnabled) {
        val title = stringResource(2131953225)
        // An empty address is replaced by a fallback string resource, so the second line of the
        // row always has some text; the other branch applies the same fallback.
        val subtitle = locationAddress.ifEmpty { stringResource(2131953224) }
        val listItemSideIcon =
            ListAccessory.IconAccessory(
                tint = VolvoTheme.colors.interactive.primary,
                contentDescription = stringResource(2131953234),
            )
        VolvoSecondaryListItemTwoRow(
            primaryText = title,
            secondaryText = subtitle,
            trailingComponentType = listItemSideIcon,
            onClick = { orchestrator.onChooseLocationClicked() },
        )
    } else {
        VolvoSecondaryListItemTwoRow(
            primaryText = stringResource(2131953225),
            secondaryText = locationAddress.ifEmpty { stringResource(2131953224) },
            onClick = null,
        )
    }
}

/**
 * The expanded state is kept in local remember state rather than in the view data. It therefore
 * starts collapsed each time this row enters composition, and each click flips it.
 */
@Composable
internal fun ScheduleChargeSettingsLocationName(
    locationName: String,
    orchestrator: ScheduleChargeOrchestrator,
) {
    var isEditingLocationName by remember { mutableStateOf(false) }

    // If the input becomes a 35-character string, only its first 30 characters reach
    // onScheduleNameChanged. The field shows locationName from the flow, so it displays whatever
    // the orchestrator stores.
    ExpandableTextField(
        modifier =
            Modifier
                .fillMaxWidth()
                .testTagAsResourceId("location_name_row"),
        title = stringResource(2131953227),
        value = locationName,
        placeholder = stringResource(2131953228),
        expanded = isEditingLocationName,
        // 30 characters name limit
        onValueChange = { orchestrator.onScheduleNameChanged(it.take(30)) },
        onClick = { isEditingLocationName = !isEditingLocationName },
    )
}

/**
 * The switch position always comes from scheduleEnabled, whether or not toggles are accepted.
 */
@Composable
internal fun ScheduleChargeSettingsSwitch(
    viewData: ScheduleChargeSettingsContract.ScheduleChargeSettingsViewData,
    isDisabled: Boolean,
) {
    val isChecked by viewData.scheduleEnabled.collectAsState()

    Box(modifier = Modifier.fillMaxWidth().testTagAsResourceId("switch_row")) {
        // onChecked writes straight into viewData.scheduleEnabled and drops the change when
        // isDisabled is true, so the flow keeps its old value. The row's onClick is null, so only
        // the switch itself reacts to taps.
        VolvoSecondaryListItemTwoRow(
            primaryText = stringResource(2131953230),
            secondaryText = stringResource(2131953229),
            trailingComponentType =
                ListAccessory.SwitchAccessory(
                    isChecked = isChecked,
                    onChecked = { if (!isDisabled) viewData.scheduleEnabled.value = it },
                ),
            onClick = null,
        )
    }
}

/**
 * Draws nothing while isScheduleEnabled is true. Otherwise it shows a text button that calls
 * onDeleteButtonClicked, or a loading button while a delete runs.
 */
@Composable
internal fun ScheduleChargeSettingsDelete(
    isScheduleEnabled: Boolean,
    isDisabledWhenDeleting: Boolean,
    orchestrator: ScheduleChargeOrchestrator,
) {
    if (!isScheduleEnabled) {
        if (!isDisabledWhenDeleting) {
            TextButton(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = VolvoTheme.spacing.xs, vertical = VolvoTheme.spacing.xs)
                        .testTagAsResourceId("delete_schedule_button"),
                enabled = true,
                onClick = { orchestrator.onDeleteButtonClicked() },
            ) {
                Text(
                    text = stringResource(R.string.schedule_charging_delete_schedule),
                    color = VolvoTheme.colors.deleteAlertButtonColor,
                )
            }
        } else {
            // Show loading spinner
            PrimaryButton(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .testTagAsResourceId("deleting_schedule_button"),
                text = stringResource(2131953220),
                loading = true,
                onClick = {},
            )
        }
    }
}

/**
 * The AlertDialog is composed only while show is true. onCancel serves both as the dismiss request
 * and as the cancel button's action, and both button labels are upper-cased.
 */
@Composable
fun DeleteScheduleAlertDialog(
    show: Boolean,
    onCancel: () -> Unit,
    onDelete: () -> Unit,
) {
    if (show) {
        AlertDialog(
            onDismissRequest = onCancel,
            modifier = Modifier.testTagAsResourceId("delete_schedule_alert_dialog"),
            backgroundColor = VolvoTheme.colors.background.elevated,
            confirmButton = {
                TextButton(onClick = onDelete) {
                    Text(
                        text = stringResource(R.string.general_delete).uppercase(),
                        color = VolvoTheme.colors.deleteAlertButtonColor,
                    )
                }
            },
            dismissButton = {
                TextButton(onClick = onCancel) {
                    Text(
                        text = stringResource(R.string.general_cancel).uppercase(),
                        color = VolvoTheme.colors.confirmAlertButtonColor,
                    )
                }
            },
            title = { Text(text = stringResource(R.string.schedule_charging_delete_schedule)) },
            text = { Text(text = stringResource(R.string.schedule_charging_delete_schedule_warning)) },
        )
    }
}

/**
 * Composable getters that read from the theme's colour scheme: confirm maps to interactive.primary
 * and delete maps to feedback.alert.error. The dialog buttons and the delete button use them.
 */
val VolvoColorScheme.confirmAlertButtonColor: Color
    @Composable get() = interactive.primary

val VolvoColorScheme.deleteAlertButtonColor: Color
    @Composable get() = feedback.alert.error

// Opens the picker of the clicked row (1 = start, otherwise stop) and closes the other one
private fun onRowClick(
    type: Int,
    viewData: ScheduleChargeSettingsContract.ScheduleChargeSettingsViewData,
) {
    // After any call, at most one picker is open: the clicked one is toggled and the other is
    // forced to false. For example, with start open, a click on stop sets stop to true and start
    // to false.
    if (type == 1) {
        viewData.startTimeSelected.value = !viewData.startTimeSelected.value

        viewData.stopTimeSelected.value = false
    } else {
        viewData.stopTimeSelected.value = !viewData.stopTimeSelected.value

        viewData.startTimeSelected.value = false
    }
}

/**
 * Both the row and its trailing time text call onRowClick, so either one toggles this row's
 * picker. The picker below the row writes its hour and minute back into the start flows for type 1
 * and into the stop flows for any other type.
 */
@Composable
internal fun ScheduleChargeSettingsTime(
    type: Int,
    title: String,
    label: String,
    isTimePickerVisible: Boolean,
    hour: Int,
    minute: Int,
    viewData: ScheduleChargeSettingsContract.ScheduleChargeSettingsViewData,
    disabled: Boolean,
) {
    val tint = VolvoTheme.colors.interactive.primary
    val listItemSideIcon =
        ListAccessory.IconAccessory(
            contentDescription = label,
            tint = tint,
            splitText = label,
            splitTextColor = if (disabled) VolvoTheme.colors.text.secondary else null,
            splitTextOnClick = { onRowClick(type, viewData) },
        )
    // The list row has no disabled look; a disabled row shows its time in the secondary text colour
    // and stays clickable, as the picker is opened from it.
    VolvoSecondaryListItemOneRow(
        primaryText = title,
        trailingComponentType = listItemSideIcon,
        onClick = { onRowClick(type, viewData) },
    )
    // Type 1 gets the start tag and type 2 the stop tag. Any other value gets an empty tag, while
    // the click and time handlers route it to the stop flows.
    ScheduleTimePicker(
        modifier =
            Modifier
                .testTagAsResourceId(
                    when (type) {
                        1 -> "start_time_picker"
                        2 -> "stop_time_picker"
                        else -> ""
                    },
                ).padding(horizontal = VolvoTheme.spacing.xs),
        visible = isTimePickerVisible,
        startHour = hour,
        startMinute = minute,
        is24Hour = viewData.is24HourFormat,
        onTimeChanged = { newHour, newMinute ->
            if (type == 1) {
                // TimePicker reports the hour of day as 0 to 23 in both display modes, so 7:30 PM
                // arrives as hour 19 and minute 30.
                viewData.startHour.value = newHour
                viewData.startMinute.value = newMinute
            } else {
                viewData.stopHour.value = newHour
                viewData.stopMinute.value = newMinute
            }
        },
    )
}

/**
 * Shows a platform TimePicker inside AnimatedVisibility, so the picker expands in when visible
 * becomes true and shrinks out when it becomes false.
 */
@Composable
internal fun ScheduleTimePicker(
    modifier: Modifier,
    visible: Boolean,
    startHour: Int,
    startMinute: Int,
    is24Hour: Boolean,
    onTimeChanged: (hour: Int, minute: Int) -> Unit,
) {
    AnimatedVisibility(
        visible = visible,
        enter = expandVertically(),
        exit = shrinkVertically(),
    ) {
        // The factory runs only when the view is created, so the hour, minute and 24-hour mode are
        // applied at that point only. Because AnimatedVisibility removes its content after the
        // exit animation, reopening the picker creates a new one with the current values. update
        // runs on every recomposition and reattaches the listener, so the newest onTimeChanged is
        // always the one called.
        AndroidView(
            factory = { context ->
                val timePickerView =
                    LayoutInflater
                        .from(context)
                        .inflate(2131559877, null, false)
                val timePicker = timePickerView.findViewById<TimePicker>(2131363074)
                timePicker.setMinuteInterval(5)

                timePicker.hour = startHour
                timePicker.minute = startMinute
                timePicker.setIs24HourView(is24Hour)

                timePicker
            },
            modifier =
                modifier
                    .wrapContentSize(),
            update = { view ->
                view.setOnTimeChangedListener { _, hour, minute ->
                    onTimeChanged(hour, minute)
                }
            },
        )
    }
}

/**
 * A full-size Box whose pointerInput handler has an empty body. The Unit key keeps that handler
 * from restarting on recomposition.
 */
@Composable
internal fun DisableScreenInteractions() {
    // prevent trigger a click command if clicked anywhere on the screen
    Box(
        modifier =
            Modifier
                .testTagAsResourceId("disable_screen")
                .fillMaxSize()
                .pointerInput(Unit) {
                },
    )
}
