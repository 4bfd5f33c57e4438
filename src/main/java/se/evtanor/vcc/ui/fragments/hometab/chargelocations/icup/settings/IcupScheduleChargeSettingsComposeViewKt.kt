/*
 * Builds the screen for editing a charging schedule's start and stop times from flows and mutable
 * values held in ScheduleChargeSettingsViewContract.ViewData. The root composable splits the space
 * between a scrolling column of title, header and two time rows, and a bottom-anchored view with
 * an optional DC notice and the save and cancel buttons. Each time row opens or closes an embedded
 * platform TimePicker through toggleSchedule, which keeps at most one picker open. Picker changes
 * are written straight back into viewData's hour and minute values, and save and cancel are passed
 * on to the orchestrator.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.icup.settings

import android.view.LayoutInflater
import android.widget.TimePicker
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.galrebex.torravan.datadisplay.list.ListAccessory
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.inputs.buttons.VolvoButtonParameters
import com.galrebex.torravan.inputs.buttons.VolvoSideBySideButton
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.withTestTag
import headers.TitleText
import headers.VolvoSectionHeader
import se.evtanor.vcc.ui.fragments.hometab.components.InformationBox
import theme.AppTheme
import com.galrebex.torravan.utils.setMinuteInterval

@Composable
fun IcupScheduleChargeSettingsComposeView(
    orchestrator: ScheduleChargeSettingsView,
    viewData: ScheduleChargeSettingsViewContract.ViewData
) {
    // Collecting these flows as state makes the layout recompose when saving starts or ends, or
    // when the DC notice is shown or hidden.
    val isSaving by viewData.isInProgress.collectAsState()
    val showDcText by viewData.isDcTextVisible.collectAsState()

    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val (scrollView, stickyView) = createRefs()

        // The scroll view runs from the parent top to the sticky view's top, and fillToConstraints
        // makes its height exactly the space left. When the DC notice appears, the scrolling area
        // gets shorter instead of overlapping the buttons.
        ScheduleChargeSettingsScrollView(
            modifier = Modifier.constrainAs(scrollView) {
                top.linkTo(parent.top)
                bottom.linkTo(stickyView.top)
                height = Dimension.fillToConstraints
            },
            viewData = viewData
        )

        // Only the bottom edge is constrained, so the sticky view takes its content height and
        // stays at the bottom of the screen.
        ScheduleStickyView(
            modifier = Modifier.constrainAs(stickyView) {
                bottom.linkTo(parent.bottom)
            },
            orchestrator = orchestrator,
            isSaving = isSaving,
            showDcWarning = showDcText
        )
    }
}

@Composable
fun ScheduleTimePicker(
    modifier: Modifier,
    isVisible: Boolean,
    initialHours: Int,
    initialMinutes: Int,
    initialIs24Hours: Boolean,
    didChangeTimeListener: (Int, Int) -> Unit
) {
    // AnimatedVisibility drops the picker from composition once it has collapsed. Reopening it
    // runs the factory again, so the picker starts from the current hour and minute.
    AnimatedVisibility(
        visible = isVisible,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        // The factory sets the initial values only when the view is created. Later changes to
        // initialHours or initialMinutes do not move a picker that is already shown. The listener
        // is set in update rather than in the factory, so it is attached again whenever update
        // runs with a newer didChangeTimeListener.
        AndroidView(
            factory = { context ->
                val picker = LayoutInflater.from(context).inflate(2131559877, null, false)
                    .findViewById<TimePicker>(2131363074)!!
                picker.setMinuteInterval(5)
                picker.hour = initialHours
                picker.minute = initialMinutes
                picker.setIs24HourView(initialIs24Hours)
                picker
            },
            modifier = modifier.wrapContentSize(),
            update = { picker ->
                picker.setOnTimeChangedListener { _, selectedHours, selectedMinutes ->
                    didChangeTimeListener(selectedHours, selectedMinutes)
                }
            }
        )
    }
}

/**
 * Full-size overlay that intercepts pointer input so the content below cannot be used.
 */
