/*
 * Provides slide transitions that move content in from, or out to, beyond the container edge over
 * a given number of milliseconds.
 */
package com.salesforce.android.smi.ui.internal.animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally

internal object Animations {
    /**
     * The initial offset equals the full width, so content starts completely off the right edge
     * and slides to its resting place.
     */
    fun enterFromRight(duration: Int): EnterTransition {
        val animationSpec = tween<androidx.compose.ui.unit.IntOffset>(
            durationMillis = duration,
        )
        return slideInHorizontally(
            animationSpec = animationSpec,
            initialOffsetX = { fullWidth -> fullWidth },
        )
    }

    /**
     * This mirrors enterFromRight: the target offset is the full width, so content ends completely
     * past the right edge.
     */
    fun exitToRight(duration: Int): ExitTransition {
        val animationSpec = tween<androidx.compose.ui.unit.IntOffset>(
            durationMillis = duration,
        )
        return slideOutHorizontally(
            animationSpec = animationSpec,
            targetOffsetX = { fullWidth -> fullWidth },
        )
    }

    /**
     * The initial offset equals the full height, so content rises from just below the bottom edge
     * using the tween's default easing.
     */
    fun enterBottom(duration: Int): EnterTransition {
        val animationSpec = tween<androidx.compose.ui.unit.IntOffset>(
            durationMillis = duration,
        )
        return slideInVertically(
            animationSpec = animationSpec,
            initialOffsetY = { fullHeight -> fullHeight },
        )
    }
}
