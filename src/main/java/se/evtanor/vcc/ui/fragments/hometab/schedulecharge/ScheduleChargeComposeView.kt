/*
 * Builds the schedule-charge screen in Compose: a scrollable list with a title and a settings
 * block, and Save and Cancel buttons pinned below it. Save, cancel and switch changes are passed
 * to the orchestrator. Time-row taps and picker edits write straight into the view data's state
 * holders, and the composables collect those holders and redraw from them. The enabled switch dims
 * and blocks both time rows, and opening one time picker closes the other. A picker exists in the
 * composition only while its visibility flag is true.
 */
package se.evtanor.vcc.ui.fragments.hometab.schedulecharge

import android.content.Context
import android.view.LayoutInflater
import android.widget.TimePicker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import com.galrebex.uicompose.button.ButtonType
import com.galrebex.uicompose.button.VolvoButtonParameters
import com.galrebex.uicompose.button.VolvoSideBySideButton as volvoSideBySideButton
import com.galrebex.uicompose.header.VolvoSubHeader
import com.galrebex.uicompose.listitem.VolvoSecondaryListItemOneRow
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.VolvoTheme

import extensions.setMinuteInterval

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import se.evtanor.vcc.R

/**
 * Screen root: a full-screen constraint layout with the theme's primary background, holding the
 * list above the button bar.
 */
@Composable
fun ScheduleChargeComposeView(orchestrator: ScheduleChargeOrchestrator, viewData: ScheduleChargeContract.ViewData) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(VolvoTheme.colors.background.primary)
    ) {
        // Only two references: the list is constrained to end at the top of the buttons, so the
        // buttons never cover list content.
        val (scrollViewRef, buttonRef) = createRefs()

        ScheduleChargeScrollView(modifier = scrollViewConstraintModifier(scrollViewRef, buttonRef), orchestrator = orchestrator, viewData = viewData)
        ScheduleButtons(buttonConstraintModifier(buttonRef), orchestrator = orchestrator)
    }
}

/**
 * Both buttons only forward their taps to the orchestrator and change nothing here; the save
 * parameters are passed first and the cancel parameters second.
 */
@Composable
private fun ScheduleButtons(modifier: Modifier, orchestrator: ScheduleChargeOrchestrator){
    val saveBtnParam = VolvoButtonParameters(
            text = stringResource(R.string.hmiCore_save),
            onClick = { orchestrator.onSaveClicked() },
            testTag = "save_button"
        )
    val cancelBtnParam = VolvoButtonParameters(
            text = stringResource(R.string.hmiCore_cancel),
            type = ButtonType.Secondary,
            onClick = { orchestrator.onCancelClicked() },
            testTag = "cancel_button"
        )
    volvoSideBySideButton(modifier, saveBtnParam, cancelBtnParam)
}

@Composable
private fun ScheduleChargeScrollView(modifier: Modifier, orchestrator: ScheduleChargeOrchestrator, viewData: ScheduleChargeContract.ViewData){
    // This same list state is handed to the settings item, so a time-row tap can scroll the list
    // from inside it.
    val rememberScrollState = rememberLazyListState()

    // The list has exactly two items: index 0 is the title and index 1 is the settings block. The
    // scroll in ScheduleChargeTime targets index 1 by number, so adding or reordering items
    // changes what it scrolls to.
    LazyColumn(modifier = modifier, state = rememberScrollState) {
        item {
            ScheduleChargeTitle()
        }
        item {
            ScheduleChargeSettings(orchestrator = orchestrator, viewData = viewData, listState = rememberScrollState)
        }
    }
}

