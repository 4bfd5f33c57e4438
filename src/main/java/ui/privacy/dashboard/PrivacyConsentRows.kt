/*
 * A single list row with a title and a trailing switch.
 */
package ui.privacy.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.torravan.datadisplay.list.ListItemV2Data
import com.galrebex.torravan.datadisplay.list.ListItemV2TextContent
import com.galrebex.torravan.datadisplay.list.ListContent
import com.galrebex.torravan.datadisplay.list.VolvoListItemV2

/**
 * The row keeps no state of its own. The switch shows checked exactly as given and reports flips
 * through onCheckedChange, which does nothing by default, so a caller must feed the new value back
 * for the switch to change.
 */
@Composable
fun PrivacyConsentToggleRow(
    modifier: Modifier,
    primaryText: String,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit) = {},
) {
    VolvoListItemV2(
        modifier = modifier,
        data = ListItemV2Data(
            textContent = ListItemV2TextContent(
                title = primaryText,
            ),
            trailingContent = ListContent.Switch(
                checked = checked,
                onCheckedChange = onCheckedChange
            )
        ),
    )
}
