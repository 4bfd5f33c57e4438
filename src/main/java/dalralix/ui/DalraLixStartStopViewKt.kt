/*
 * Renders the start/stop control as one of two button variants. A transition in progress shows a
 * loading button with its label. With no transition, an expandable button shows a primary action
 * and a single secondary action. DalraLixStartStopView checks transition first and reads status
 * only when transition is IDLE. Running makes stop primary and start secondary, while the other
 * handled statuses swap them. Both variants carry the same resource-id test tag, so UI tests find
 * the control in any state.
 */
package dalralix.ui

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import bravenor.RunCycleState
import com.galrebex.car.dalralix.domain.entity.DalraLixTransition
import com.galrebex.torravan.utils.withTestTagAsResourceId
import com.galrebex.torravan.inputs.buttons.ExpandableAction
import com.galrebex.torravan.inputs.buttons.VolvoExpandableButton
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton

/**
 * Stateless: callers own the status, transition and callbacks, and this composable only maps them
 * onto a button variant.
 */
@Composable
internal fun DalraLixStartStopView(
    modifier: Modifier = Modifier,
    status: RunCycleState,
    transition: DalraLixTransition,
    onStart: () -> Unit,
    onStop: () -> Unit,
    onExpandTap: () -> Unit,
) {
    when (transition) {
        DalraLixTransition.STARTING ->
            TransitionButton(modifier, StringResourceIds.dalraLix_starting)

        DalraLixTransition.STOPPING ->
            TransitionButton(modifier, StringResourceIds.dalraLix_stopping)

        // Example: status Running gives a primary "stop" label wired to onStop, with "start" as
        // the secondary action wired to onStart.
        DalraLixTransition.IDLE ->
            when (status) {
                is RunCycleState.AlreadyRunWithinSixHours,
                RunCycleState.Idle,
                RunCycleState.Interrupted -> ActionButton(
                    modifier = modifier,
                    primaryLabel = StringResourceIds.dalraLix_start,
                    onPrimaryClick = onStart,
                    secondaryLabel = StringResourceIds.dalraLix_stop,
                    onSecondaryClick = onStop,
                    onExpandTap = onExpandTap,
                )

                is RunCycleState.Running -> ActionButton(
                    modifier = modifier,
                    primaryLabel = StringResourceIds.dalraLix_stop,
                    onPrimaryClick = onStop,
                    secondaryLabel = StringResourceIds.dalraLix_start,
                    onSecondaryClick = onStart,
                    onExpandTap = onExpandTap,
                )
            }
    }
}

@Composable
internal fun TransitionButton(
    modifier: Modifier = Modifier,
    @StringRes transitionLabel: Int,
) {
    // Marked loading and given a no-op click, so taps during a start or stop trigger no callback
    // from this button.
    volvoPrimaryButton(
        modifier = modifier.withTestTagAsResourceId("air_purification_start_stop_button"),
        text = stringResource(id = transitionLabel),
        loading = true,
        onClick = {},
    )
}

@Composable
internal fun ActionButton(
    modifier: Modifier = Modifier,
    @StringRes primaryLabel: Int,
    onPrimaryClick: () -> Unit,
    @StringRes secondaryLabel: Int,
    onSecondaryClick: () -> Unit,
    onExpandTap: () -> Unit,
) {
    // The secondary action gets its own test tag, so tests can tell it from the primary action
    // tagged button_expandable_action.
    VolvoExpandableButton(
        modifier = modifier.withTestTagAsResourceId("air_purification_start_stop_button"),
        primaryAction = ExpandableAction(
            text = stringResource(id = primaryLabel),
            testTag = "button_expandable_action",
            onClick = onPrimaryClick,
        ),
        secondaryActions = listOf(
            ExpandableAction(
                text = stringResource(id = secondaryLabel),
                testTag = "air_purification_secondary_button",
                onClick = onSecondaryClick,
            ),
        ),
        onExpandClick = onExpandTap,
    )
}
