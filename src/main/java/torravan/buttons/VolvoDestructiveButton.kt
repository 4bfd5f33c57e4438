/*
 * Draws a destructive-type button with space16 padding on every side, and lets the size choose its
 * width: medium stretches across the available width, while small keeps its own width.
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
fun VolvoDestructiveButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    loading: Boolean = false,
    feedbackLabel: String? = null,
    size: ButtonSize = ButtonSize.Medium,
    onClick: () -> Unit,
) {
    val spacing = DlsTheme.instance.spacing

    // Small adds nothing, so the button is sized by its content.
    val sizedModifier =
        when (size) {
            ButtonSize.Small -> {
                Modifier
            }
            ButtonSize.Medium -> {
                Modifier.fillMaxWidth()
            }
        }

    // The padding comes before fillMaxWidth, so a medium button fills only the width left inside
    // the space16 margins.
    VolvoButton(
        modifier =
            modifier
                .padding(horizontal = spacing.space16, vertical = spacing.space16)
                .then(sizedModifier),
        type = ButtonType.Destructive,
        text = text,
        enabled = enabled,
        loading = loading,
        feedbackLabel = feedbackLabel,
        size = size,
        onClick = onClick,
    )
}
