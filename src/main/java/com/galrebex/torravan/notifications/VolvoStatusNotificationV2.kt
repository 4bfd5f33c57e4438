/*
 * Renders a full-width status banner whose colors, icon and divider depend on the severity, and
 * whose body is either a simple title with an optional action or an expandable title with a
 * chevron and extra content. VolvoStatusNotification builds the bar from StatusNotificationBar and
 * StatusBarContent, then passes the expandable part to StatusNotificationExpanded, which animates
 * it in a popup. Every color, icon and accessibility label comes from small lookup functions keyed
 * on the severity. The whole banner is merged into one accessibility node that reads the severity
 * and the title, and it asks for focus a moment after it first appears. Expansion state is not
 * held here: the caller owns isExpanded and flips it through notificationExpandHandler.
 */
package com.galrebex.torravan.notifications

import android.view.accessibility.AccessibilityEvent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.galrebex.torravan.feedback.spinner.SpinnerSize
import com.galrebex.torravan.utils.applySemantics
import com.galrebex.torravan.utils.conditional
import com.galrebex.torravan.utils.scaled
import androidx.compose.ui.platform.testTag
import divider.VolvoDivider as Divider
import divider.DividerType
import icon.Icon as OcIcon
import com.galrebex.torravan.icons.VolvoIcons
import kotlinx.coroutines.delay
import resources.R
import app.ui.loading.LoadingIndicator as Spinner
import app.ui.text2.VolvoText as OcText
import theme.ComponentSizes
import com.galrebex.torravan.theme.VolvoTheme
import app.theme.toTextStyle

/**
 * Uses a spring with the top edge as anchor, so the content grows downward from under the bar.
 * AnimatedVisibility and the inner animateEnterExit both use this spring.
 */
private val enterTransition = expandVertically(
    spring(dampingRatio = 0.75f, stiffness = 180f),
    Alignment.Top,
)
/**
 * Mirrors enterTransition, so collapsing shrinks the content back up toward the bar with the same
 * spring.
 */
private val exitTransition = shrinkVertically(
    spring(dampingRatio = 0.75f, stiffness = 180f),
    Alignment.Top,
)

/**
 * The status notification banner.
 *
 * The notification is displayed at full width. Its background color is determined by the
 * [severity], and a severity icon is shown before the title. The [type] is either a
 * [StatusNotification.Simple], which may show an action, or a [StatusNotification.Expandable],
 * which shows a chevron and an expandable section with additional content.
 *
 * - [severity] A required [StatusNotificationSeverity]
 * - [type] A required [StatusNotification], could be either [StatusNotification.Simple]
 *   or [StatusNotification.Expandable]
 */
@Composable
@Suppress("LongMethod")
fun VolvoStatusNotification(
    modifier: Modifier = Modifier,
    severity: StatusNotificationSeverity,
    type: StatusNotification,
) {
    // Needed only to send the accessibility-focused event from the effect below.
    val view = LocalView.current
    // Attached to the outer Column, so requestFocus targets the whole banner and not a child.
    val focusRequester = remember { FocusRequester() }
    // Remembered without keys, so it stays false after the first run even when a new type restarts
    // the effect; focus is moved only once while the banner stays in composition.
    var shouldFireFocus by remember { mutableStateOf(true) }

    // Moves focus to the notification once, shortly after it is shown
    LaunchedEffect(type) {
        // Waits so the first composition finishes and the focus modifier is attached before focus
        // is requested; if the banner leaves composition during the wait, the coroutine is
        // cancelled and nothing fires.
        delay(100)
        if (shouldFireFocus) {
            focusRequester.requestFocus()
            // Accessibility services get the event, so the banner is announced without the user
            // moving to it.
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
            shouldFireFocus = false
        }
    }

    // A Simple notification gets an empty string, but notificationModifier sets stateDescription
    // only for Expandable, so the empty value is never used.
    val expandedStateDescription = if (type is StatusNotification.Expandable) {
        if (type.isExpanded) {
            stringResource(R.string.state_expanded)
        } else {
            stringResource(R.string.state_collapsed)
        }
    } else {
        ""
    }

    // focusRequester comes before focusable so it binds to that focus target, and the merged
    // semantics are set on the same node.
    Column(
        modifier
            .focusRequester(focusRequester)
            .focusable()
            .testTag(
                "car_status_notification_title",
            )
            .notificationModifier(
                type = type,
                severityLabel = getSeverityAccessibilityDescription(severity),
                stateDescription = expandedStateDescription,
            ),
    ) {
        StatusNotificationBar(
            severity = severity,
            type = type,
        )
        // Null for a Simple notification, so StatusNotificationExpanded draws nothing.
        StatusNotificationExpanded(
            severity = severity,
            expandable = when (type) {
                is StatusNotification.Expandable -> type
                else -> null
            },
        )
        // Critical banners get no divider under the bar.
        if (severity !is StatusNotificationSeverity.Critical) {
            Divider(type = DividerType.Subtle)
        }
    }
}

