/*
 * Draws a text-style button by passing ButtonType.Text to VolvoButton, with space24 padding on
 * every side. Only ButtonSize.Medium stretches the button to full width.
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
fun VolvoTextButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    loading: Boolean = false,
    feedbackLabel: String? = null,
    contentDescription: String = "",
    testTag: String = "",
    size: ButtonSize = ButtonSize.Medium,
    onClick: () -> Unit,
) {
    // Small keeps the button at its own width, and Medium stretches it across the space left
    // inside the padding. This when has no else branch, so any new ButtonSize value needs a branch
    // here.
    val sizeModifier = when (size) {
        ButtonSize.Small -> Modifier
        ButtonSize.Medium -> Modifier.fillMaxWidth()
    }

    // The caller's modifier comes first, then the padding, then the size modifier, so fillMaxWidth
    // measures only after the padding is taken.
    VolvoButton(
        modifier = modifier.padding(horizontal = DlsTheme.spacing.space24, vertical = DlsTheme.spacing.space24)
            .then(sizeModifier),
        type = ButtonType.Text,
        text = text,
        enabled = enabled,
        loading = loading,
        feedbackLabel = feedbackLabel,
        size = size,
        testTag = testTag,
        contentDescription = contentDescription,
        onClick = onClick,
    )
}
