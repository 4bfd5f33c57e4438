/*
 * Renders a collapsible card: a header row with the title and a rotating chevron, and below it
 * content that opens or closes with a vertical animation. Expansion is held locally, seeded once
 * from the expanded argument, and flipped when a press on the header is released. That one state
 * drives the chevron angle, the accessibility state text, the spacer height and the visibility
 * animation. The animation's running flag is fed back so the spacer stays while content shrinks.
 * With isIconHidden the card starts expanded, shows no chevron and no tap handler is supplied for
 * the header.
 */
package com.galrebex.ordertracking.ui.common.compose

import resources.StringResources
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.utils.applySemantics
import com.galrebex.torravan.utils.conditional
import components.Text
import iconset.Chevron_Up_32
import icons.IconResourceIds
import iconview.ICOIcons
import theme.AppTheme

/**
 * Composable that displays an expandable card with a title, arrow indicator, and animated content
 */
@Composable
fun ExpandableCard(
    modifier: Modifier = Modifier,
    title: String,
    expanded: Boolean,
    isIconHidden: Boolean = false,
    content: @Composable () -> Unit
) {
    Box(modifier = modifier.fillMaxWidth()) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(6.dp))
        ) {
            // Set for the length of a press so the header background switches to the pressed
            // color.
            var isPressed by remember { mutableStateOf(false) }
            // This local shadows the expanded parameter and is remembered without keys, so later
            // changes to the argument are ignored. isIconHidden forces it to start true, since a
            // card with no chevron also gets no toggle.
            var expanded by remember { mutableStateOf(expanded || isIconHidden) }
            // Tracks whether the expand/collapse animation is still running
            var isAnimating by remember { mutableStateOf(false) }

            // Read from the local state, so TalkBack-style services hear the current expanded or
            // collapsed text after each toggle.
            val isExpandedState =
                if (expanded) stringResource(StringResources.state_expanded) else stringResource(StringResources.state_collapsed)
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .conditional(!isIconHidden) {
                            // The Unit key keeps one gesture coroutine for the card's lifetime; it
                            // works because it writes the remembered state objects rather than
                            // copies.
                            pointerInput(Unit) {
                                detectTapGestures(
                                    onPress = {
                                        isPressed = true
                                        val released = tryAwaitRelease()
                                        isPressed = false
                                        if (released) {
                                            // Runs only when tryAwaitRelease reports a real
                                            // release, so a cancelled press clears the highlight
                                            // without toggling.
                                            expanded = !expanded
                                        }
                                    }
                                )
                            }
                        }
                        .background(if (isPressed) AppTheme.colors.interaction.pressed else AppTheme.colors.background.card)
                        .applySemantics(true) {
                            role = Role.Button
                            stateDescription = isExpandedState
                        }
            ) {
                // At 0 degrees the up chevron points up when expanded, and at 180 degrees it
                // points down when collapsed; stiffness 200 gives a slow, soft spring.
                val rotation by animateFloatAsState(
                    targetValue = if (expanded) 0f else 180f,
                    animationSpec = SpringSpec(stiffness = 200f),
                    label = "icon rotation"
                )
                // weight(1f) lets the title take the free width and pushes the chevron to the
                // row's end.
                Text(
                    modifier = Modifier.weight(1f).padding(AppTheme.spacing.gutterM),
                    text = title,
                    style = AppTheme.typography.bodyMedium,
                    color = AppTheme.colors.content.primary
                )
                if (!isIconHidden) {
                    ICOIcons(
                        modifier = Modifier.padding(AppTheme.spacing.gutterM).graphicsLayer { rotationZ = rotation },
                        iconResId = IconResourceIds.Chevron_Up_32,
                        tint = AppTheme.colors.content.secondary
                    )
                }
            }

            // Keeps a 1dp gap while expanded or animating. On collapse, expanded is false but
            // isAnimating stays true during the shrink, so the gap stays at 1dp until the
            // transition stops, then becomes 0dp.
            Spacer(modifier = Modifier.height(if (!expanded && !isAnimating) 0.dp else 1.dp))

            AnimatedVisibility(
                visible = expanded,
                enter = expandVertically(),
                exit = shrinkVertically()
            ) {
                // Copies the transition's running flag during composition so the spacer above can
                // read it.
                isAnimating = transition.isRunning
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .background(AppTheme.colors.background.card)
                            .padding(AppTheme.spacing.gutterM)
                ) {
                    content()
                }
            }
        }
    }
}
