/*
 * Maps a progress value to a theme color by TeltaVanScoreRating thresholds: at or below NONE it is
 * subdued neutral, at or below NORMAL it is strong caution, and above that it is positive.
 */
package teltavan.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.galrebex.teltavan.domain.model.TeltaVanScoreRating
import app.ui.theme.VolvoTheme

class ProgressIndicatorColorImpl : ProgressIndicatorColor {
    @Composable
    override fun progressColor(progress: Float): Color {
        return when {
            // The checks run top down, so the NORMAL branch only sees values above NONE.
            progress <= TeltaVanScoreRating.NONE.value -> VolvoTheme.colors.neutral.subdued

            progress <= TeltaVanScoreRating.NORMAL.value -> {
                VolvoTheme.colors.signal.caution.strong
            }

            else -> VolvoTheme.colors.signal.positive
        }
    }
}
