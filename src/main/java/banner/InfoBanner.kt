/*
 * Composes a full-width row of text on the secondary background, with an optional close button.
 * Whether it is shown is remembered state inside this composable, so a dismissal stays local and
 * the caller is never told.
 */
package banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.galrebex.torravan.theme.VolvoTheme

/**
 * An information banner: the text on the neutral background, as wide as its container. A
 * dismissible banner has a close button that hides it until it leaves the composition.
 */
@Composable
fun InfoBanner(
    modifier: Modifier = Modifier,
    text: String,
    isDismissible: Boolean = false,
    contentPadding: Dp = VolvoTheme.spacing.medium,
) {
    // Starts true each time the banner enters the composition; remember keeps the flag across
    // recompositions, but not after the banner leaves the composition and comes back.
    var isVisible by remember { mutableStateOf(true) }
    // Once dismissed, the function emits nothing, so the banner takes no space in its parent's
    // layout.
    if (!isVisible) return
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(VolvoTheme.colors.background.secondary)
            .padding(contentPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the text whatever width the close button leaves, so long text wraps
        // instead of pushing the button out of the row.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = VolvoTheme.colors.foreground.primary,
            style = VolvoTheme.typography.body,
        )
        if (isDismissible) {
            // Setting the remembered flag to false recomposes the banner, which then stops at the
            // early return above.
            IconButton(onClick = { isVisible = false }) {
                Icon(Icons.Filled.Close, contentDescription = null, tint = VolvoTheme.colors.foreground.primary)
            }
        }
    }
}