/**
 * Row with the severity icon and title, followed by the action or the chevron.
 */
@Composable
private fun BoxScope.StatusBarContent(
    severity: StatusNotificationSeverity,
    type: StatusNotification,
) {
    // Fills the bar's width and centers vertically in the Box. The trailing chevron or action
    // keeps its natural size.
    Row(
        Modifier
            .fillMaxWidth()
            .align(Alignment.CenterStart),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // weight(1f) gives the icon and title all space the trailing element does not take, so a
        // long title wraps or scrolls instead of pushing the chevron out.
        Row(
            Modifier
                .weight(1f)
                .padding(end = VolvoTheme.dimensions.small),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            SeverityIcon(
                modifier = Modifier.padding(end = VolvoTheme.dimensions.small),
                severity = severity,
            )
            StatusBarTitle(
                type = type,
                severity = severity,
            )
        }
        // Expandable shows a chevron and Simple shows its action text. Only these two cases are
        // handled.
        when (type) {
            is StatusNotification.Expandable -> ChevronIcon(
                expandable = type,
                severity = severity,
            )

            is StatusNotification.Simple -> ActionText(
                modifier = Modifier.align(Alignment.CenterVertically),
                type = type,
                severity = severity,
            )
        }
    }
}

/**
 * Component of [VolvoStatusNotification] with title and severity icon.
 */
@Composable
private fun StatusNotificationBar(
    severity: StatusNotificationSeverity,
    type: StatusNotification,
) {
    // The background comes before statusBarsPadding, so the severity color also fills behind the
    // system status bar. The click area, height bounds and horizontal padding apply only below
    // that inset.
    Box(
        Modifier
            .background(getBackgroundColor(severity))
            .statusBarsPadding()
            .fillMaxWidth()
            .conditional(type is StatusNotification.Expandable) {
                // Remembered inside the conditional block and passed with a null indication, so
                // tapping the bar shows no ripple.
                val interactionSource = remember { MutableInteractionSource() }
                clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = (type as? StatusNotification.Expandable)?.notificationExpandHandler ?: {},
                )
            }
            .applySemantics { heading() }
            .heightIn(min = ComponentSizes.statusBarMinHeight, max = ComponentSizes.statusBarMaxHeight)
            .padding(horizontal = VolvoTheme.dimensions.medium),
    ) {
        StatusBarContent(
            severity = severity,
            type = type,
        )
    }
}

/**
 * Clickable text for the action of a [StatusNotification.Simple].
 */
@Composable
private fun ActionText(
    modifier: Modifier = Modifier,
    type: StatusNotification,
    severity: StatusNotificationSeverity,
) {
    // Any other action draws nothing, leaving the trailing slot empty.
    if (type.action is StatusNotificationAction.Actionable) {
        val notificationSimpleAction = type.action as StatusNotificationAction.Actionable
        Column(
            modifier = modifier
                .clickable(onClick = notificationSimpleAction.onClick)
                .applySemantics { heading() },
            verticalArrangement = Arrangement.Center,
        ) {
            // Re-reads the action with an explicit cast; it is the same object checked above.
            val text = (type.action as StatusNotificationAction.Actionable).text
            OcText(
                text = text,
                color = getForegroundColor(severity),
                style = VolvoTheme.typography.actionSmall.toTextStyle(),
            )
        }
    }
}

/**
 * Shows the icon for the [severity], or a spinner while it is loading.
 */
@Composable
private fun SeverityIcon(modifier: Modifier, severity: StatusNotificationSeverity) {
    // The spinner takes the icon's place and has no content description; the severity is still
    // read through the merged label on the banner.
    if (severity.isLoading) {
        Spinner(
            modifier = modifier.testTag("Spinner"),
            color = getSeverityIconTintColor(severity),
            size = SpinnerSize.Small,
        )
    } else {
        // The icon size comes from the large dimension, passed through scaled.
        OcIcon(
            modifier = modifier.testTag("SeverityIcon").size(VolvoTheme.dimensions.large.scaled()),
            contentDescription = getSeverityAccessibilityDescription(severity),
            imageVector = getSeverityIcon(severity),
            tint = getSeverityIconTintColor(severity),
        )
    }
}

/**
 * Component of [VolvoStatusNotification] with the expanded content.
 *
 * [severity] Declared by the [VolvoStatusNotification] parent composable
 */
