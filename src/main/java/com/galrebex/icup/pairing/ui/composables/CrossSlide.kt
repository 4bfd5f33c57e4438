/*
 * Cross-slides between contents keyed by a target value: the old content leaves along one axis
 * while the new one enters. A remembered transition state drives one offset animation per key, and
 * a state list holds the keys still drawn, gaining the new target on change and dropping the rest
 * once the transition settles.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer

@Composable
fun <T> CrossSlide(
    targetState: T,
    modifier: Modifier = Modifier,
    animationSpec: FiniteAnimationSpec<Offset> = tween(500),
    isHorizontal: Boolean = true,
    reverseAnimation: Boolean = false,
    content: @Composable (T) -> Unit
) {
    // Flips the sign of every translation, mirroring both slide directions.
    val animDirec = if (reverseAnimation) -1 else 1
    val items = remember { mutableStateListOf<KeyedContent<T>>() }
    val state = remember { MutableTransitionState(targetState) }
    // Read before the assignment below; currentState catches up only when the transition finishes,
    // so this stays true mid-animation.
    val targetChanged = (state.currentState != targetState)
    state.targetState = targetState

    val transition = updateTransition(state, "crossSlide")

    // Also fills the list on first composition.
    if (targetChanged || items.isEmpty()) {
        // Keeps existing keys in order and appends the new target, so switching A to B composes
        // [A, B] during the slide.
        val keys = ArrayList<T>(items.map { it.key })

        if (!keys.contains(targetState))
            keys.add(targetState)

        items.clear()
        for (key in keys) {
            items.add(KeyedContent(key) {
                if (isHorizontal) {
                    val animatedOffset by transition.animateOffset(
                        transitionSpec = { animationSpec },
                        label = ""
                    ) { value ->
                        if (value == key) Offset(0f, 0f) else Offset(1000f, 1000f)
                    }

                    Box(modifier.graphicsLayer {
                        // Example A to B: B's offset runs 1000 to 0 and is drawn positive,
                        // entering from +1000 px; A's runs 0 to 1000 and is drawn negated, leaving
                        // toward -1000 px.
                        translationX = animDirec * when (transition.targetState) {
                            key -> animatedOffset.x
                            else -> -animatedOffset.x
                        }
                    }) {
                        content(key)
                    }
                } else {
                    val animatedOffset by transition.animateOffset(
                        transitionSpec = { animationSpec },
                        label = ""
                    ) { value ->
                        if (value == key) Offset(0f, 0f) else Offset(1000f, 1000f)
                    }

                    Box(modifier.graphicsLayer {
                        translationY = animDirec * when (transition.targetState) {
                            key -> animatedOffset.y
                            else -> -animatedOffset.y
                        }
                    }) {
                        content(key)
                    }
                }
            })
        }
    } else if (state.currentState == state.targetState) {
        // Runs only after the transition settles, leaving just the displayed key.
        items.removeAll { it.key != state.currentState }
    }

    Box(modifier) {
        items.forEach { item ->
            key(item.key) {
                item.content()
            }
        }
    }
}
