/*
 * Composes a full-width banner: an icon coloured by the banner type, the text, and a close button.
 * It holds no state of its own. The close button only passes the tap to onDismiss, and the banner
 * disappears only if the caller stops composing it.
 */
package banners

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.theme.VolvoTheme
import com.galrebex.torravan.utils.IconData

/**
 * A banner as wide as its container: the icon in the colour of its [type], the text, and a close
 * button that calls [onDismiss]. The caller decides whether the banner stays shown.
 */
@Composable
fun VolvoBanner(
    modifier: Modifier = Modifier,
    type: BannerType,
    icon: IconData,
    text: String,
    onDismiss: () -> Unit,
) {
    // The when covers every BannerType with no else branch, so a new type fails to compile until
    // it gets a tint here; Error uses the theme's error colour.
    val iconTint = when (type) {
        BannerType.Error -> VolvoTheme.colors.error
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(VolvoTheme.colors.background.secondary)
            .padding(VolvoTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is fixed at 24 dp and tinted by the banner type, so any tint carried by the
        // icon data is ignored here.
        Icon(
            painter = icon.painter,
            contentDescription = icon.contentDescriptor,
            modifier = Modifier.size(24.dp),
            tint = iconTint,
        )
        // Weight 1 gives the text the width left between the icon and the close button, and the
        // horizontal padding keeps it clear of both.
        Text(
            text = text,
            modifier = Modifier.weight(1f).padding(horizontal = VolvoTheme.spacing.medium),
            color = VolvoTheme.colors.foreground.primary,
            style = VolvoTheme.typography.body,
        )
        // Tapping only calls onDismiss; if the caller keeps composing the banner, it stays on
        // screen.
        IconButton(onClick = onDismiss) {
            Icon(Icons.Filled.Close, contentDescription = null, tint = VolvoTheme.colors.foreground.primary)
        }
    }
}