@Composable
private fun StatusNotificationExpanded(
    severity: StatusNotificationSeverity,
    expandable: StatusNotification.Expandable?,
) {
    // Draws nothing when there is no expandable notification.
    expandable?.let {
        // Visibility follows the caller's isExpanded, so the content animates in and out as the
        // caller flips that flag.
        AnimatedVisibility(
            visible = it.isExpanded,
            enter = enterTransition,
            exit = exitTransition,
            label = "Expandable content visibility",
        ) {
            // The content is drawn in a separate popup window, so it covers what lies below the
            // banner instead of pushing it down. It never takes focus, never closes itself on back
            // or outside taps, and may extend past the window bounds.
            Popup(
                onDismissRequest = {},
                properties = PopupProperties(
                    focusable = false,
                    dismissOnBackPress = false,
                    dismissOnClickOutside = false,
                    clippingEnabled = false,
                ),
            ) {
                // Tapping anywhere on the expanded area calls the expand handler, which gives the
                // caller the chance to collapse it. The height is capped and the content scrolls
                // when it is longer than that cap.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = ComponentSizes.expandedMaxHeight)
                        .animateEnterExit(enter = enterTransition, exit = exitTransition)
                        .background(getBackgroundColor(severity))
                        .testTag("ExpandedView")
                        .clickable { it.notificationExpandHandler() }
                        .verticalScroll(rememberScrollState()),
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .animateEnterExit()
                            .padding(
                                start = VolvoTheme.dimensions.medium,
                                end = VolvoTheme.dimensions.medium,
                                bottom = VolvoTheme.dimensions.medium,
                            )
                            .applySemantics(true) {
                                // Exposes the action as a custom accessibility action, so
                                // screen-reader users can trigger it without finding the small
                                // text.
                                if (it.action is StatusNotificationAction.Actionable) {
                                    customActions = customAccessibilityActions(
                                        it.action as StatusNotificationAction.Actionable,
                                    )
                                }
                            },
                    ) {
                        OcText(
                            text = it.content,
                            color = getForegroundColor(severity),
                            style = VolvoTheme.typography.body,
                            textAlign = TextAlign.Center,
                        )
                        // The visible clickable form of the same action offered to accessibility
                        // above.
                        if (it.action is StatusNotificationAction.Actionable) {
                            val simpleAction =
                                (it.action as StatusNotificationAction.Actionable)
                            OcText(
                                modifier = Modifier
                                    .padding(
                                        top = VolvoTheme.dimensions.medium,
                                        bottom = VolvoTheme.dimensions.extraSmall,
                                    )
                                    .clickable(onClick = simpleAction.onClick),
                                text = simpleAction.text,
                                color = getForegroundColor(severity),
                                style = VolvoTheme.typography.action.toTextStyle(),
                            )
                        }
                        // Only Info severities carry an actionBar slot, shown full-width below the
                        // content.
                        if (severity is StatusNotificationSeverity.Info) {
                            Box(
                                modifier = Modifier
                                    .padding(top = VolvoTheme.dimensions.medium)
                                    .fillMaxWidth(),
                            ) {
                                severity.actionBar()
                            }
                        }
                    }
                    // Same rule as under the bar: Critical banners have no divider.
                    if (severity !is StatusNotificationSeverity.Critical) {
                        Divider(type = DividerType.Subtle)
                    }
                }
            }
        }
    }
}

/**
 * Displays an animated chevron icon to indicate the expanded state of a notification.
 *
 * @param expandable The [StatusNotification.Expandable] object representing the expandable
 * status notification configuration and state.
 * @param severity The [StatusNotificationSeverity] object representing the severity
 * level of the notification, which determines the icon color.
 */
@Composable
private fun ChevronIcon(expandable: StatusNotification.Expandable, severity: StatusNotificationSeverity) {
    // 0° when expanded and 180° when collapsed. Expanding a collapsed banner springs the chevron
    // from 180° to 0°.
    val rotation = animateFloatAsState(
        if (expandable.isExpanded) {
            0f
        } else {
            180f
        },
        animationSpec = SpringSpec(stiffness = 200f),
        label = "icon rotation",
    )

    OcIcon(
        modifier = Modifier
            .graphicsLayer { rotationZ = rotation.value }
            .testTag(getExpandCollapseLabel(expandable.isExpanded))
            .size(VolvoTheme.dimensions.medium.scaled()),
        imageVector = VolvoIcons.Chevron,
        tint = getForegroundColor(severity = severity),
    )
}

@Composable
private fun StatusBarTitle(
    type: StatusNotification,
    severity: StatusNotificationSeverity,
) {
    // Scrolls vertically, so a title taller than the bar's maximum height still fits inside the
    // bar.
    OcText(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        text = type.title,
        color = getForegroundColor(
            severity,
            VolvoTheme.colors
                .foreground
                .tertiary,
        ),
        style = VolvoTheme.typography.body.copy(
            lineHeight = 19.2.sp,
        ),
        textAlign = TextAlign.Start,
    )
}

