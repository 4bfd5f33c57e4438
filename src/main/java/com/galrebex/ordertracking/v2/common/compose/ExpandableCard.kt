/*
 * A card with a title header that, unless static, toggles an animated content section when tapped.
 * While a press is in progress, the header background switches from the neutral colour to the
 * pressed colour. The expanded flag drives both the chevron rotation and the AnimatedVisibility of
 * the content, and a 1dp gap separates the header from the content. When isStatic is set, the card
 * has no tap handling and no chevron, and it starts expanded, so its content is always shown.
 */
package com.galrebex.ordertracking.v2.common.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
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
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.utils.conditional
import com.galrebex.torravan.volvoicon.VolvoIcon
import app.icons.ChevronUp24
import iconset.IconSet
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

@Composable
@Suppress("LongMethod", "ComplexMethod")
fun ExpandableCard(
    modifier: Modifier = Modifier,
    title: String,
    initiallyExpanded: Boolean,
    isStatic: Boolean = false,
    content: @Composable () -> Unit,
) {
    var isPressed by remember { mutableStateOf(false) }
    // remember has no keys, so initiallyExpanded is read only on first composition; later changes
    // to it do not reset the card.
    var expanded by remember { mutableStateOf(initiallyExpanded || isStatic) }
    // Tracks whether the expand or collapse transition is still running, so the 1dp gap can
    // outlive the expanded flag during a collapse.
    var isContentVisible by remember { mutableStateOf(false) }

    val colorNeutral = VolvoTheme.colors.background
    val colorPressed = VolvoTheme.colors.state

    Box(
        modifier = modifier.fillMaxWidth(),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(6.dp)),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .conditional(condition = !isStatic) {
                        // The Unit key keeps the gesture coroutine alive across recompositions; it
                        // writes through the remembered state delegates, so it always toggles the
                        // current value.
                        pointerInput(Unit) {
                            detectTapGestures(
                                onPress = {
                                    isPressed = true
                                    val tryAwaitRelease = tryAwaitRelease()
                                    isPressed = false
                                    if (tryAwaitRelease) {
                                        expanded = !expanded
                                    }
                                },
                            )
                        }
                    }.background(
                        if (isPressed) {
                            colorPressed.pressed
                        } else {
                            colorNeutral.neutral
                        },
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Expanded gives 0 degrees and collapsed gives 180, so the chevron eases between
                // pointing up and pointing down.
                val rotation by animateFloatAsState(
                    targetValue = if (expanded) 0f else 180f,
                    label = "icon rotation",
                    animationSpec = spring(stiffness = 200f),
                )

                volvoText(
                    modifier = Modifier
                        .weight(1f)
                        .padding(VolvoTheme.spacing.medium),
                    text = title,
                    color = VolvoTheme.colors.content.primary,
                    textStyle = VolvoTheme.typography.body,
                )

                // Static cards cannot toggle, so the chevron is left out.
                if (!isStatic) {
                    VolvoIcon(
                        modifier = Modifier
                            .padding(VolvoTheme.spacing.medium)
                            .graphicsLayer {
                                rotationZ = rotation
                            },
                        icon = IconSet.ChevronUp24,
                        tint = VolvoTheme.colors.content.secondary,
                    )
                }
            }

            // During a collapse, expanded is already false but the transition is still running, so
            // the gap stays at 1dp until the content is disposed.
            Spacer(modifier = Modifier.height(if (expanded || isContentVisible) 1.dp else 0.dp))
            AnimatedVisibility(
                visible = expanded,
                enter = expandVertically(),
                exit = shrinkVertically(),
            ) {
                // Keeps the divider visible while the expand/collapse animation is running
                isContentVisible = this.transition.isRunning
                // Once the exit animation ends and the content leaves composition, the flag is
                // cleared so the gap drops to 0dp.
                DisposableEffect(Unit) {
                    onDispose { isContentVisible = false }
                }
                // The content is composed only while visible or animating, and it sits on the
                // neutral background with medium padding.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = VolvoTheme.colors.background.neutral)
                        .padding(VolvoTheme.spacing.medium),
                ) {
                    content()
                }
            }
        }
    }
}
