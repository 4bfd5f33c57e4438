/*
 * Lays out one timeline row as a ConstraintLayout body that an outer layout owns and feeds with
 * the tracker, composition source, scope, channel and the start and end sets. Each run writes the
 * tracker, claims the composition source, and resets the scope. It then emits the icon, an
 * optional line and the text column, each placed by one of the Timeline*Constraints builders. The
 * row may call back into the orchestrator to ask for item details or actions, depending on the two
 * delegate states. After composition, a SideEffect snapshots the scope's constraints and either
 * seeds both start and end or sends the new set through the channel.
 */
package com.galrebex.ordertracking.ui.timeline.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.RawConstraintSet
import com.galrebex.ordertracking.ui.timeline.OrderState
import com.galrebex.ordertracking.ui.timeline.OrderTimelineItem
import com.galrebex.ordertracking.ui.timeline.OrderTrackingTimelineView
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.utils.withTestTagAsResourceId
import formatting.replacePlaceholders
import kotlinx.coroutines.channels.Channel
import app.resources3.ColorIds
import com.galrebex.volvoappui.DrawableIds
import app.resources2.StringResourceIds
import uibuttons.ActionButton
import uistyles.activeStyle
import uitext.StyledText
import theme.AppTheme

/**
 * Content of a timeline item's ConstraintLayout: the status icon, the line below it
 * towards the next item and the column with the status texts and actions.
 */
