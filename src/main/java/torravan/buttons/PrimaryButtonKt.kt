/*
 * Renders the shared button composable as the primary type, with theme content spacing on every
 * side. Medium size stretches the button to full width, while small size keeps its natural width.
 * A null feedback type falls back to Progressing.
 */
package torravan.buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.DlsTheme
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.inputs.buttons.FeedbackType

@Composable
fun VolvoPrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    loading: Boolean = false,
    icon: String? = null,
    size: ButtonSize = ButtonSize.Medium,
    feedbackType: FeedbackType? = FeedbackType.Progressing,
    onClick: () -> Unit,
) {
    // This when is used as a value, so it must cover every ButtonSize. Adding a new size therefore
    // needs a new branch here.
    val buttonSize = when (size) {
        ButtonSize.Small -> Modifier
        ButtonSize.Medium -> Modifier.fillMaxWidth()
    }

    // The padding comes before the width modifier, so a medium button fills only the width left
    // over after the horizontal spacing.
    val customStyle = modifier
        .padding(
            horizontal = DlsTheme.spacing.contentSpacing(),
            vertical = DlsTheme.spacing.contentSpacing(),
        )
        .then(buttonSize)

    // An omitted feedback type and an explicit null both reach the button as Progressing.
    VolvoButton(
        modifier = customStyle,
        type = ButtonType.Primary,
        text = text,
        enabled = enabled,
        loading = loading,
        feedbackType = feedbackType ?: FeedbackType.Progressing,
        onClick = onClick,
        size = size,

    )
}
