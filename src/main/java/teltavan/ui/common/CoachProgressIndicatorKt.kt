/*
 * Two composable overloads draw a circular progress ring with a text label centered over it. The
 * first overload takes a ready progress value, color and text and only draws them. The second
 * takes a ProgressValue and helper objects: it reads the progress, maps it to a target color,
 * passes that color through the animator, formats the label, and hands everything to the first
 * overload.
 */
package teltavan.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.TextStyles
import app.ui.text2.VolvoText as appText
import theme.AppTheme

/**
 * The progress value goes straight to Material's determinate CircularProgressIndicator, which
 * expects a fraction from 0 to 1.
 */
@Composable
fun CoachProgressIndicator(
    modifier: Modifier = Modifier,
    progress: Float,
    progressColor: Color = AppTheme.colors.brand.primary,
    text: String,
    strokeWidth: Dp = 10.dp,
    trackColor: Color = AppTheme.colors.background.secondary,
    strokeCap: StrokeCap = StrokeCap.Butt,
    textColor: Color = AppTheme.colors.text.tertiary,
    textStyle: TextStyle = TextStyles.title(AppTheme.typography.headline).copy(fontSize = 48.sp),
) {
    // Center alignment places the label in the ring's middle.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The ring's width follows the width that the caller's modifier gives the Box.
        CircularProgressIndicator(
            progress = progress,
            modifier = Modifier.fillMaxWidth(),
            color = progressColor,
            strokeWidth = strokeWidth,
            backgroundColor = trackColor,
            strokeCap = strokeCap
        )
        // The label is declared after the ring, so it draws on top of it.
        appText(
            text = text,
            color = textColor,
            style = textStyle
        )
    }
}

// Derives the indicator color and the label from the animator's current progress.
@Composable
fun CoachProgressIndicator(
    modifier: Modifier = Modifier,
    indicatorColor: ProgressIndicatorColor = ProgressIndicatorColorImpl(),
    colorAnimator: ProgressIndicatorColorAnimator = ProgressIndicatorColorAnimatorImpl(),
    labelFormatter: ProgressLabelFormatter = PercentProgressLabelFormatter(),
    progressAnimator: ProgressValue,
    strokeWidth: Dp = 10.dp,
    trackColor: Color = AppTheme.colors.background.secondary,
    strokeCap: StrokeCap = StrokeCap.Butt,
    textColor: Color = AppTheme.colors.text.tertiary,
    textStyle: TextStyle = TextStyles.title(AppTheme.typography.headline).copy(fontSize = 48.sp),
) {
    // Progress is read once so the ring, color and label all use the same value in this
    // composition.
    val progress = progressAnimator.progress
    // The color object picks a target color for this progress, and the animator returns a
    // delegated value that progressColor reads from.
    val progressColor by colorAnimator.progressColor(indicatorColor.progressColor(progress))

    // Arguments are positional and must match the first overload's parameter order; trackColor and
    // textColor are both Color, so swapping them there would still compile.
    CoachProgressIndicator(
        modifier,
        progress,
        progressColor,
        labelFormatter.formatProgress(progress),
        strokeWidth,
        trackColor,
        strokeCap,
        textColor,
        textStyle
    )
}
