/*
 * Renders a footer that lets the user pick a run duration in minutes and then start or stop,
 * driven by a SoldeRoStatus. SoldeRoFooter owns the chosen duration and shows MinuteSlider only
 * while isIdle holds. It gives StartStopButton a start callback that rounds that duration to whole
 * minutes. StartStopButton shows a busy TransitionButton during a transition, or an ActionButton
 * whose primary and secondary actions swap between Idle and Running. Duration changes reach the
 * caller through onDurationSelected only when a slider drag ends on a new value.
 */
package com.galrebex.car.soldero.ui.home.composable

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.car.soldero.domain.entity.SoldeRoTransition
import com.galrebex.volvoappui.VolvoUnitSlider
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.torravan.inputs.buttons.ExpandableAction
import com.galrebex.torravan.inputs.buttons.VolvoExpandableButton
import com.galrebex.torravan.inputs.buttons.VolvoPrimaryButton
import kotlin.math.roundToInt
import soldero.domain.entity.SoldeRoCapabilities
import remotestart.SoldeRoState
import app.remotestart.SoldeRoStatus
import resources.StringResources

@Composable
public fun SoldeRoFooter(
    modifier: Modifier = Modifier,
    status: SoldeRoStatus,
    capabilities: SoldeRoCapabilities,
    defaultRuntime: Int,
    onStart: (Int) -> Unit,
    onStop: () -> Unit,
    onDurationSelected: (Int) -> Unit,
    onExpandTap: () -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        // This is a Float to match the slider. rememberSaveable seeds it from defaultRuntime only
        // on first composition and keeps it across recreation, so a later defaultRuntime does not
        // replace a choice already held.
        var selectedDurationInMinutes: Float by rememberSaveable {
            mutableStateOf(defaultRuntime.toFloat())
        }

        if (isIdle(status)) {
            // The callback runs once per finished drag. onDurationSelected is skipped when the
            // value is unchanged and otherwise receives it rounded (14.6 becomes 15), while the
            // unrounded Float is what gets stored.
            MinuteSlider(
                capabilities,
                value = selectedDurationInMinutes,
                onValueSelected = { value ->
                    if (selectedDurationInMinutes != value) onDurationSelected(value.roundToInt())
                    selectedDurationInMinutes = value
                },
            )
        }

        // This is shown in every status. The start lambda reads the duration when clicked, so it
        // sends the latest slider value, rounded the same way.
        StartStopButton(
            status = status,
            onStart = { onStart(selectedDurationInMinutes.roundToInt()) },
            onStop = onStop,
            onExpandTap = onExpandTap,
        )
    }
}

@Preview
@Composable
private fun SoldeRoFooterPreview() {
    // This follows the system dark setting and shows the Idle arrangement, with start as the
    // primary action.
    VolvoAppTheme(isSystemInDarkTheme()) {
        ActionButton(
            primaryTextResource = StringResources.remoteStart_start,
            primaryOnClick = {},
            secondaryTextResource = StringResources.remoteStart_stop,
            secondaryOnClick = {},
            expandOnClick = {},
        )
    }
}

@Composable
private fun MinuteSlider(
    capabilities: SoldeRoCapabilities,
    value: Float,
    onValueSelected: (Float) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The bounds come straight from capabilities. The slider value is a Float within them, which
    // is why the footer rounds before reporting minutes.
    val range: ClosedFloatingPointRange<Float> = capabilities.minRuntime..capabilities.maxRuntime
    // A local copy lets drags move the thumb without notifying the parent on every change. It is
    // seeded from value only on first composition, so a later value from the parent does not move
    // it.
    var selectedRuntime: Float by rememberSaveable { mutableStateOf(value) }
    VolvoUnitSlider(
        modifier = modifier,
        range = range,
        steps = 0,
        value = selectedRuntime,
        title = stringResource(id = StringResources.remoteStart_duration),
        unitString = stringResource(id = StringResources.ers_minutes_short_lc),
        onValueChanged = { selectedRuntime = it },
        onValueChangeFinished = { onValueSelected(selectedRuntime) },
    )
}

@Composable
private fun StartStopButton(
    modifier: Modifier = Modifier,
    status: SoldeRoStatus,
    onStart: () -> Unit,
    onStop: () -> Unit,
    onExpandTap: () -> Unit,
) {
    // The transition state takes precedence over the engine state, so no action button appears
    // while STARTING or STOPPING.
    when (status.transitionState) {
        SoldeRoTransition.STARTING -> TransitionButton(modifier, StringResources.remoteStart_starting)
        SoldeRoTransition.STOPPING -> TransitionButton(modifier, StringResources.remoteStart_stopping)
        SoldeRoTransition.NONE -> {
            // Idle and Running differ only in which action is primary, and the other stays
            // reachable in the expanded list. Any other state renders no button at all.
            when (status.state) {
                is SoldeRoState.Idle -> {
                    ActionButton(
                        modifier = modifier,
                        primaryTextResource = StringResources.remoteStart_start,
                        primaryOnClick = onStart,
                        secondaryTextResource = StringResources.remoteStart_stop,
                        secondaryOnClick = onStop,
                        expandOnClick = onExpandTap,
                    )
                }

                is SoldeRoState.Running -> {
                    ActionButton(
                        modifier = modifier,
                        primaryTextResource = StringResources.remoteStart_stop,
                        primaryOnClick = onStop,
                        secondaryTextResource = StringResources.remoteStart_start,
                        secondaryOnClick = onStart,
                        expandOnClick = onExpandTap
                    )
                }

                else -> {}
            }
        }
    }
}

@Composable
private fun TransitionButton(
    modifier: Modifier = Modifier,
    textResource: Int,
) {
    // The same string serves as both the accessibility description and the test tag, so tests can
    // find the busy button.
    val BusyLabel = "button_loading_label"
    // It is marked busy and given an empty onClick, so taps during a transition do nothing.
    VolvoPrimaryButton(
        modifier = modifier.semantics {
            contentDescription = BusyLabel
            testTag = BusyLabel
        },
        text = stringResource(id = textResource),
        isBusy = true,
        onClick = {},
    )
}

@Composable
private fun ActionButton(
    modifier: Modifier = Modifier,
    primaryTextResource: Int,
    primaryOnClick: () -> Unit,
    secondaryTextResource: Int,
    secondaryOnClick: () -> Unit,
    expandOnClick: () -> Unit,
) {
    // Tags follow position, not action. While Running, the stop action carries the primary tag and
    // start carries the secondary one.
    val primaryExpandableActionLabel = "button_expandable_action"
    val secondaryExpandableActionLabel = "climate_now_secondary_button"
    VolvoExpandableButton(
        modifier = modifier,
        primaryAction = ExpandableAction(stringResource(id = primaryTextResource), primaryExpandableActionLabel, primaryOnClick),
        actions = listOf(ExpandableAction(stringResource(id = secondaryTextResource), secondaryExpandableActionLabel, secondaryOnClick)),
        onExpandTap = expandOnClick,
    )
}

// The duration slider is only offered while the engine is idle and no start/stop is in progress.
private fun isIdle(status: SoldeRoStatus): Boolean =
    status.state is SoldeRoState.Idle && status.transitionState == SoldeRoTransition.NONE