@Composable
private fun ScheduleChargeTitle() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        VolvoSubHeader(
            modifier = Modifier
                .padding(top = VolvoTheme.spacing.headerTop)
                .testTag("schedule_charge_title"),
            text = stringResource(id = R.string.charge_schedule_heading)
        )
        VolvoText(
            modifier = Modifier
                .padding(top = VolvoTheme.spacing.textTop)
                .testTag("schedule_charge_description"),
            text = stringResource(id = R.string.charge_schedule_description),
            color = VolvoTheme.colors.text.secondary,
            style = VolvoTheme.typography.body.copy(fontWeight = FontWeight.Light, lineHeight = 19.sp),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Shows the switch first, then the start row and the stop row, each fed by its own set of state
 * holders in the view data.
 */
@Composable
private fun ScheduleChargeSettings(
    orchestrator: ScheduleChargeOrchestrator,
    viewData: ScheduleChargeContract.ViewData,
    listState: LazyListState
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ScheduleChargeSwitch(orchestrator, viewData)

        // Each collectAsState read subscribes this composable, so a change to any of these four
        // values recomposes the start row with new text, picker visibility or picker time.
        val startTime by viewData.startTime.collectAsState()
        val isStartTimePickerVisible by viewData.isStartTimePickerVisible.collectAsState()
        val startHour by viewData.startHour.collectAsState()
        val startMinute by viewData.startMinute.collectAsState()
        ScheduleChargeTime(
            type = 1,
            timeLabel = stringResource(R.string.charge_schedule_start),
            time = startTime,
            isTimePickerVisible = isStartTimePickerVisible,
            timePickerHour = startHour,
            timePickerMinute = startMinute,
            viewData = viewData,
            listState = listState
        )

        val stopTime by viewData.stopTime.collectAsState()
        val isStopTimePickerVisible by viewData.isStopTimePickerVisible.collectAsState()
        val stopHour by viewData.stopHour.collectAsState()
        val stopMinute by viewData.stopMinute.collectAsState()
        // Wired like the start row, but with type 2, so ScheduleChargeTime reads and writes the
        // stop holders.
        ScheduleChargeTime(
            type = 2,
            timeLabel = stringResource(R.string.charge_schedule_stop),
            time = stopTime,
            isTimePickerVisible = isStopTimePickerVisible,
            timePickerHour = stopHour,
            timePickerMinute = stopMinute,
            viewData = viewData,
            listState = listState
        )
    }
}

/**
 * The buttons span the parent's width, keep their own height and sit on the parent's bottom edge.
 */
private fun ConstraintLayoutScope.buttonConstraintModifier(
        buttonRef: ConstrainedLayoutReference
) = Modifier.constrainAs(
    buttonRef
) {
    width = Dimension.fillToConstraints
    height = Dimension.wrapContent
    bottom.linkTo(parent.bottom)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}

private fun ConstraintLayoutScope.scrollViewConstraintModifier(
        scrollViewRef: ConstrainedLayoutReference,
        buttonRef: ConstrainedLayoutReference
) = Modifier.constrainAs(
    scrollViewRef
) {
    width = Dimension.fillToConstraints
    // A fillToConstraints height makes the list take exactly the space between the parent's top
    // and the buttons' top, so it scrolls inside that gap.
    height = Dimension.fillToConstraints
    start.linkTo(parent.start)
    top.linkTo(parent.top)
    end.linkTo(parent.end)
    bottom.linkTo(buttonRef.top)
}

//<editor-fold desc="TimePicker">
// type 1 is the start time, any other value the stop time
@Composable
private fun ScheduleChargeTime(
    type: Int,
    timeLabel: String,
    time: String,
    isTimePickerVisible: Boolean,
    timePickerHour: Int,
    timePickerMinute: Int,
    viewData: ScheduleChargeContract.ViewData,
    listState: LazyListState
) {
    // The shared enabled flag dims the row and, through ScheduleChargeTimeRow, blocks its tap
    // while scheduling is off.
    val isSwitchOn by viewData.isScheduleChargeEnabled.collectAsState()
    val coroutineScope = rememberCoroutineScope()

    ScheduleChargeTimeRow(
        timeLabel,
        time,
        isSwitchOn
    ) {
        // A tap toggles its own picker and always closes the other, so at most one picker is open
        // after any tap. For example, with the start picker open, a tap on the stop time sets stop
        // to true and start to false.
        if(type==1){
            viewData.isStartTimePickerVisible.value = !viewData.isStartTimePickerVisible.value
            viewData.isStopTimePickerVisible.value = false
        }
        else{
            viewData.isStopTimePickerVisible.value = !viewData.isStopTimePickerVisible.value
            viewData.isStartTimePickerVisible.value = false
        }
        // scrollToItem is a suspend function, so it runs in a coroutine tied to this composable.
        // It waits 50 ms, then brings item 1, the settings block, to the top of the list.
        coroutineScope.launch{
            delay(50)
            listState.scrollToItem(1)
        }
    }

    // The tag is built from the localized label, so it changes with the language. For example, a
    // label of "Start" gives "start_time_picker" here and "start_schedule_charge_time" in the row.
    val modifier = Modifier
        .testTag(timeLabel.lowercase() + "_time_picker")
        .padding(horizontal = VolvoTheme.spacing.contentPadding)

    ScheduleTimePicker(
        modifier = modifier,
        shouldVisible = isTimePickerVisible,
        initialHour = timePickerHour,
        initialMinute = timePickerMinute,
        is24HourFormat = viewData.is24HourFormat
    ) { hour, minute ->
        if(type==1){
            // The picker writes back into the same holders it was seeded from, so the chosen time
            // is also the starting time the next time the picker opens.
            viewData.startHour.value = hour
            viewData.startMinute.value = minute
        }
        else{
            viewData.stopHour.value = hour
            viewData.stopMinute.value = minute
        }

    }
}