@Composable
fun DisableScreenInteractions() {
    Box(
        modifier = Modifier
            .withTestTag("disable_screen")
            .fillMaxSize()
            .pointerInput(Unit) {}
    )
}

@Composable
fun ScheduleStickyView(
    modifier: Modifier,
    orchestrator: ScheduleChargeSettingsView,
    isSaving: Boolean,
    showDcWarning: Boolean
) {
    Column(modifier = modifier) {
        if (showDcWarning) {
            InformationBox(
                stringResource(2131953198),
                IconData(painterResource(2131231733))
            )
        }
        // The save button shows its feedback state while isSaving is true. Both buttons only call
        // the orchestrator and change no viewData themselves.
        VolvoSideBySideButton(
            firstButtonParameters = VolvoButtonParameters(
                text = stringResource(2131953218),
                type = ButtonType.Primary,
                feedback = isSaving,
                testTag = "battery_charge_timers_save",
                onClick = { orchestrator.onSaveClicked() }
            ),
            secondButtonParameters = VolvoButtonParameters(
                text = stringResource(2131953216),
                type = ButtonType.Secondary,
                testTag = "battery_charge_timers_cancel",
                onClick = { orchestrator.onBackClicked() }
            )
        )
    }
}

@Composable
fun ScheduleChargeSettingsScrollView(
    modifier: Modifier,
    viewData: ScheduleChargeSettingsViewContract.ViewData
) {
    // isInProgress is collected again here, so this view can decide on its own whether to add the
    // overlay.
    val isSaving by viewData.isInProgress.collectAsState()
    val isCreation by viewData.isCreation.collectAsState()

    Column(modifier = modifier.verticalScroll(rememberScrollState())) {
        ScheduleChargeSettingsTitle(isCreation)
        ScheduleChargeSettingsScheduleHeader()
        ScheduleChargeSettingsStartTime(viewData)
        ScheduleChargeSettingsStopTime(viewData)
    }
    // The overlay is emitted next to the column, not inside it, and only while a save is in
    // progress. Once isInProgress turns false, it leaves composition and the rows respond to touch
    // again.
    if (isSaving) {
        DisableScreenInteractions()
    }
}

@Composable
fun ScheduleChargeSettingsScheduleHeader() {
    // Adds the theme's extra-large gap between the title and the section header.
    Spacer(modifier = Modifier.height(AppTheme.dimensions.extraLarge))
    VolvoSectionHeader(
        Modifier.withTestTag("schedule_header_row"),
        stringResource(2131953233)
    )
}

@Composable
fun ScheduleChargeSettingsTitle(isCreation: Boolean) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Picks between two title strings: the first when creating a schedule, the second when
        // editing one.
        TitleText(
            stringResource(if (isCreation) 2131953215 else 2131953222),
            Modifier
                .padding(top = AppTheme.dimensions.small)
                .withTestTag("title_row")
        )
    }
}

@Composable
fun ScheduleChargeSettingsStartTime(viewData: ScheduleChargeSettingsViewContract.ViewData) {
    val startTime by viewData.startTimeText.collectAsState()
    val isStartPickerVisible by viewData.isStartPickerVisible.collectAsState()
    val startHour by viewData.startHour.collectAsState()
    val startMinute by viewData.startMinute.collectAsState()

    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Type 1 marks the start row. Its toggle is always enabled, so its picker can always be
        // opened.
        ScheduleChargeSettingsTime(
            type = 1,
            title = stringResource(2131953235),
            subtitle = startTime,
            isPickerVisible = isStartPickerVisible,
            hour = startHour,
            minute = startMinute,
            viewData = viewData,
            isToggleSwitchEnabled = true
        )
    }
}

