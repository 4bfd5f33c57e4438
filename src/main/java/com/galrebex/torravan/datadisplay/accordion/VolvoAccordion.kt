/*
 * Draws an expandable section whose header row (optional leading icon, title, optional subtitle
 * and a round arrow button) sits above a divider, with a content area below. The open state is not
 * held here: the caller passes `expanded`, and a header tap only reports the requested new value
 * through `onExpandClicked`. `accordionClick` produces both the header's click modifier and a
 * pressed flag, and that flag drives the arrow button's background. The arrow rotates and the
 * header's state description switches whenever the caller's `expanded` value changes.
 */
package com.galrebex.torravan.datadisplay.accordion

import resources.StringResources
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.stateDescription
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.applySemantics
import com.galrebex.torravan.utils.scaledDp
import com.galrebex.torravan.utils.withTestTag
import divider.VolvoDivider as AppDivider
import divider.DividerType
import com.galrebex.torravan.volvoicon.VolvoIcon as AppIcon
import com.galrebex.torravan.icons.VolvoIcons
import theme.AppTheme

/**
 * Round arrow button. A single down-arrow icon is used in both states, and the expanded look comes
 * only from rotating it.
 */
@Composable
private fun ArrowView(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    isPressed: Boolean,
) {
    // Eases the circle's fill between the pressed colour and the surface colour. The header's
    // ripple is turned off in `accordionClick`, so this fill is the only visible press feedback.
    val animatedBackgroundColor by animateColorAsState(
        targetValue = if (isPressed) {
            AppTheme.colors.interaction.pressed
        } else {
            AppTheme.colors.surface.surfaceBright
        },
        label = "Background Color Animation",
    )
    // Animates toward 180 degrees when expanded and back to 0 when collapsed. Any change to
    // `expanded` in the middle of a turn retargets the animation from the current angle.
    val animatedRotation by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        label = "Arrow Rotation",
    )

    Box(
        modifier = modifier
            .size(scaledDp(AppTheme.spacing.extraLarge))
            .background(
                color = animatedBackgroundColor,
                shape = CircleShape,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The test tag switches to the new state at once, while the rotation is still animating,
        // so tests can find the new tag before the arrow has finished turning.
        AppIcon(
            modifier = Modifier
                .withTestTag(if (expanded) "arrow_up" else "arrow_down")
                .size(scaledDp(AppTheme.spacing.small))
                .graphicsLayer { rotationZ = animatedRotation },
            icon = VolvoIcons.getIcon24ListIconsArrowDown(),
        )
    }
}

/**
 * Implementation of an "Accordion".
 *
 * This component provides a header that can be clicked to expand/collapse a content section.
 *
 * @param modifier the [Modifier].
 * @param iconData the [IconData] to display on the start of the header.
 * @param title the [String] title to display on the header.
 * @param subtitle the [String] subtitle to display below the title.
 * @param description the [String] description to display in the content section.
 * @param expanded set to true to expand the content section, collapse it otherwise.
 * @param onExpandClicked a callback executed when the header is clicked.
 * @param content the content to be displayed when expanded.
 */
@Composable
fun VolvoAccordion(
    modifier: Modifier = Modifier,
    iconData: IconData? = null,
    title: String,
    subtitle: String? = null,
    description: String? = null,
    expanded: Boolean,
    onExpandClicked: (Boolean) -> Unit,
    content: (@Composable () -> Unit)? = null,
) {
    // A fresh `Modifier` is passed here, so click handling attaches only to the header column
    // below. The caller's `modifier` wraps the whole accordion instead.
    val (clickModifier, isPressed) = accordionClick(
        modifier = Modifier,
        expanded = expanded,
        onExpandClicked = onExpandClicked,
    )

    // Resolved on every composition and set as the header's state description, so accessibility
    // services announce the state the caller passed in.
    val stateText = if (expanded) {
        stringResource(StringResources.state_expanded)
    } else {
        stringResource(StringResources.state_collapsed)
    }

    Column(
        modifier = modifier,
    ) {
        Column(
            modifier = clickModifier.applySemantics(true) {
                stateDescription = stateText
            },
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = AppTheme.spacing.small),
            ) {
                AccordionLeadingIcon(
                    iconData = iconData,
                    iconTestTag = "accordion_leading_icon",
                )

                // `weight(1f)` gives the text all remaining width, keeping the arrow pinned to the
                // end of the row however long the title is.
                AccordionListItem(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = AppTheme.spacing.large),
                    title = title,
                    subtitle = subtitle,
                )

                // `isPressed` is read from state during composition, so each press or release
                // recomposes this call with the new value.
                ArrowView(
                    modifier = Modifier
                        .align(Alignment.CenterVertically),
                    expanded = expanded,
                    isPressed = isPressed,
                )
            }

            AppDivider(type = DividerType.Default)
        }

        // Placed outside the clickable column, so taps on the content never toggle the accordion.
        // Showing or hiding the content depends on the `expanded` value passed here.
        AccordionContent(
            modifier = Modifier
                .padding(vertical = AppTheme.spacing.small),
            expanded = expanded,
            description = description,
            content = content,
        )
    }
}

/**
 * Returns the header's click modifier paired with the current pressed state. The `modifier`
 * argument is extended, not replaced.
 */
@Composable
private fun accordionClick(
    modifier: Modifier,
    expanded: Boolean,
    onExpandClicked: (Boolean) -> Unit,
): Pair<Modifier, Boolean> {
    // Set only by the pointer loop below, which runs separately from the click handler.
    var isPressed by remember { mutableStateOf(false) }
    val interactionSource = remember { MutableInteractionSource() }
    // Tracks whether the header is currently held down, independently of the click handling.
    val pressModifier = Modifier.pointerInput(Unit) {
        // Each pass waits for one press and its release or cancellation, then loops. Because the
        // key is `Unit`, the loop is not restarted on recomposition, so the same coroutine keeps
        // updating `isPressed`.
        while (true) {
            awaitPointerEventScope {
                awaitFirstDown()
                isPressed = true
                waitForUpOrCancellation()
                isPressed = false
            }
        }
    }
    // Sends the inverse of the value captured at this composition. For example, with `expanded`
    // false a tap sends true, and the arrow and content change only once the caller passes true
    // back.
    val onClick: () -> Unit = {
        onExpandClicked.invoke(!expanded)
    }
    // `indication = null` removes the default ripple. The pointer-input modifier is chained after
    // the click handling, so it sees the same touches.
    val clickModifier = modifier.clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = onClick,
    ).then(pressModifier)

    // This is a snapshot taken at composition. Callers get updated values only through the
    // recomposition triggered when `isPressed` changes.
    return clickModifier to isPressed
}
