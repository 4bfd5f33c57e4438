/*
 * Shows a run-duration slider and a start/stop control. The slider value lives in saveable state
 * here: MinuteSlider reports it once per drag, the callback forwards changes to
 * onDurationSelected, and onStart later reads the stored value rounded to whole minutes. While a
 * transition is in progress, the control becomes a non-clickable loading button and the slider is
 * hidden.
 */
package com.galrebex.car.soldero.ui.home.composable

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.inputs.buttons.ExpandableAction
import com.galrebex.torravan.inputs.buttons.VolvoExpandableButton
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.car.soldero.domain.entity.SoldeRoTransition
import com.galrebex.volvoappui.VolvoUnitSlider
import com.galrebex.torravan.utils.withTestTagAsResourceId
import kotlin.math.roundToInt
import soldero.domain.entity.SoldeRoCapabilities
import app.resources2.StringResourceIds

@Composable
fun SoldeRoFooter(
    modifier: Modifier = Modifier,
    isRunning: Boolean,
    transition: SoldeRoTransition,
    capabilities: SoldeRoCapabilities,
    initialSliderValue: Int,
    onStart: (Int) -> Unit,
    onStop: () -> Unit,
    onDurationSelected: (Int) -> Unit,
    onExpandTap: () -> Unit,
) {
    Column(modifier = modifier) {
        // Saved across configuration changes, so initialSliderValue only seeds it on first
        // composition; for example, 15 becomes 15f and later changes to the parameter are ignored.
        var sliderValue by rememberSaveable { mutableFloatStateOf(initialSliderValue.toFloat()) }

        // The slider appears only when nothing is running and no transition is pending. Leaving
        // composition drops MinuteSlider's own saved state, so it is reseeded from sliderValue
        // when it returns.
        if (!isRunning && transition == SoldeRoTransition.NONE) {
            MinuteSlider(
                capabilities = capabilities,
                value = sliderValue,
                onValueChange = {
                    if (sliderValue != it) {
                        // Reports only when the value differs from the stored one, so a gesture
                        // ending at the same position sends nothing. The float is rounded, for
                        // example 12.6 to 13.
                        onDurationSelected(it.roundToInt())
                    }
                    sliderValue = it
                },
            )
        }

        // The button is always shown. Its start lambda reads sliderValue at click time rather than
        // at composition, so it uses the latest stored value; for example, 29.5 rounds to 30.
        StartStopButton(
            isRunning = isRunning,
            transition = transition,
            onStart = { onStart(sliderValue.roundToInt()) },
            onStop = onStop,
            onExpandTap = onExpandTap,
        )
    }
}

@Composable
private fun StartStopButton(
    modifier: Modifier = Modifier,
    isRunning: Boolean,
    transition: SoldeRoTransition,
    onStart: () -> Unit,
    onStop: () -> Unit,
    onExpandTap: () -> Unit,
) {
    // The transition takes priority over isRunning: while STARTING or STOPPING, only the loading
    // button appears, whatever the run state.
    when (transition) {
        SoldeRoTransition.STARTING ->
            TransitionButton(
                labelRes = StringResourceIds.remoteStart_starting,
                modifier = modifier,
            )
        SoldeRoTransition.STOPPING ->
            TransitionButton(
                labelRes = StringResourceIds.remoteStart_stopping,
                modifier = modifier,
            )
        SoldeRoTransition.NONE ->
            if (isRunning) {
                // When running, stop is the primary action and start is offered as the secondary
                // action behind the expand control.
                ActionButton(
                    primaryLabel = StringResourceIds.remoteStart_stop,
                    onPrimaryClick = onStop,
                    secondaryLabel = StringResourceIds.remoteStart_start,
                    onSecondaryClick = onStart,
                    onExpandTap = onExpandTap,
                    modifier = modifier,
                )
            } else {
                ActionButton(
                    primaryLabel = StringResourceIds.remoteStart_start,
                    onPrimaryClick = onStart,
                    secondaryLabel = StringResourceIds.remoteStart_stop,
                    onSecondaryClick = onStop,
                    onExpandTap = onExpandTap,
                    modifier = modifier,
                )
            }
    }
}

@Composable
private fun TransitionButton(
    modifier: Modifier = Modifier,
    @StringRes labelRes: Int,
) {
    // The empty onClick together with loading = true means the button only shows progress and
    // ignores taps.
    volvoPrimaryButton(
        onClick = { },
        text = stringResource(labelRes),
        loading = true,
        modifier = modifier.withTestTagAsResourceId("button_loading_label"),
    )
}

@Composable
private fun ActionButton(
    modifier: Modifier = Modifier,
    @StringRes primaryLabel: Int,
    onPrimaryClick: () -> Unit,
    @StringRes secondaryLabel: Int,
    onSecondaryClick: () -> Unit,
    onExpandTap: () -> Unit,
) {
    // Exactly one secondary action is passed. Expand taps go straight to the caller and are not
    // handled here.
    VolvoExpandableButton(
        primaryAction =
            ExpandableAction(
                text = stringResource(primaryLabel),
                testTag = "button_expandable_action",
                onClick = onPrimaryClick,
            ),
        secondaryActions =
            listOf(
                ExpandableAction(
                    text = stringResource(secondaryLabel),
                    testTag = "climate_now_secondary_button",
                    onClick = onSecondaryClick,
                ),
            ),
        onExpandClick = onExpandTap,
        modifier = modifier,
    )
}

@Composable
private fun MinuteSlider(
    capabilities: SoldeRoCapabilities,
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The range bounds come from capabilities and are converted to floats for the slider range.
    val min = capabilities.minRuntime.toFloat()
    val max = capabilities.maxRuntime.toFloat()
    // Holds the drag position locally and reports it only from onValueChangeFinished, so the parent
    // hears one value per gesture. `value` seeds it only on first composition; later changes to
    // `value` are not picked up here.
    var minutes by rememberSaveable { mutableStateOf(value) }

    // With steps = 0 the slider produces continuous floats, which is why values are rounded
    // upstream.
    VolvoUnitSlider(
        valueRange = min..max,
        steps = 0,
        value = minutes,
        onValueChange = { minutes = it },
        labelText = stringResource(StringResourceIds.remoteStart_duration),
        unitText = stringResource(StringResourceIds.ers_minutes_short_lc),
        onValueChangeFinished = { onValueChange(minutes) },
        modifier = modifier,
    )
}