@Composable
fun ScheduleChargeSettingsStopTime(viewData: ScheduleChargeSettingsViewContract.ViewData) {
    val stopTime by viewData.endTimeText.collectAsState()
    val isStopPickerVisible by viewData.isStopPickerVisible.collectAsState()
    val stopHour by viewData.endHour.collectAsState()
    val stopMinute by viewData.endMinute.collectAsState()
    val isCreation by viewData.isCreation.collectAsState()

    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Type 2 marks the stop row. While isCreation is true its toggle is disabled, so the stop
        // picker cannot be opened from this row. Opening the start picker also forces the stop
        // picker closed.
        ScheduleChargeSettingsTime(
            type = 2,
            title = stringResource(2131953223),
            subtitle = stopTime,
            isPickerVisible = isStopPickerVisible,
            hour = stopHour,
            minute = stopMinute,
            viewData = viewData,
            isToggleSwitchEnabled = !isCreation
        )
    }
}

/**
 * A time row with its expandable picker; [type] is 1 for the start time and 2 for the stop time.
 */
@Composable
fun ScheduleChargeSettingsTime(
    type: Int,
    title: String,
    subtitle: String,
    isPickerVisible: Boolean,
    hour: Int,
    minute: Int,
    viewData: ScheduleChargeSettingsViewContract.ViewData,
    isToggleSwitchEnabled: Boolean
) {
    val theme = AppTheme
    // A disabled row gets no click handlers, so its picker cannot be opened.
    val onToggle: (() -> Unit)? = if (isToggleSwitchEnabled) {
        { toggleSchedule(type, viewData) }
    } else {
        null
    }
    // The same onToggle handles taps on the whole row and on the trailing time text. Both stay
    // null together when the row is disabled.
    VolvoSecondaryListItemOneRow(
        primaryText = title,
        trailingComponentType = ListAccessory.IconAccessory(
            splitText = subtitle,
            splitTextColor = theme.colors.text.secondary,
            splitTextOnClick = onToggle
        ),
        onClick = onToggle
    )
    // Only types 1 and 2 get their own test tags. Horizontal padding from the theme insets the
    // picker from the screen edges.
    ScheduleTimePicker(
        modifier = Modifier
            .withTestTag(
                when (type) {
                    1 -> "start_time_picker"
                    2 -> "stop_time_picker"
                    else -> ""
                }
            )
            .padding(horizontal = theme.dimensions.large),
        isVisible = isPickerVisible,
        initialHours = hour,
        initialMinutes = minute,
        initialIs24Hours = viewData.is24HourFormat,
        didChangeTimeListener = { selectedHours, selectedMinutes ->
            if (type == 1) {
                // Any type other than 1 falls into the else branch and writes the end values.
                // These writes update the same values the row collects, so the subtitle and saved
                // state follow the picker. The open picker is not reset because its factory does
                // not run again.
                viewData.startHour.value = selectedHours
                viewData.startMinute.value = selectedMinutes
            } else {
                viewData.endHour.value = selectedHours
                viewData.endMinute.value = selectedMinutes
            }
        }
    )
}

/**
 * Toggles the picker of the given row and collapses the other one.
 */
fun toggleSchedule(type: Int, viewData: ScheduleChargeSettingsViewContract.ViewData) {
    // Example: with the start picker closed and the stop picker open, tapping the start row opens
    // start and closes stop. Tapping it again closes start, leaving both closed. The early return
    // keeps the stop branch from running and toggling stop back.
    if (type == 1) {
        val startPickerVisible = viewData.isStartPickerVisible
        startPickerVisible.value = !startPickerVisible.value
        viewData.isStopPickerVisible.value = false
        return
    }
    // Any type other than 1 toggles the stop picker and always closes the start picker.
    val stopPickerVisible = viewData.isStopPickerVisible
    stopPickerVisible.value = !stopPickerVisible.value
    viewData.isStartPickerVisible.value = false
}
