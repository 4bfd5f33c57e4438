/*
 * Shows the theme's progress spinner, in the accent colour unless another is given, by mapping the
 * three spinner sizes onto the two sizes the progress component offers.
 */
package app.ui.loading

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.galrebex.torravan.feedback.spinner.SpinnerSize
import com.galrebex.torravan.theme.VolvoTheme
import com.galrebex.uicompose.progress.ProgressSize
import com.galrebex.uicompose.progress.VolvoProgress

/**
 * The spinner: Small draws the small progress indicator, Medium and Large the large one.
 */
@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier,
    size: SpinnerSize = SpinnerSize.Medium,
    color: Color = VolvoTheme.colors.accent.primary,
) {
    // Only Small maps to the small progress size; Medium (the default) and Large both become
    // Large, so they look the same.
    VolvoProgress(
        modifier = modifier,
        color = color,
        progressSize = if (size == SpinnerSize.Small) ProgressSize.Small else ProgressSize.Large,
    )
}
