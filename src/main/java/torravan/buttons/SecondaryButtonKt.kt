/*
 * Renders the shared button composable as the secondary type, with theme content spacing on every
 * side. Medium size makes the button fill the available width, and small size leaves it at its
 * natural width.
 */
package torravan.buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.DlsTheme
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.inputs.buttons.ButtonType

@Composable
fun VolvoSecondaryButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    loading: Boolean = false,
    size: ButtonSize = ButtonSize.Medium,
    onClick: () -> Unit,
) {
    // Being a value, this when must list every ButtonSize, so a new size needs a branch here.
    val buttonSize = when (size) {
        ButtonSize.Small -> Modifier
        ButtonSize.Medium -> Modifier.fillMaxWidth()
    }

    val customStyle = modifier
        .padding(
            horizontal = DlsTheme.spacing.contentSpacing(),
            vertical = DlsTheme.spacing.contentSpacing(),
        )
        .then(buttonSize)

    // The padding is applied before the width modifier, so at medium size the button spans the
    // width that remains inside the horizontal spacing.
    VolvoButton(
        modifier = customStyle,
        type = ButtonType.Secondary,
        text = text,
        enabled = enabled,
        loading = loading,
        onClick = onClick,
        size = size,
    )
}
