/*
 * Chooses one button for the climate start/stop control from the transition state and the running
 * flag. STARTING, STOPPING, START_REQUEST_SENT and STOP_REQUEST_SENT each show a loading
 * TransitionButton whose tap does nothing. NONE shows an expandable ActionButton offering both
 * start and stop, with isRunning deciding which is primary. The caller owns all state and learns
 * of taps only through the three callbacks.
 */
package com.galrebex.car.climate.ui.startstop.composable

import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import com.galrebex.torravan.inputs.buttons.ExpandableAction
import com.galrebex.torravan.inputs.buttons.VolvoExpandableButton
import torravan.buttons.VolvoPrimaryButton as primaryButton
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.car.climate.domain.entity.ClimateTransition
import com.galrebex.torravan.inputs.buttons.FeedbackType
import com.galrebex.torravan.utils.withTestTagAsResourceId

@Composable
internal fun ClimateStartStopButton(
    modifier: Modifier = Modifier,
    isRunning: Boolean,
    transition: ClimateTransition,
    onStart: () -> Unit,
    onStop: () -> Unit,
    onExpandTap: () -> Unit
) {
    when (transition) {
        // In-progress transitions use Progressing feedback, while the request-sent states further
        // down use Success with different labels.
        ClimateTransition.STARTING -> TransitionButton(modifier, StringResourceIds.climate_starting, FeedbackType.Progressing)
        ClimateTransition.STOPPING -> TransitionButton(modifier, StringResourceIds.climate_stopping, FeedbackType.Progressing)
        // While running, stopping is the primary action and starting the secondary one.
        ClimateTransition.NONE -> if (isRunning) {
            ActionButton(
                modifier = modifier,
                primaryLabelRes = StringResourceIds.climate_stop,
                onPrimaryClick = onStop,
                secondaryLabelRes = StringResourceIds.climate_start,
                onSecondaryClick = onStart,
                onExpandClick = onExpandTap
            )
        } else {
            ActionButton(
                modifier = modifier,
                primaryLabelRes = StringResourceIds.climate_start,
                onPrimaryClick = onStart,
                secondaryLabelRes = StringResourceIds.climate_stop,
                onSecondaryClick = onStop,
                onExpandClick = onExpandTap
            )
        }
        // After a request is sent, the button keeps loading but switches to Success feedback, so
        // the user sees the request was accepted before the transition ends.
        ClimateTransition.START_REQUEST_SENT ->
            TransitionButton(modifier, StringResourceIds.climate_start_is_starting, FeedbackType.Success)
        ClimateTransition.STOP_REQUEST_SENT ->
            TransitionButton(modifier, StringResourceIds.climate_stop_is_stopping, FeedbackType.Success)
    }
}

@Composable
private fun ActionButton(
    modifier: Modifier = Modifier,
    @StringRes primaryLabelRes: Int,
    onPrimaryClick: () -> Unit,
    @StringRes secondaryLabelRes: Int,
    onSecondaryClick: () -> Unit,
    onExpandClick: () -> Unit
) {
    // The secondary action is the only entry in secondaryActions, and onExpandClick is passed
    // through unchanged.
    VolvoExpandableButton(
        modifier,
        primaryAction = ExpandableAction(
            text = stringResource(primaryLabelRes),
            testTag = "button_expandable_action",
            onClick = onPrimaryClick
        ),
        secondaryActions = listOf(
            ExpandableAction(
                text = stringResource(secondaryLabelRes),
                testTag = "climate_now_secondary_button",
                onClick = onSecondaryClick
            )
        ),
        onExpandClick = onExpandClick
    )
}

@Composable
private fun TransitionButton(
    modifier: Modifier = Modifier,
    @StringRes labelRes: Int,
    feedbackType: FeedbackType
) {
    // With loading fixed to true and an empty onClick, taps during any transition reach neither
    // onStart nor onStop. The test tag is the same in all four transition states, so tests tell
    // them apart only by label.
    primaryButton(
        modifier = modifier.withTestTagAsResourceId("button_loading_label"),
        text = stringResource(labelRes),
        loading = true,
        feedbackType = feedbackType,
        onClick = {}
    )
}
