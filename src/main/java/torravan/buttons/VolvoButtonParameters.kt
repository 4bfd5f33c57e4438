/*
 * Holds one button's settings; every field has a default so callers set only what differs, and
 * visible lets a layout skip drawing the button.
 */
package torravan.buttons

import androidx.compose.ui.Modifier
import com.galrebex.torravan.inputs.buttons.ButtonType

data class VolvoButtonParameters(
    val text: String = "",
    val type: ButtonType = ButtonType.Primary,
    val enabled: Boolean = true,
    val loading: Boolean = false,
    val feedbackLabel: String? = null,
    val testTag: String = "",
    val contentDescription: String = "",
    val modifier: Modifier = Modifier,
    val visible: Boolean = true,
    val onClick: () -> Unit = {},
)
