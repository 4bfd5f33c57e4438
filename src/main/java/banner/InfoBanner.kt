package banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.torravan.theme.VolvoTheme

/**
 * An information banner: the text on the neutral background, as wide as its container.
 */
@Composable
fun InfoBanner(
    modifier: Modifier = Modifier,
    text: String,
) {
    Text(
        text = text,
        modifier = modifier
            .fillMaxWidth()
            .background(VolvoTheme.colors.background.secondary)
            .padding(VolvoTheme.spacing.medium),
        color = VolvoTheme.colors.foreground.primary,
        style = VolvoTheme.typography.body,
    )
}