/**
 * Hosts a platform TimePicker. While it is hidden, it is left out of the composition entirely, so
 * each reopening inflates a fresh view seeded from the current hour and minute.
 */
@Composable
private fun ScheduleTimePicker(
        modifier: Modifier,
        shouldVisible: Boolean,
        initialHour: Int,
        initialMinute: Int,
        is24HourFormat: Boolean,
        onTimeChanged: (hour: Int, minute: Int) -> Unit
) {
    if (shouldVisible) {
        // factory sets up the inflated picker when the view is created. update runs at creation
        // and again on recomposition, replacing the listener each time so it calls the current
        // onTimeChanged lambda.
        AndroidView(
                factory = remember(initialHour, initialMinute, is24HourFormat) {
                    { context: Context ->
                        LayoutInflater.from(context)
                            .inflate(R.layout.time_picker, null)
                            .findViewById<TimePicker>(R.id.timePicker).also {
                                it.setMinuteInterval(5)
                                it.hour = initialHour
                                it.minute = initialMinute
                                // The 12- or 24-hour mode comes from the view data and is the same
                                // for both rows.
                                it.setIs24HourView(is24HourFormat)
                            }
                    }
                },
                modifier = modifier.wrapContentSize(),
                update = { timePicker ->
                    timePicker.setOnTimeChangedListener { _, hour, minute ->
                        onTimeChanged(hour, minute)
                    }
                }
        )
    }
}
//</editor-fold>

//<editor-fold desc="Switch">
@Composable
private fun ScheduleChargeSwitch(orchestrator: ScheduleChargeOrchestrator, viewData: ScheduleChargeContract.ViewData){
    // The switch shows the same enabled flag that gates both time rows.
    val switchState by viewData.isScheduleChargeEnabled.collectAsState()
    Surface(
        Modifier
            .padding(top = VolvoTheme.spacing.sectionTop)
            .fillMaxWidth()
            .testTag("schedule_charge_switch_row")
    ) {
        // The new value is stored before the orchestrator is notified, so a read of
        // isScheduleChargeEnabled during that call already returns it.
        VolvoSecondaryListItemOneRow(
                stringResource(id = R.string.charge_schedule_setting),
                isEnabled = true,
                checked = switchState,
                onCheckedChange = {
                    viewData.isScheduleChargeEnabled.value = it
                    orchestrator.onScheduleChargeSwitchChanged()
                    if(!it){
                        // Turning the switch off closes both pickers, because the rows become
                        // unclickable and could no longer be tapped to close them.
                        viewData.isStartTimePickerVisible.value = false
                        viewData.isStopTimePickerVisible.value = false
                    }
                },
                showSwitch = true,
                switchContentDescription = stringResource(R.string.battery_charge_timers_active_content_description)
        )
    }
}

/**
 * Lays out one row: the label on the left, the time on the right and a divider below. Only the
 * time text takes taps.
 */
@Composable
private fun ScheduleChargeTimeRow(
    label: String,
    time: String,
    enabled: Boolean,
    onClick: () -> Unit
) {
    val spacing = VolvoTheme.spacing
    // A disabled row is drawn at 0.3 alpha, so the whole column, divider included, is dimmed.
    Column(
        modifier = Modifier
            .padding(horizontal = spacing.contentPadding)
            .alpha(if (enabled) 1f else 0.3f)
    ) {
        Row(
            modifier = Modifier
                .padding(
                    top = spacing.itemTop,
                    bottom = spacing.contentPadding
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            VolvoText(
                text = label,
                color = VolvoTheme.colors.text.primary,
                style = VolvoTheme.typography.body
            )
            // A remembered interaction source with no indication, so a tap on the time shows no
            // ripple.
            val interactionSource = remember { MutableInteractionSource() }
            // The clickable's enabled flag follows the switch, so onClick never fires while
            // scheduling is off, even though the text is still visible.
            VolvoText(
                modifier = Modifier
                    .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            enabled = enabled,
                            onClick = { onClick() }
                        )
                    .testTag(label.lowercase() + "_schedule_charge_time"),
                text = time,
                color = VolvoTheme.colors.accent.primary,
                style = VolvoTheme.typography.body
            )
        }
        Divider(color = VolvoTheme.colors.divider.subtle)
    }
}
//</editor-fold>
