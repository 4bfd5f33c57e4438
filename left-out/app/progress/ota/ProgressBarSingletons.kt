/*
 * Keeps prebuilt composable lambdas as values of one object, so each access reuses the same lambda
 * instance. Every progress-bar lambda passes progress 0.4f and varies only the labels, label
 * spacing and indeterminate mode. AnimatedVisibilityLambda instead draws a growing row of dots.
 */
package app.progress.ota

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import theme.AppTheme

internal object ProgressBarSingletons {
    val RangeLabelLambda: @Composable () -> Unit = {
        progressBar(
            progress = 0.4f,
            label = "14%",
            rightLabel = "100%"
        )
    }

    val SpacedLabelLambda: @Composable () -> Unit = {
        progressBar(
            progress = 0.4f,
            label = "14%",
            spaceBetweenLabels = true
        )
    }

    val PercentLabelLambda: @Composable () -> Unit = {
        progressBar(
            progress = 0.4f,
            label = "14%"
        )
    }

    val AnimatedVisibilityLambda:
            @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(modifier = Modifier.padding(end = AppTheme.spacing.end)) {
            // Read through delegation, so each change of the count recomposes this Box.
            val repeatingDots by ellipsisCount()

            // This transparent three-dot label reserves the width of the longest text, so the
            // visible dots drawn over it stay right-aligned without shifting the layout.
            progressBarLabelDirect(
                modifier = Modifier.align(Alignment.CenterEnd),
                label = "...",
                color = Color.Transparent
            )
            // Shows one dot per count, for example 2 gives "..". At zero a single space keeps the
            // label non-empty.
            progressBarLabelDirect(
                modifier = Modifier.align(Alignment.CenterEnd),
                label = if (repeatingDots > 0) {
                    ".".repeat(repeatingDots)
                } else {
                    " "
                }
            )
        }
    }

    val BarNoLabelLambda: @Composable () -> Unit = {
        progressBar(
            progress = 0.4f,
            label = null,
            spaceBetweenLabels = false
        )
    }

    /**
     * Same as BarNoLabelLambda but indeterminate, and the 0.4f progress is still passed.
     */
    val IndeterminateLambda: @Composable () -> Unit = {
        progressBar(
            progress = 0.4f,
            label = null,
            spaceBetweenLabels = false,
            indeterminate = true
        )
    }
}
