/*
 * Animates a switch between the content for successive values of a state by sliding the old
 * content out and the new content in, along X when enter is true and along Y otherwise. Each state
 * value still on screen gets a CrossSlideEntry whose composable reads one shared transition, so
 * old and new content are composed together while it runs. Entries are rebuilt on every change of
 * target and cut down to the target once the transition has settled.
 */
package com.galrebex.icup.pairing.ui.composables

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateOffset
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer

@Composable
fun <T>  CrossSlide(
    targetState: T,
    modifier: Modifier = Modifier,
    animationSpec: FiniteAnimationSpec<Offset> = tween(500),
    enter: Boolean = true,
    reverse: Boolean = false,
    content: @Composable (T) -> Unit
) {
    // Flips the sign of every translation, so with reverse the new content comes in from the
    // opposite side.
    val multiplicator = if (reverse) { -1 } else { 1 }
    // Survives recomposition and keeps one entry per state value still shown, in the order the
    // values first arrived.
    val entries = remember { mutableStateListOf<CrossSlideEntry<T>>() }
    val targetStateCopy = remember { MutableTransitionState(targetState) }
    // The previous target must be read before it is overwritten below, or the comparison that
    // follows would always be true.
    val tempTargetState = targetStateCopy.targetState
    // True when targetState equals the target stored on the previous composition, that is, when no
    // change has arrived.
    val firstRun = tempTargetState == targetState
    targetStateCopy.targetState = targetState
    val transition = updateTransition(targetStateCopy, label = "crossSlide")

    // Rebuilds on a change, or on the first composition when the list is empty. The contains check
    // keeps each key at most once, and rebuilding gives every entry a lambda that captures the
    // current transition and parameters.
    if (firstRun.not() || entries.isEmpty()) {
        val keys = entries.map { it.key }.toMutableList()
        if (keys.contains(targetState).not()) {
            keys.add(targetState)
        }
        entries.clear()
        for (key in keys) {
            entries.add(
                CrossSlideEntry(key) {
                    // Translation in pixels, the same whatever the size of the Box.
                    val defaultSize = 1000f
                    if (enter) {
                        val offset by transition.animateOffset(
                            transitionSpec = { animationSpec },
                            label = ""
                        ) { state ->
                            if (state == key) {
                                Offset.Zero
                            } else {
                                Offset(defaultSize, defaultSize)
                            }
                        }
                        Box(
                            modifier.graphicsLayer {
                                val isTarget = transition.targetState == key
                                // Without reverse, the incoming key's offset runs from 1000 to 0,
                                // so translationX goes from 1000 to 0 and it enters from the
                                // right. The outgoing key's offset runs from 0 to 1000 with sign
                                // -1, so it goes from 0 to -1000 and leaves to the left.
                                val changeDirection = if (isTarget) { 1 } else { -1 }
                                val changeMultiplicator = multiplicator * changeDirection
                                this.translationX = changeMultiplicator * offset.x
                            },
                            contentAlignment = Alignment.Center
                        ) {
                            content(key)
                        }
                    } else {
                        val offset by transition.animateOffset(
                            transitionSpec = { animationSpec },
                            label = ""
                        ) { state ->
                            if (state == key) {
                                Offset.Zero
                            } else {
                                Offset(defaultSize, defaultSize)
                            }
                        }
                        Box(
                            modifier.graphicsLayer {
                                val isTarget = transition.targetState == key
                                val changeDirection = if (isTarget) { 1 } else { -1 }
                                val changeMultiplicator = multiplicator * changeDirection
                                // Same scheme on Y: without reverse, the new content rises from
                                // below and the old content leaves upward.
                                this.translationY = changeMultiplicator * offset.y
                            },
                            contentAlignment = Alignment.Center
                        ) {
                            content(key)
                        }
                    }
                }
            )
        }
    } else if (targetStateCopy.currentState == targetStateCopy.targetState) {
        // Outgoing entries are dropped only once the animation has settled on an unchanged target,
        // so they stay composed for the whole slide.
        entries.removeAll { it.key != targetStateCopy.targetState }
    }
    Box(modifier, contentAlignment = Alignment.Center) {
        // key ties each entry's composition, including its animation state, to its value, so
        // removing the other entries doesn't reset it.
        entries.forEach { entry ->
            key(entry.key) { entry.content() }
        }
    }
}
