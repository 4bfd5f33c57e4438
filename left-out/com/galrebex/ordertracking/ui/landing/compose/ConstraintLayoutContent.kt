/*
 * Draws one row of the order-tracking timeline inside a constraint layout scope: a subtitle, a
 * column with the status title and optional buttons, connector lines above and below, and a status
 * dot. On each run, invoke first writes contentTracker and records the composition source, then
 * resets the scope and creates five refs. Each child is bound to one ref by constrainAs, and the
 * constraint blocks name other refs to place the children relative to each other. After the
 * children are composed, a SideEffect hands the scope, the start and end states and the channel to
 * ConstraintLayoutEffect.
 */
package com.galrebex.ordertracking.ui.landing.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import torravan.buttons.VolvoButton
import app.resources3.ColorIds
import com.galrebex.ordertracking.ui.landing.OrderTrackingLandingViewOrchestrator
import com.galrebex.ordertracking.ui.landing.TimelineItem
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.torravan.inputs.buttons.ButtonSize
import androidx.compose.ui.platform.testTag
import drawables.R
import kotlinx.coroutines.channels.Channel
import placeholders.replacePlaceholders
import app.resources2.StringResourceIds
import app.theme.emphasized
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme

/**
 * Implements a composable lambda so an instance can be passed wherever composable content is
 * expected. The flags and item are fixed per instance, while the State and MutableState values are
 * read or written each time invoke runs.
 */
