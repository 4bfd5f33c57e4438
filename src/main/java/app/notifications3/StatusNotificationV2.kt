/*
 * Renders a severity-colored status bar and, for expandable content, a panel that can slide out
 * below it. The bar shows a severity icon or spinner, a title, and a trailing element: action text
 * for Default content or a rotating chevron for Expandable content. StatusNotification stacks
 * three parts in order: the bar, the expanded panel, then a divider. Helper functions map each
 * StatusLevel to theme colors and icons. Nothing here changes the expanded flag; the Expandable's
 * onClick runs from both the bar and the panel, so the caller must flip expanded to open or close
 * it.
 */
package app.notifications3

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import divider.Divider
import divider.DividerStyle
import app.icons.ChevronUp24
import app.icons.ExclamationMarkCircledFilled24
import iconset.IconSet
import app.icons.InfoCircledFilled24
import app.icons.WarningFilled24
import app.ui.loading.LoadingIndicator
import com.galrebex.torravan.theme.VolvoSpacing
import app.theme.DlsTheme
import app.theme.TextStyles
import icon.Icon
import app.ui.text2.VolvoText
import com.galrebex.torravan.feedback.spinner.SpinnerSize
import com.galrebex.torravan.utils.withTestTagAsResourceId

/**
 * # StatusNotificationV2
 *
 * @param severity The severity level of the notification, which determines the color and icon of the notification.
 *
 * @param type The content to be displayed in the notification. This is either a [StatusContent.Default] for
 * static content or a [StatusContent.Expandable] for expandable/collapsible content.
 */

@Composable
fun StatusNotification(modifier: Modifier = Modifier, severity: StatusLevel, type: StatusContent) {
    // The bar comes first so the expanded panel appears directly below it.
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        StatusNotificationBar(
            severity = severity,
            title = type,
        )

        // The safe cast gives null for Default, so nothing is rendered below the bar.
        StatusNotificationExpanded(
            severity = severity,
            title = type as? StatusContent.Expandable,
        )

        // Critical gets no divider; the expanded panel below follows the same rule.
        if (severity !is StatusLevel.Critical) {
            Divider(style = DividerStyle.Standard)
        }
    }
}

@Composable
private fun StatusNotificationBar(severity: StatusLevel, title: StatusContent) {
    // The background comes before statusBarsPadding, so the color also fills the system status bar
    // inset. The clickable and the fixed height come after the padding, so only the area below the
    // inset reacts to taps and has the set height. indication = null means taps show no ripple.
    // Default content gets a disabled clickable with a remembered no-op lambda.
    Box(
        modifier = Modifier
            .background(getBackgroundColor(severity))
            .statusBarsPadding()
            .fillMaxWidth()
            // Only expandable content makes the bar clickable
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = (title as? StatusContent.Expandable) != null,
                onClick = (title as? StatusContent.Expandable)?.onClick ?: remember { {} },
            )
            .height(VolvoSpacing.statusBarHeight)
            .padding(horizontal = DlsTheme.spacing.contentPadding),
    ) {
        // StatusBarContent extends BoxScope so it can use align to center its row vertically in
        // the fixed-height bar.
        StatusBarContent(severity, title)
    }
}

@Composable
private fun BoxScope.StatusBarContent(severity: StatusLevel, title: StatusContent) {
    Row(
        modifier = Modifier.fillMaxWidth().align(Alignment.CenterStart),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the icon and title all width the trailing element does not use, so a
        // long title ellipsizes instead of pushing out the action text or chevron.
        Row(
            modifier = Modifier.weight(1f).padding(end = DlsTheme.spacing.inlineGap),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SeverityIcon(modifier = Modifier.padding(end = DlsTheme.spacing.inlineGap), severity = severity)
            StatusBarTitle(title = title, severity = severity)
        }

        // Default content shows its action text and Expandable content shows the chevron. An
        // Expandable's action appears only inside the expanded panel.
        when (title) {
            is StatusContent.Default -> {
                ActionText(
                    modifier = Modifier.fillMaxHeight().align(Alignment.CenterVertically),
                    title = title,
                    severity = severity,
                )
            }

            is StatusContent.Expandable -> {
                ChevronIcon(
                    title = title,
                    severity = severity,
                )
            }
        }
    }
}

