/*
 * Draws one start/stop control for dalraLix in Compose. It chooses between a loading button while
 * a transition is in progress and an expandable two-action button when idle. The public composable
 * picks the variant from the transition first and the status second, and passes the caller's
 * callbacks through unchanged. Both private helpers tag the control with the same test tag and
 * content description, so either variant is found under one identifier. The previews show sample
 * states.
 */
package com.galrebex.car.dalralix.ui.main.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.car.dalralix.domain.entity.DalraLixTransition
import com.galrebex.torravan.inputs.buttons.AnalyticsTest
import com.galrebex.torravan.inputs.buttons.VolvoExpandableButton
import com.galrebex.torravan.inputs.buttons.VolvoPrimaryButton as volvoPrimaryButton
import icons.IconValue
import java.time.Instant
import resources.StringResources

@Composable
fun DalraLixStartStopView(
    modifier: Modifier = Modifier,
    status: IconValue,
    transition: DalraLixTransition,
    onStart: () -> Unit,
    onStop: () -> Unit,
    onExpandTap: () -> Unit,
) {
    // The transition is checked before the status, so during STARTING or STOPPING the status is
    // ignored and none of the three callbacks can be reached.
    when (transition) {
        DalraLixTransition.STARTING -> {
            TransitionButton(
                modifier = modifier,
                textResourceId = StringResources.dalraLix_starting,
            )
        }
        DalraLixTransition.STOPPING -> {
            TransitionButton(
                modifier = modifier,
                textResourceId = StringResources.dalraLix_stopping,
            )
        }
        DalraLixTransition.IDLE -> {
            // For None, Low and High statuses, start is the primary action and stop is the
            // secondary action in the expandable list.
            when (status) {
                is IconValue.IconValueNone, IconValue.IconValueLow, IconValue.IconValueHigh -> {
                    ActionButton(
                        modifier = modifier,
                        primaryTextResource = StringResources.dalraLix_start,
                        primaryOnClick = onStart,
                        secondaryTextResource = StringResources.dalraLix_stop,
                        secondaryOnClick = onStop,
                        expandOnClick = onExpandTap,
                    )
                }
                // While a timed run is active, stopping becomes the primary action.
                is IconValue.IconValueTimed -> {
                    // The labels and callbacks are swapped relative to the branch above, so each
                    // callback still stays paired with its own label.
                    ActionButton(
                        modifier = modifier,
                        primaryTextResource = StringResources.dalraLix_stop,
                        primaryOnClick = onStop,
                        secondaryTextResource = StringResources.dalraLix_start,
                        secondaryOnClick = onStart,
                        expandOnClick = onExpandTap,
                    )
                }
                else -> {
                }
            }
        }
    }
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
    // The primary entry carries the main label and callback, and the one-element list holds the
    // other action. Each has its own uniqueTag, so analytics and tests can tell the two presses
    // apart, while expandOnClick is forwarded as is.
    VolvoExpandableButton(
        modifier = modifier.semantics {
            // These values match the ones in TransitionButton, so a test that looks up this tag
            // finds the control in every transition state.
            testTag = "air_purification_start_stop_button"
            contentDescription = "air_purification_start_stop_button"
        },
        primaryButton = AnalyticsTest(
            text = stringResource(primaryTextResource),
            uniqueTag = "button_expandable_action",
            onClick = primaryOnClick,
        ),
        buttons = listOf(
            AnalyticsTest(
                text = stringResource(secondaryTextResource),
                uniqueTag = "air_purification_secondary_button",
                onClick = secondaryOnClick,
            ),
        ),
        expandOnClick = expandOnClick,
    )
}

@Composable
private fun TransitionButton(
    modifier: Modifier = Modifier,
    textResourceId: Int,
) {
    // With loading set and an empty onClick, a tap during a transition does nothing; only the
    // starting or stopping text changes.
    volvoPrimaryButton(
        modifier = modifier.semantics {
            testTag = "air_purification_start_stop_button"
            contentDescription = "air_purification_start_stop_button"
        },
        text = stringResource(textResourceId),
        loading = true,
        onClick = {},
    )
}

@Preview
@Composable
fun DalraLixStartStopViewIdlePreview() {
    // A Low status with IDLE renders start as the primary action and stop as the secondary.
    DalraLixStartStopView(
        status = IconValue.IconValueLow,
        transition = DalraLixTransition.IDLE,
        onStart = {},
        onStop = {},
        onExpandTap = {},
    )
}

@Preview
@Composable
fun DalraLixStartStopViewStartingPreview() {
    DalraLixStartStopView(
        status = IconValue.IconValueLow,
        transition = DalraLixTransition.IDLE,
        onStart = {},
        onStop = {},
        onExpandTap = {},
    )
}

@Preview
@Composable
fun DalraLixStartStopViewRunningPreview() {
    // A Timed status with IDLE takes the swapped branch, so stop renders as the primary action.
    DalraLixStartStopView(
        status = IconValue.IconValueTimed(Instant.now(), 1),
        transition = DalraLixTransition.IDLE,
        onStart = {},
        onStop = {},
        onExpandTap = {},
    )
}

@Preview
@Composable
fun DalraLixStartStopViewStoppingPreview() {
    // STOPPING takes precedence, so the Low status has no effect and the loading button is shown.
    DalraLixStartStopView(
        status = IconValue.IconValueLow,
        transition = DalraLixTransition.STOPPING,
        onStart = {},
        onStop = {},
        onExpandTap = {},
    )
}
