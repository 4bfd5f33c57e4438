/*
 * Draws a list header with an action text by passing every argument unchanged to the core list
 * header, adding only defaults: large size, no subheader, empty description, enabled, and a click
 * handler that does nothing.
 */
package app.ui.listheader

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.torravan.datadisplay.listheader.ActionTextState
import com.galrebex.torravan.datadisplay.listheader.VolvoListHeaderSize

@Composable
fun VolvoActionTextListHeader(
    modifier: Modifier = Modifier,
    headerText: String,
    size: VolvoListHeaderSize = VolvoListHeaderSize.Large,
    subHeaderText: String? = null,
    description: String = "",
    isEnabled: Boolean = true,
    state: ActionTextState = ActionTextState.Enabled,
    onClick: () -> Unit = {},
) {
    // isEnabled and state are passed separately; the core header decides how they combine.
    VolvoCoreListHeader(
        modifier = modifier,
        headerText = headerText,
        size = size,
        subHeaderText = subHeaderText,
        description = description,
        isEnabled = isEnabled,
        state = state,
        onClick = onClick,
    )
}
