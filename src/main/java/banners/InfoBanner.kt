package banners

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.galrebex.torravan.theme.VolvoTheme

/**
 * An information banner on the neutral background whose text the caller composes (for example an
 * annotated string), padded by [spacing] on every side.
 */
@Composable
fun InfoBanner(
    modifier: Modifier = Modifier,
    spacing: Dp,
    text: @Composable () -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(VolvoTheme.colors.background.secondary)
            .padding(spacing),
    ) {
        text()
    }
}
