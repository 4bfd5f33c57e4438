/*
 * Draws a non-interactive header row: a tinted icon followed by a line of header-styled text. The
 * caller supplies the text, the icon with its content description, and the tint. Spacing,
 * typography and text colour are read from VolvoTheme. The preview wraps it in VolvoAppTheme and a
 * Surface.
 */
package com.galrebex.fenritix.ui.custom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.utils.ContentDescribedIcon

/**
 * Only the icon tint is set by the caller; the text colour is fixed to the theme's primary content
 * colour.
 */
@Composable
fun VolvoNoActionHeader(
    headerText: String,
    headerIcon: ContentDescribedIcon,
    iconTint: Color,
) {


    // The Column holds a single Row, so Arrangement.Top only keeps that row at the top.
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        // Full width with medium horizontal and small vertical padding sets the header's
        // footprint, and CenterVertically lines the icon up with the text's middle.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = VolvoTheme.spacing.medium,
                    vertical = VolvoTheme.spacing.small
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The large spacing value sizes the icon as a square, and its contentDescription is
            // what accessibility services read.
            Icon(
                painter = headerIcon.painter,
                contentDescription = headerIcon.contentDescription,
                modifier = Modifier.size(VolvoTheme.spacing.large),
                tint = iconTint
            )
            // Start padding of the small spacing value keeps the text apart from the icon.
            Text(
                text = headerText,
                modifier = Modifier.padding(start = VolvoTheme.spacing.small),
                style = VolvoTheme.typography.header,
                color = VolvoTheme.colors.content.primary
            )
        }
    }


}

@Preview
@Composable
fun VolvoNoActionHeaderPreview() {
    VolvoAppTheme {
        Surface {
            // The preview tints the icon with the primary content colour, so icon and text share
            // one colour.
            VolvoNoActionHeader(
                headerText = "Header Text", headerIcon = ContentDescribedIcon(
                    rememberVectorPainter(Icons.Default.Info),
                    "leadingIconContentDescriptor",
                ), iconTint = VolvoTheme.colors.content.primary
            )
        }
    }
}