@Composable
private fun SeverityIcon(modifier: Modifier, severity: StatusLevel) {
    // While in progress, a small spinner replaces the severity icon. Each uses a different test
    // tag, and only the static icon gets a content description.
    if (severity.inProgress) {
        LoadingIndicator(
            modifier = modifier.withTestTagAsResourceId("Spinner"),
            color = getSeverityIconTintColor(severity),
            size = SpinnerSize.Small,
        )
    } else {
        Icon(
            modifier = modifier.withTestTagAsResourceId("SeverityIcon"),
            imageVector = getSeverityIcon(severity),
            tint = getSeverityIconTintColor(severity),
            contentDescription = getSeverityLabel(severity),
        )
    }
}

@Composable
private fun ChevronIcon(title: StatusContent.Expandable, severity: StatusLevel) {
    // The up-chevron rotates to 180° when collapsed, so it points down. It springs back to 0° when
    // expanded.
    val rotation by animateFloatAsState(
        targetValue = if (title.expanded) 0f else 180f,
        animationSpec = SpringSpec(stiffness = 200f),
        label = "icon rotation",
    )

    // The test tag reads "collapse" or "expand" from the current state, so tests can find the
    // chevron by the action a tap would take.
    Icon(
        modifier = Modifier
            .graphicsLayer {
                rotationZ = rotation
            }
            .withTestTagAsResourceId(getToggleDescription(title.expanded)),
        imageVector = IconSet.ChevronUp24Icon,
        tint = getForegroundColor(severity),
    )
}

@Composable
private fun StatusBarTitle(title: StatusContent, severity: StatusLevel) {
    // Non-Critical titles use the emphasis color, while Critical uses the inverse color, as all
    // its foreground content does.
    VolvoText(
        text = title.title,
        textColor = getForegroundColor(severity, tint = DlsTheme.colors.content.emphasis),
        overflow = TextOverflow.Ellipsis,
        textStyle = DlsTheme.typography.body,
    )
}

@Composable
private fun ActionText(modifier: Modifier = Modifier, title: StatusContent, severity: StatusLevel) {
    // Only an Actionable action renders anything; other actions leave no trailing element on the
    // bar. fillMaxHeight in the passed modifier lets the tap target cover the full bar height.
    if (title.action is StatusAction.Actionable) {
        Column(
            modifier = modifier.clickable(onClick = (title.action as StatusAction.Actionable).onClick),
            verticalArrangement = Arrangement.Center,
        ) {
            VolvoText(
                text = (title.action as StatusAction.Actionable).title,
                textColor = getForegroundColor(severity),
                textStyle = TextStyles.actionStyle(DlsTheme.typography.label),
            )
        }
    }
}