class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val start: MutableState<Boolean>,
    private val end: MutableState<Boolean>,
    private val isFirstItem: Boolean,
    private val isLastItem: Boolean,
    private val showActiveStatusInProgress: Boolean,
    private val item: TimelineItem,
    private val orchestrator: OrderTrackingLandingViewOrchestrator,
    private val customizePreorderUrlDelegate: State<String?>,
    private val showConnectYourVolvo: Boolean,
    private val placeholderMapDelegate: State<Map<String, String?>>,
    private val showTimelineMidway: Boolean,
) : @Composable () -> Unit {
    @Suppress("LongMethod", "DestructuringDeclarationWithTooManyEntries")
    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // Only the first run changes the source from Unknown to Content; later runs leave the
        // existing value alone.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clearing the scope first means the createRefs call below starts from a clean set rather
        // than adding to refs left by an earlier composition.
        scope.reset()
        // The refs come out in the same order on every composition, so each name stays bound to
        // the same child from one run to the next.
        val (text, graph, guide, progressBar, innerFrame) = scope.createRefs()
        with(scope) {
            // The subtitle is bound to progressBar with fixed top constraints, and the column
            // below is placed relative to that ref.
            VolvoText(
                text = stringResource(id = StringResourceIds.orderTrackingUS_landing_track_order_subtitle),
                color = VolvoTheme.colors.textSecondary,
                style = VolvoTheme.typography.body,
                modifier = Modifier
                    .padding(
                        vertical = VolvoTheme.spacing.medium,
                    )
                    .constrainAs(
                        progressBar,
                        StatusCardTopConstraints,
                    ),
            )
            // Remembering the constraint block keyed on progressBar keeps the same object across
            // recompositions while the ref is unchanged.
            Column(
                modifier = Modifier.constrainAs(
                    innerFrame,
                    remember(progressBar) { StatusCardBottomConstraints(progressBar) },
                ),
            ) {
                // Reading placeholderMapDelegate here makes the title recompose whenever the
                // placeholder map changes.
                VolvoText(
                    modifier = Modifier.testTag("orderStatus_txt"),
                    style = VolvoTheme.typography.caption.emphasized(),
                    color = VolvoTheme.colors.textSecondary,
                    text = replacePlaceholders(
                        template = stringResource(item.timelineTitleResource),
                        placeholderMap = placeholderMapDelegate.value,
                    ),
                )

                // Notifies the orchestrator while the customize URL is missing;
                // the customize button is shown once the URL is non-blank.
                if (item.isArrivedAtDealer()) {
                    // Only null counts as missing. A blank URL triggers neither the orchestrator
                    // call nor the button.
                    val customizeUrlMissing = customizePreorderUrlDelegate.value == null
                    // The effect is keyed on the item and the flag. It runs again only when either
                    // changes, for example when the URL goes from null to set, and it calls
                    // onItemClicked only while the URL is null.
                    LaunchedEffect(item, customizeUrlMissing) {
                        if (customizeUrlMissing) {
                            orchestrator.onItemClicked(item)
                        }
                    }
                    customizePreorderUrlDelegate.value
                        ?.takeIf { it.isNotBlank() }
                        ?.let {
                            VolvoButton(
                                text = stringResource(StringResourceIds.orderTrackingUS_orderStatus_customize_button),
                                size = ButtonSize.Small,
                                onClick = remember(orchestrator, customizePreorderUrlDelegate) {
                                    // The click handler receives the State object itself rather
                                    // than the unwrapped URL string.
                                    StatusCardSubmitClick(orchestrator, customizePreorderUrlDelegate)
                                },
                                modifier = Modifier
                                    .padding(top = VolvoTheme.spacing.large)
                                    .testTag("customize_button"),
                            )
                        }
                }

                // The connect button does not depend on the item; it is shown whenever
                // showConnectYourVolvo is set.
                if (showConnectYourVolvo) {
                    VolvoButton(
                        text = stringResource(StringResourceIds.orderTrackingUS_orderStatus_usOrderDelivered_title),
                        size = ButtonSize.Small,
                        onClick = remember(orchestrator) {
                            StatusCardDismissClick(orchestrator)
                        },
                        modifier = Modifier
                            .padding(top = VolvoTheme.spacing.large)
                            .testTag("connect_your_volvo_button"),
                    )
                }
            }
            // The upper line is drawn for every row except the first and is bound to graph. Its
            // constraints come from the text ref, which is the ref the status dot below is bound
            // to.
            if (!isFirstItem) {
                Divider(
                    color = colorResource(ColorIds.blue_status_line),
                    modifier = Modifier
                        .width(2.dp)
                        .constrainAs(
                            graph,
                            remember(text) { StatusCardLinkedConstraints(text) },
                        ),
                )
            }
            // Every row except the last gets a lower connector bound to guide and split into two
            // halves of equal weight. The upper half is blue when showTimelineMidway is true and
            // grey otherwise; the lower half is always grey. With showTimelineMidway true the line
            // is half blue and half grey, and with it false the line is grey all the way down.
            if (!isLastItem) {
                Column(
                    modifier = Modifier
                        .width(2.dp)
                        .constrainAs(
                            guide,
                            remember(text) { StatusCardCenteredConstraints(text) },
                        ),
                ) {
                    Divider(
                        modifier = Modifier
                            .weight(
                                weight = 0.5f,
                                fill = true,
                            )
                            .width(2.dp),
                        color = colorResource(
                            if (showTimelineMidway) {
                                ColorIds.blue_status_line
                            } else {
                                ColorIds.grey_status_line
                            },
                        ),
                    )

                    Divider(
                        modifier = Modifier
                            .weight(
                                weight = 0.5f,
                                fill = true,
                            )
                            .width(2.dp),
                        color = colorResource(ColorIds.grey_status_line),
                    )
                }
            }
            // The active ellipse is used while the status is in progress; otherwise the blue one
            // is shown.
            val lineImageSource = Source.Local(
                painterResource(
                    if (showActiveStatusInProgress) {
                        R.drawable.ic_ellipse_active
                    } else {
                        R.drawable.ic_ellipse_blue
                    },
                ),
            )
            // The dot is bound to the text ref. Its constraints are remembered on innerFrame and
            // item, so a new item builds a new constraint block.
            VolvoImage(
                source = lineImageSource,
                modifier = Modifier
                    .padding(vertical = 2.dp)
                    .width(16.dp)
                    .height(16.dp)
                    .constrainAs(
                        text,
                        remember(innerFrame, item) { StatusCardOptionalConstraints(innerFrame, item) },
                    ),
            )
        }
        // The scope and channel serve as the remember keys, so a new effect object is created only
        // when one of them changes. The start and end states are passed in but are not keys.
        val effectScope = scope
        val effectChannel = channel
        // SideEffect runs after a composition succeeds, so the effect sees the constraints that
        // the children above have just registered.
        SideEffect(
            remember(effectScope, effectChannel) {
                ConstraintLayoutEffect(effectScope, start, end, effectChannel)
            },
        )
    }
}
