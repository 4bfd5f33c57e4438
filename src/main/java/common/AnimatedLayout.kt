/*
 * Shows or hides content with a horizontal slide: entering content starts one full width to the
 * right and slides into place, and exiting content slides back out to the right, both timed by a
 * 400 ms tween with fast-out-slow-in easing.
 */
package common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

internal val animationSpec = FastOutSlowInEasing
/**
 * A 400 ms tween with no start delay, typed to IntOffset because horizontal slides animate pixel
 * offsets.
 */
internal val enterSpec = tween<IntOffset>(400, 0, animationSpec)
internal val exitSpec = tween<IntSize>(400, 0, animationSpec)

@Composable
internal fun AnimatedLayout(
    visible: Boolean,
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    // Returning the width itself as the offset means that a 300 px wide layout enters from x = 300
    // and ends at 0.
    AnimatedVisibility(
        visible = visible,
        enter = slideInHorizontally(
            animationSpec = enterSpec,
            initialOffsetX = { it },
        ),
        exit = slideOutHorizontally(
            animationSpec = enterSpec,
            targetOffsetX = { it },
        ),
        content = content,
    )
}
