/*
 * Shows a Material 3 time picker, either inline or inside a dialog with cancel and confirm
 * buttons, and reports the chosen hour and minute through callbacks on a TimeDialInputType.
 * VolvoNativeTimePicker holds the saved dial-or-keyboard mode and the TimePickerState, and
 * rebuilds the state whenever the initial time changes. TimeDialInput picks the layout from the
 * type, snaps minutes down to the interval with snapshotFlow collectors, and renders TimePicker or
 * TimeInput over that one shared state. Both layouts embed TimeDialInputSwitch, whose onToggle
 * flips the mode held in VolvoNativeTimePicker.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.galrebex.volvoappui.pickers

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Keyboard
import androidx.compose.material.icons.outlined.Schedule
import android.text.format.DateFormat
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.TimeInput
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import buttons.AppButton
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.withTestTag
import com.galrebex.torravan.volvoicon.VolvoIcon as AppIcon
import resources.R
import styles.resolveTextStyle
import theme.AppTheme
import app.ui.text2.VolvoText as AppText

@Composable
fun VolvoNativeTimePicker(
    modifier: Modifier = Modifier,
    initialHour: Int,
    initialMinute: Int,
    minuteInterval: Int = 5,
    isDial: Boolean = true,
    type: TimeDialInputType
) {
    // The context is used only to read the device's 12/24-hour setting.
    val context = LocalContext.current

    // rememberSaveable has no inputs here, so isDial only sets the starting mode on first
    // composition. Later values of the parameter are ignored, while the user's own toggles survive
    // configuration changes.
    var isDialState by rememberSaveable { mutableStateOf(isDial) }
    // The arguments are positional, so their order has to follow the TimePickerColors
    // constructor's parameter order. Reordering them would silently swap which element gets which
    // color.
    val timePickerColors = TimePickerColors(
        AppTheme.colors.background.secondary,
        AppTheme.colors.content.accent,
        AppTheme.colors.background.primary,
        AppTheme.colors.content.border,
        AppTheme.colors.inverse.primary,
        AppTheme.colors.content.primary,
        AppTheme.colors.selection.container,
        AppTheme.colors.background.neutral,
        AppTheme.colors.content.primary,
        AppTheme.colors.content.primary,
        AppTheme.colors.selection.container,
        AppTheme.colors.background.neutral,
        AppTheme.colors.content.primary,
        AppTheme.colors.content.primary
    )

    // The picker state is recreated whenever the initial time changes
    val timeKey by rememberSaveable(initialHour, initialMinute) {
        // With hour 9 and minute 30 the key is "9:30". Because initialHour and initialMinute are
        // inputs to rememberSaveable, a new pair yields a new key, while the same pair keeps the
        // old one.
        mutableStateOf("$initialHour:$initialMinute")
    }
    // A changed key throws away everything remembered inside this block, including the
    // TimePickerState and the LaunchedEffects in TimeDialInput. The new initial time is then shown
    // and the collectors start again.
    key(timeKey) {
        // This is read from the system setting on every composition.
        val is24Hour = DateFormat.is24HourFormat(context)
        val timePickerState = rememberTimePickerState(
            initialHour = initialHour,
            initialMinute = initialMinute,
            is24Hour = is24Hour
        )

        // TimeDialInput only receives the current mode. Toggling writes back to isDialState here,
        // so the choice outlives recomposition.
        TimeDialInput(
            modifier = modifier,
            minuteInterval = minuteInterval,
            timePickerState = timePickerState,
            isDial = isDialState,
            type = type,
            colors = timePickerColors,
            onToggle = { isDialState = !isDialState }
        )
    }
}

/**
 * minuteInterval is used as a divisor in the minute snapping, so it has to be non-zero.
 */
@Composable
private fun TimeDialInput(
    modifier: Modifier = Modifier,
    minuteInterval: Int = 5,
    isDial: Boolean,
    type: TimeDialInputType,
    timePickerState: TimePickerState,
    colors: TimePickerColors,
    onToggle: () -> Unit
) {
    when (type) {
        is TimeDialInputType.WithTitle -> {
            // LaunchedEffect(Unit) starts once for this branch and keeps the minuteInterval it
            // captured then. snapshotFlow emits the current minute first and then each change. For
            // minute 37 and interval 5, 37 / 5 = 7 and 7 * 5 = 35, so 35 is written. That write
            // emits 35, which is already snapped, so nothing more is written. This branch reports
            // nothing until confirm.
            LaunchedEffect(Unit) {
                snapshotFlow { timePickerState.minute }
                    .collect { minute ->
                        val snappedMinute = (minute / minuteInterval) * minuteInterval
                        if (minute != snappedMinute) {
                            timePickerState.minute = snappedMinute
                        }
                    }
            }
            // Cancel and every dismissal, such as a back press or a tap outside through Dialog's
            // onDismissRequest, both go to type.onClick.
            val onClick = { type.onClick() }
            // The state is read at click time, so the host gets the already snapped minute.
            val onTimeChange: () -> Unit = {
                type.onTimeChange(
                    timePickerState.hour,
                    timePickerState.minute
                )
            }
            TimeDialInputPickerDialog(
                modifier = modifier,
                title = type.title,
                onCancel = onClick,
                onConfirm = onTimeChange,
                content = {
                    TimeDialInputSwitch(
                        isDial = isDial,
                        onToggle = onToggle,
                    )
                },
                dialInputOrTime = {
                    if (isDial) {
                        // TimePicker and TimeInput are bound to the same state, so switching modes
                        // keeps the selected time.
                        TimePicker(
                            state = timePickerState,
                            modifier = Modifier.withTestTag("time_picker_dial"),
                            colors = colors
                        )
                    } else {
                        TimeInput(
                            state = timePickerState,
                            modifier = Modifier.withTestTag("time_picker_input"),
                            colors = colors
                        )
                    }
                }
            )
        }

        is TimeDialInputType.WithoutTitle -> {
            // This reports each hour change together with the current minute. Its first emission
            // also reports the starting time as soon as the effect launches.
            LaunchedEffect(Unit) {
                snapshotFlow {
                    timePickerState.hour
                }.collect {
                    type.onTimeChange(
                        it,
                        timePickerState.minute
                    )
                }
            }
            // This reports the snapped minute, not the raw one. With interval 15 and minute 52,
            // the value 45 is written and (hour, 45) is reported. The write then emits 45 again,
            // so the host receives the same pair a second time. At launch the host also gets the
            // starting time from both collectors.
            LaunchedEffect(Unit) {
                snapshotFlow {
                    timePickerState.minute
                }.collect {
                    val snappedMinute = (it / minuteInterval) * minuteInterval
                    if (it != snappedMinute) {
                        timePickerState.minute = snappedMinute
                    }
                    type.onTimeChange(
                        timePickerState.hour,
                        snappedMinute
                    )
                }
            }
            // In the inline layout the picker sits above a left-aligned row that holds only the
            // mode switch. No buttons are shown, because changes are reported live.
            TimeDialInputPicker(
                modifier = modifier,
                content = {
                    Row(
                        modifier = Modifier
                            .padding(top = AppTheme.dimensions.sectionSpacing)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        TimeDialInputSwitch(
                            isDial = isDial,
                            onToggle = onToggle,
                        )
                    }
                },
                dialInputOrTime = {
                    if (isDial) {
                        TimePicker(
                            state = timePickerState,
                            modifier = Modifier.withTestTag("time_picker_dial"),
                            colors = colors
                        )
                    } else {
                        TimeInput(
                            state = timePickerState,
                            modifier = Modifier.withTestTag("time_picker_input"),
                            colors = colors
                        )
                    }
                }
            )
        }
    }
}