/**
 * Renders a Simple "Title" banner at Info severity by default. Info needs an actionBar, so an
 * empty one is passed.
 */
@Composable
private fun StatusNotificationPreview(
    type: StatusNotification = StatusNotification.Simple("Title"),
    severity: StatusNotificationSeverity = StatusNotificationSeverity.Info(actionBar = {}),
) {
    VolvoStatusNotification(
        severity = severity,
        type = type,
    )
}

/**
 * Critical gets the critical alert background and every other severity gets neutral. This color is
 * used for both the bar and the expanded content.
 */
@Composable
private fun getBackgroundColor(severity: StatusNotificationSeverity): Color =
    if (severity is StatusNotificationSeverity.Critical) {
        VolvoTheme.colors.background.status.alert.critical
    } else {
        VolvoTheme.colors.background.neutral
    }

/**
 * defaultColor lets a caller pick the non-critical color, as StatusBarTitle does; Critical always
 * forces inverse primary for contrast on the critical background.
 */
@Composable
private fun getForegroundColor(
    severity: StatusNotificationSeverity,
    defaultColor: Color = VolvoTheme.colors.foreground.primary,
): Color =
    if (severity is StatusNotificationSeverity.Critical) {
        VolvoTheme.colors.inverse.primary
    } else {
        defaultColor
    }

/**
 * A `when` used as an expression without else must be exhaustive, so these four branches cover
 * every severity; a new severity subtype would stop this from compiling.
 */
@Composable
private fun getSeverityAccessibilityDescription(severity: StatusNotificationSeverity): String =
    when (severity) {
        is StatusNotificationSeverity.Critical -> stringResource(R.string.status_severity_critical)
        is StatusNotificationSeverity.Info -> stringResource(R.string.status_severity_info)
        is StatusNotificationSeverity.Error -> stringResource(R.string.status_severity_error)
        is StatusNotificationSeverity.Warning -> stringResource(R.string.status_severity_warning)
    }

/**
 * Critical and Error share the alert icon; they differ in tint and background.
 */
@Composable
private fun getSeverityIcon(severity: StatusNotificationSeverity): ImageVector =
    when (severity) {
        is StatusNotificationSeverity.Critical,
        is StatusNotificationSeverity.Error,
        -> VolvoIcons.Alert

        is StatusNotificationSeverity.Warning -> VolvoIcons.Warning
        is StatusNotificationSeverity.Info -> VolvoIcons.Info
    }

/**
 * While loading, the spinner is inverse on Critical and secondary otherwise. Once loaded, each
 * severity gets its own status tint. Error is tinted with the critical alert background color.
 */
@Composable
private fun getSeverityIconTintColor(severity: StatusNotificationSeverity): Color =
    if (severity.isLoading) {
        if (severity is StatusNotificationSeverity.Critical) {
            VolvoTheme.colors.inverse.primary
        } else {
            VolvoTheme.colors.foreground.secondary
        }
    } else {
        when (severity) {
            is StatusNotificationSeverity.Critical -> VolvoTheme.colors.inverse.primary
            is StatusNotificationSeverity.Error -> VolvoTheme.colors.background.status.alert.critical
            is StatusNotificationSeverity.Warning -> VolvoTheme.colors.background.status.alert.warning
            is StatusNotificationSeverity.Info -> VolvoTheme.colors.background.status.info
        }
    }

/**
 * Used only as the chevron's test tag.
 */
private fun getExpandCollapseLabel(expanded: Boolean): String =
    if (expanded) {
        "collapse"
    } else {
        "expand"
    }

/**
 * One accessibility node for the whole banner: it reads the severity and the title, gives the
 * expanded state of an expandable banner, and lets its click expand or collapse it.
 */
private fun Modifier.notificationModifier(
    type: StatusNotification,
    severityLabel: String,
    stateDescription: String,
): Modifier = semantics(mergeDescendants = true) {
    // Joins the severity label and title with a comma: a label "Info" and title "Door open" are
    // read as "Info, Door open". With mergeDescendants the children's semantics are folded into
    // this one node.
    contentDescription = "$severityLabel, ${type.title}"
    if (type is StatusNotification.Expandable) {
        this.stateDescription = stateDescription
        // Returning true reports the click as handled. The expand handler runs only for Expandable
        // banners, matching the visual click on the bar.
        onClick {
            type.notificationExpandHandler()
            true
        }
    }
}

/**
 * The action as a custom accessibility action, named by its text.
 */
private fun customAccessibilityActions(
    action: StatusNotificationAction.Actionable,
): List<CustomAccessibilityAction> = listOf(
    CustomAccessibilityAction(label = action.text) {
        // Returns true so the accessibility service treats the action as performed.
        action.onClick()
        true
    },
)
