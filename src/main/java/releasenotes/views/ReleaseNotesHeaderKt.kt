/*
 * Composes the fixed page headline for the release notes views, with larger space above than
 * below.
 */
package releasenotes.views

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.resources2.StringResourceIds
import headers.VolvoPageHeader
import resources.StringResources
import app.ui.theme.VolvoTheme

/**
 * Takes no parameters; the title comes from a string resource, so callers cannot change its text
 * or padding.
 */
@Composable
fun ReleaseNotesHeader() {
    // Headline
    VolvoPageHeader(
        modifier = Modifier.padding(
            bottom = VolvoTheme.spacings.spacerL,
            top = VolvoTheme.spacings.spacerXL,
        ),
        text = StringResources.getTextString(StringResourceIds.ota_car_software),
    )
}
