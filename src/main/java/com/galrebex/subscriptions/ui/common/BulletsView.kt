/*
 * Draws a list of strings as a vertical bulleted list, with one Text per entry. The list sits
 * inside a full-width column padded by the theme's side margins and content padding. Each entry
 * gets a bullet-and-tabs prefix and is wrapped in one paragraph style that applies a hanging
 * indent.
 */
package com.galrebex.subscriptions.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.theme.VolvoTheme

@Composable
fun BulletsView(bullets: List<String>) {
    // Rows are spaced twice over: spacedBy adds itemGap between children, and each Text pads
    // itemGap above and below. Two neighbouring bullets therefore end up itemGap + itemGap +
    // itemGap, or three itemGaps, apart.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = VolvoTheme.spacing.sideMargin,
                top = VolvoTheme.spacing.contentPadding,
                end = VolvoTheme.spacing.sideMargin,
                bottom = 0.dp,
            ),
        verticalArrangement = Arrangement.spacedBy(space = VolvoTheme.spacing.itemGap),
        horizontalAlignment = Alignment.Start,
    ) {
        // Indents wrapped lines so they align after the bullet
        val style = ParagraphStyle(textIndent = TextIndent(restLine = 16.sp))

        // An empty list gives an empty column that still takes up its top padding.
        for (line in bullets) {
            val message = buildAnnotatedString {
                // The ParagraphStyle has to cover the whole entry, so that restLine applies from
                // the second wrapped line onward.
                withStyle(style = style) {
                    // The 16.sp restLine indent is a fixed value and is not measured from this
                    // prefix, so changing the prefix may need a matching change to that indent.
                    append("\u2022\t\t$line")
                }
            }

            Text(
                text = message,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = VolvoTheme.spacing.itemGap),
                color = VolvoTheme.colors.text.primary,
                style = VolvoTheme.typography.body,
            )
        }
    }
}
