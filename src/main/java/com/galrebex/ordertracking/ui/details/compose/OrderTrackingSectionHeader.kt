/*
 * Draws an order-tracking section header: a medium-weight body3 label above a 1 dp full-width
 * divider, inside a column padded on start, top and end. Both colors come from the ColorMode
 * extensions below, which switch on isDark: silver text over a light grey line in dark mode, red
 * text over a graphite line otherwise.
 */
package com.galrebex.ordertracking.ui.details.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import app.ui.text2.VolvoText
import com.galrebex.uicompose.theme.ColorMode
import com.galrebex.torravan.theme.VolvoTheme
import com.galrebex.uicompose.theme.colorGraphite
import com.galrebex.uicompose.theme.colorLightGrey
import com.galrebex.uicompose.theme.colorRed
import com.galrebex.uicompose.theme.colorSilver

@Composable
internal fun OrderTrackingSectionHeader(
    text: String,
) {
    // The column has no bottom padding, so the divider's own small bottom padding provides the
    // space below the header.
    Column(
        modifier = Modifier
            .padding(
                start = VolvoTheme.spacing.medium,
                top = VolvoTheme.spacing.large,
                end = VolvoTheme.spacing.medium,
            ),
    ) {
        // The small bottom padding keeps the label from touching the divider.
        VolvoText(
            modifier = Modifier.padding(bottom = VolvoTheme.spacing.small),
            text = text,
            color = VolvoTheme.colorMode.sectionHeaderTextColor(),
            style = VolvoTheme.typography.body3.copy(fontWeight = FontWeight.Medium),
        )

        // The bottom padding adds space under the line without narrowing it, so the line still
        // spans the full column width.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = VolvoTheme.spacing.small),
            color = VolvoTheme.colorMode.sectionHeaderDividerColor(),
            thickness = 1.dp,
        )
    }
}

/**
 * Color of the divider below the section header for this color mode.
 */
@Composable
fun ColorMode.sectionHeaderDividerColor(): Color =
    if (isDark) colorLightGrey else colorGraphite

/**
 * Color of the section header text for this color mode.
 */
@Composable
fun ColorMode.sectionHeaderTextColor(): Color =
    if (isDark) colorSilver else colorRed
