package com.galrebex.torravan.datadisplay.listheader

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.R
import com.galrebex.torravan.theme.DlsTheme

/**
 * Composable for displaying a list header.
 *
 * @param modifier [Modifier] for the composable.
 * @param headerText [String] containing the text to be shown as header.
 * @param showDivider [Boolean] for showing the divider.
 * @param progress [Boolean] for showing a progress indicator. Shown when true, hidden when false.
 */
@Composable
public fun VolvoListHeader(
    modifier: Modifier = Modifier,
    headerText: String,
    showDivider: Boolean = true,
    progress: Boolean = false,
    ) {
    // Arguments are passed by name because the order differs from VolvoCoreListHeader's; with the
    // default progress of false, no indicator is shown.
    VolvoCoreListHeader(
        modifier = modifier,
        headerText = headerText,
        progress = progress,
        showDivider = showDivider
    )
}
@Preview(showBackground = true)
@Composable
internal fun VolvoListHeaderPreview() {
    DlsTheme {
        Column {
            Text(text = "Light theme header:")
            VolvoListHeader(headerText = "Header text")
            // Spacer area between the two sample headers
            Box(Modifier.fillMaxWidth().padding(PaddingValues(256.dp)))
            Text(
                text = "Dark theme header:",
                color = colorResource(id = R.color.dls_neutral14),
            )
            // This header sits under the same DlsTheme call as the first one; only the label above
            // it gets a different color.
            VolvoListHeader(headerText = "Dark Mode Header Text")
        }
    }
}