@Composable
private fun TimeDialInputPicker(
    modifier: Modifier,
    content: @Composable () -> Unit = {},
    dialInputOrTime: @Composable () -> Unit
) {
    // dialInputOrTime is placed before content, so the picker renders above the switch row.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Center
    ) {
        dialInputOrTime()
        content()
    }
}

@Composable
private fun TimeDialInputPickerDialog(
    modifier: Modifier,
    title: String?,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
    content: @Composable () -> Unit = {},
    dialInputOrTime: @Composable () -> Unit
) {
    // The dialog has no visibility state of its own and stays up as long as the caller composes
    // it. Confirm calls onConfirm but does not dismiss anything itself. Turning off the platform
    // default width lets the content decide how wide the Surface is.
    Dialog(
        onDismissRequest = onCancel,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // IntrinsicSize.Min on both axes sizes the surface to the smallest size its content
        // reports it can fit in.
        Surface(
            modifier = modifier
                .height(IntrinsicSize.Min)
                .width(IntrinsicSize.Min),
            shape = RoundedCornerShape(AppTheme.dimensions.sectionSpacing),
            color = AppTheme.colors.background.primary,
            tonalElevation = AppTheme.dimensions.surfaceElevation
        ) {
            Column(
                modifier = Modifier.padding(AppTheme.dimensions.contentPadding),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f) gives the title and picker the height left after the button row.
                // verticalScroll lets them scroll when the window is too short, so the buttons
                // stay visible.
                Column(
                    modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // A null title drops the text together with its bottom padding.
                    if (title != null) {
                        AppText(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = AppTheme.dimensions.contentPadding)
                                .withTestTag("time_picker_title"),
                            text = title,
                            color = AppTheme.colors.content.primary,
                            style = resolveTextStyle(AppTheme.typography.title)
                        )
                    }

                    dialInputOrTime()
                }

                Row(
                    modifier = Modifier
                        .padding(top = AppTheme.dimensions.sectionSpacing)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The slot holds the mode switch, which stays at the start of the row.
                    content()

                    // The spacer takes all free width, which pushes cancel and confirm to the end
                    // of the row.
                    Spacer(modifier = Modifier.weight(1f))

                    AppButton(
                        onClick = onCancel,
                        testTag = "time_picker_cancel_button",
                        type = ButtonType.Secondary,
                        text = stringResource(R.string.hmiCore_cancel),
                        size = ButtonSize.Small
                    )

                    AppButton(
                        modifier = Modifier.padding(
                            start = AppTheme.dimensions.buttonSpacing
                        ),
                        onClick = onConfirm,
                        testTag = "time_picker_confirm_button",
                        type = ButtonType.Primary,
                        text = stringResource(R.string.hmiCore_ok),
                        size = ButtonSize.Small
                    )
                }
            }
        }
    }
}

/**
 * The icon shows the mode a tap switches to: a keyboard while the dial is shown, and a clock while
 * text input is shown.
 */
@Composable
private fun TimeDialInputSwitch(
    isDial: Boolean,
    onToggle: () -> Unit
) {
    IconButton(
        modifier = Modifier.withTestTag("time_picker_switch"),
        onClick = onToggle
    ) {
        if (isDial) {
            AppIcon(
                iconData = IconData(
                    icon = rememberVectorPainter(Icons.Outlined.Keyboard),
                    testTag = "time_picker_switch_to_input_mode_icon",
                    contentDescription = stringResource(R.string.time_picker_accessibility_switch_to_input_mode)
                )
            )
        } else {
            AppIcon(
                iconData = IconData(
                    icon = rememberVectorPainter(Icons.Outlined.Schedule),
                    testTag = "time_picker_switch_to_dial_mode_icon",
                    contentDescription = stringResource(R.string.time_picker_accessibility_switch_to_dial_mode)
                )
            )
        }
    }
}
