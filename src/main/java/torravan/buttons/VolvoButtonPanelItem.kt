/*
 * Bundles an icon, label, test tag and click action for one button.
 */
package torravan.buttons

import androidx.compose.ui.graphics.vector.ImageVector

data class VolvoButtonPanelItem(
    val icon: ImageVector,
    val text: String,
    val buttonTestTag: String,
    val action: () -> Unit,
)