@Composable
private fun StatusNotificationExpanded(
    severity: StatusLevel,
    title: StatusContent.Expandable?,
) {
    // Default content arrives here as null through the safe cast in StatusNotification.
    if (title == null) {
        return // no expandable content
    }

    AnimatedVisibility(
        visible = title.expanded,
        enter = enterTransition,
        exit = exitTransition,
        label = "Expandable content visibility",
    ) {
        // The panel is drawn in a popup, so it appears over the content below instead of taking
        // space in the parent Column. The popup cannot take focus or be dismissed by back press or
        // an outside tap. That is why onDismissRequest can be a no-op: only expanded becoming
        // false removes it.
        Popup(
            onDismissRequest = {},
            properties = PopupProperties(
                focusable = false,
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                clippingEnabled = false,
            ),
        ) {
            // animateEnterExit applies the top-anchored expand and shrink to the panel inside the
            // popup. Tapping anywhere on the panel calls the same onClick as the bar, so it can
            // collapse itself.
            Column(
                modifier = Modifier
                    .animateEnterExit(
                        enter = enterTransition,
                        exit = exitTransition,
                    )
                    .background(getBackgroundColor(severity))
                    .withTestTagAsResourceId("ExpandedView")
                    .clickable { title.onClick() },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // animateEnterExit with no arguments uses its default fade, so the text fades
                // while the outer panel expands or shrinks.
                Column(
                    modifier = Modifier
                        .animateEnterExit()
                        .padding(
                            start = DlsTheme.spacing.contentPadding,
                            end = DlsTheme.spacing.contentPadding,
                            bottom = DlsTheme.spacing.contentPadding,
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    VolvoText(
                        text = title.message,
                        textColor = getForegroundColor(severity),
                        textStyle = DlsTheme.typography.body,
                        textAlign = TextAlign.Start,
                    )

                    // Copying action to a local val lets the is-check smart cast it, which avoids
                    // the explicit casts ActionText uses. Its own clickable takes taps on the
                    // action text, so those taps run the action instead of the panel's onClick.
                    val action = title.action
                    if (action is StatusAction.Actionable) {
                        VolvoText(
                            modifier = Modifier
                                .padding(top = DlsTheme.spacing.contentPadding, bottom = DlsTheme.spacing.actionPadding)
                                .clickable(onClick = action.onClick),
                            text = action.title,
                            textColor = getForegroundColor(severity),
                            textStyle = TextStyles.actionStyle(DlsTheme.typography.label),
                        )
                    }

                    // Slot content exists only on Information, so other levels never show it.
                    if (severity is StatusLevel.Information) {
                        Box(modifier = Modifier.padding(top = DlsTheme.spacing.contentPadding).fillMaxWidth()) {
                            severity.slotContent()
                        }
                    }
                }

                // This divider closes the panel, mirroring the one under the bar in
                // StatusNotification.
                if (severity !is StatusLevel.Critical) {
                    Divider(style = DividerStyle.Standard)
                }
            }
        }
    }
}

@Composable
private fun getSeverityIconTintColor(severity: StatusLevel): Color {
    // A Critical icon always uses the inverse color so it stays visible on the critical
    // background. Other in-progress levels share the progress color. Major borrows the critical
    // severity color for its icon only and keeps the base background.
    return if (severity.inProgress) {
        when (severity) {
            is StatusLevel.Critical -> {
                DlsTheme.colors.inverse.primary
            }
            else -> {
                DlsTheme.colors.content.progress
            }
        }
    } else {
        when (severity) {
            is StatusLevel.Critical -> {
                DlsTheme.colors.inverse.primary
            }
            is StatusLevel.Major -> {
                DlsTheme.colors.feedback.severity.critical
            }
            is StatusLevel.Warning -> {
                DlsTheme.colors.feedback.severity.warning
            }
            is StatusLevel.Information -> {
                DlsTheme.colors.feedback.information
            }
        }
    }
}

@Composable
private fun getForegroundColor(severity: StatusLevel, tint: Color = DlsTheme.colors.content.primary): Color {
    // Critical always overrides the tint. Other levels use the tint passed in, which defaults to
    // the primary content color.
    return when (severity) {
        is StatusLevel.Critical -> DlsTheme.colors.inverse.primary
        else -> tint
    }
}

@Composable
private fun getBackgroundColor(severity: StatusLevel): Color {
    // Only Critical colors the whole bar and panel; every other level uses the base surface color.
    return when (severity) {
        is StatusLevel.Critical -> {
            DlsTheme.colors.feedback.severity.critical
        }

        else -> {
            DlsTheme.colors.surface.base
        }
    }
}

@Composable
fun getSeverityIcon(severity: StatusLevel): ImageVector {
    // Major and Critical share one icon, so they differ only by the colors chosen above.
    return when (severity) {
        is StatusLevel.Information -> IconSet.InfoCircledFilled24Icon
        is StatusLevel.Warning -> IconSet.WarningFilled24Icon
        is StatusLevel.Major, is StatusLevel.Critical -> IconSet.ExclamationMarkCircledFilled24Icon
    }
}

/**
 * The label becomes the icon's content description; the spinner shown while in progress gets none.
 */
private fun getSeverityLabel(severity: StatusLevel): String {
    return when (severity) {
        is StatusLevel.Information -> "Information"
        is StatusLevel.Warning -> "Warning"
        is StatusLevel.Major -> "Major"
        is StatusLevel.Critical -> "Critical"
    }
}

/**
 * The result is used as a test tag, not as a content description.
 */
private fun getToggleDescription(isExpanded: Boolean): String {
    return if (isExpanded) "collapse" else "expand"
}

/**
 * With its default arguments, the preview shows an Information bar with Default content titled
 * "Title" and no expanded panel.
 */
@Preview
@Composable
private fun StatusNotificationPreview(
    title: StatusContent = StatusContent.Default(title = "Title"),
    severity: StatusLevel = StatusLevel.Information(),
) {
    StatusNotification(severity = severity, type = title)
}

// ANIMATIONS
private val enterTransition =
    expandVertically(
        animationSpec = spring(stiffness = 180f, dampingRatio = 0.75f),
        expandFrom = Alignment.Top,
    )

/**
 * Enter and exit use the same spring (stiffness 180, damping ratio 0.75, so a slight overshoot),
 * both anchored at the top. The panel grows down from the bar and shrinks back up into it.
 */
private val exitTransition =
    shrinkVertically(
        animationSpec = spring(stiffness = 180f, dampingRatio = 0.75f),
        shrinkTowards = Alignment.Top,
    )
