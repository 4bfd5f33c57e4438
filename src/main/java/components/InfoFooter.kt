/*
 * Draws one fixed text from a string resource in the secondary foreground colour and footnote
 * style; the caller's modifier is extended with the info_footer test tag through
 * withTestTagAsResourceId.
 */
package components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import com.galrebex.torravan.theme.VolvoTheme
import com.galrebex.torravan.utils.withTestTagAsResourceId

/**
 * The smart-charging disclaimer shown below a smart-charging section, in the footnote style.
 */
@Composable
fun InfoFooter(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(StringResourceIds.charge_SC_setting_disclaimer),
        color = VolvoTheme.colors.foreground.secondary,
        style = VolvoTheme.typography.footnote,
        modifier = modifier.withTestTagAsResourceId("info_footer"),
    )
}