@Composable
internal fun TimelineItemConstraintLayoutContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<ConstraintSet>,
    start: MutableState<ConstraintSet?>,
    end: MutableState<ConstraintSet?>,
    item: OrderTimelineItem,
    showActiveStatusInProgress: Boolean,
    isLastItem: Boolean,
    showTimelineMidway: Boolean,
    placeholderMap: Map<String, String>,
    orchestrator: OrderTrackingTimelineView,
    customizePreorderUrlDelegate: State<String?>,
    retailerInfoDelegate: State<String>,
) {
    // Assigns contentTracker on every run of this content; the value is always Unit, so only the
    // write itself matters to whatever reads this state.
    contentTracker.value = Unit
    // Only a run that finds the source still Unknown marks it as Content; any other value already
    // stored is left unchanged.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Clears references and constraints recorded by an earlier run, so the container cloned in the
    // SideEffect holds only this pass's constraints.
    scope.reset()
    with(scope) {
        // On the last item nothing is constrained to statusDivider, so that reference goes unused.
        val (statusIcon, statusDivider, statusText) = createRefs()

        Image(
            painter = painterResource(
                id = when {
                    // Pending gets the plain ellipse, and Active with showActiveStatusInProgress
                    // gets the active one. Every other case, including Done and Active without the
                    // flag, gets the blue ellipse.
                    item.state == OrderState.Pending -> DrawableIds.ic_ellipse
                    item.state == OrderState.Active && showActiveStatusInProgress ->
                        DrawableIds.ic_ellipse_active
                    else -> DrawableIds.ic_ellipse_blue
                },
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 2.dp, bottom = 2.dp)
                .width(16.dp)
                .height(16.dp)
                .constrainAs(statusIcon, TimelineIconConstraints),
        )

        // The last item draws no line below its icon.
        if (isLastItem.not()) {
            // The weights split the line's height 33/67, so a line stretched to 90dp shows about
            // 29.7dp of blue above 60.3dp of grey.
            if (item.state == OrderState.Active && showTimelineMidway) {
                Column(
                    modifier = Modifier
                        .width(2.dp)
                        .constrainAs(statusDivider, TimelineMidwayConstraints(statusIcon)),
                ) {
                    // Blue line 33%
                    Divider(
                        modifier = Modifier
                            .weight(0.33f)
                            .width(2.dp),
                        color = colorResource(ColorIds.blue_status_line),
                    )
                    // Grey line 67%
                    Divider(
                        modifier = Modifier
                            .weight(0.67f)
                            .width(2.dp),
                        color = colorResource(ColorIds.grey_status_line),
                    )
                }
            } else {
                // Done draws a blue line. Pending, and Active without showTimelineMidway, draw a
                // grey one.
                val color = colorResource(
                    if (item.state == OrderState.Done) {
                        ColorIds.blue_status_line
                    } else {
                        ColorIds.grey_status_line
                    },
                )
                Divider(
                    modifier = Modifier
                        .width(2.dp)
                        .constrainAs(statusDivider, TimelineDividerConstraints(statusIcon)),
                    color = color,
                )
            }
        }
        // The column starts at the icon's end with small horizontal padding, and it has no end
        // constraint.
        Column(
            modifier = Modifier
                .padding(horizontal = AppTheme.spacing.small)
                .constrainAs(statusText, TimelineTextConstraints(statusIcon)),
        ) {
            // The text is the item's string resource with placeholderMap values substituted.
            // Active rows use activeStyle on bodyLarge, and all others use plain body.
            StyledText(
                text = replacePlaceholders(
                    stringResource(item.displayText),
                    placeholderMap,
                ),
                color = AppTheme.colors.content.high,
                textStyle = when (item.state) {
                    OrderState.Active -> activeStyle(AppTheme.typography.bodyLarge)
                    else -> AppTheme.typography.body
                },
            )
            // Only Done and Active rows show a date. A null occurredDate still emits a StyledText,
            // just with empty text.
            if (item.state == OrderState.Done ||
                item.state == OrderState.Active
            ) {
                StyledText(
                    text = item.occurredDate ?: "",
                    modifier = Modifier
                        .padding(horizontal = AppTheme.spacing.xsmall),
                    textStyle = AppTheme.typography.label.merge(
                        TextStyle(fontWeight = FontWeight.ExtraLight),
                    ),
                )
            }
            // A blank retailer text makes this composition call showItemDetails. The call repeats
            // on each recomposition while the text stays blank, and the blank text is still
            // rendered below.
            if (item.arrivalHint) {
                if (getRetailerInfoText(retailerInfoDelegate).isBlank()) {
                    orchestrator.showItemDetails(item)
                }
                StyledText(
                    text = getRetailerInfoText(retailerInfoDelegate),
                    modifier = Modifier
                        .padding(
                            horizontal = AppTheme.spacing.xsmall,
                            vertical = AppTheme.spacing.small,
                        ),
                    textStyle = AppTheme.typography.caption,
                )
            }

            // A null URL asks the orchestrator for the item action. An empty or blank URL neither
            // asks again nor shows the button, and any non-blank URL shows it.
            if (item.configWindowOpen) {
                if (getCustomizePreorderUrlText(customizePreorderUrlDelegate) == null) {
                    orchestrator.showItemAction(item)
                }
                if (getCustomizePreorderUrlText(customizePreorderUrlDelegate)?.isNotBlank() == true) {
                    // CustomizeButtonClick receives the State itself, so a click opens whatever
                    // URL the state holds at click time.
                    ActionButton(
                        text = stringResource(
                            StringResourceIds.orderTrackingUS_orderStatus_customize_button,
                        ),
                        onClick = CustomizeButtonClick(orchestrator, customizePreorderUrlDelegate),
                        modifier = Modifier
                            .padding(
                                start = AppTheme.spacing.xxxsmall,
                                top = AppTheme.spacing.xsmall,
                                end = AppTheme.spacing.xxxsmall,
                                bottom = AppTheme.spacing.xxsmall,
                            )
                            .withTestTagAsResourceId("customize_button"),
                        size = ButtonSize.Small,
                    )
                }
            }
        }
    }

    // The first constraint set fills both states; later ones are sent through the channel.
    SideEffect {
        // Wraps a clone of the scope's container, built by this composition, as the newest
        // constraint set.
        val set = RawConstraintSet(scope.containerObject.clone())
        // Once both start and end are set, each new set is offered through trySend, which returns
        // at once instead of suspending. Its result is not checked here.
        if (start.value != null && end.value != null) {
            channel.trySend(set)
        } else {
            // The first set fills start, and end is given the same object, so start and end begin
            // identical.
            start.value = set
            end.value = start.value
        }
    }
}
