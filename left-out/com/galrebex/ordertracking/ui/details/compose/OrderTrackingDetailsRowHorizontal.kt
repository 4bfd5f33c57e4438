/*
 * Lays out a label and a value on one line inside a full-width box padded by the theme's medium
 * spacing on every side. The label is pinned to the start edge, and the value, in bold, is pinned
 * to the end edge, both vertically centred.
 */
package com.galrebex.ordertracking.ui.details.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.VolvoTheme

@Composable
fun OrderTrackingDetailsRowHorizontal(label: String, value: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = VolvoTheme.spacing.m,
                top = VolvoTheme.spacing.m,
                end = VolvoTheme.spacing.m,
                bottom = VolvoTheme.spacing.m
            )
    ) {
        // Both texts are aligned independently in the same Box rather than laid out in a Row, so a
        // long label and a long value can overlap instead of wrapping around each other.
        VolvoText(
            text = label,
            modifier = Modifier.align(Alignment.CenterStart),
            color = VolvoTheme.colorSystem().text().primary(),
            style = VolvoTheme.typography().regular()
        )

        VolvoText(
            text = value,
            modifier = Modifier.align(Alignment.CenterEnd),
            style = VolvoTheme.typography().regular().copy(
                fontWeight = FontWeight.Bold
            ),
            color = VolvoTheme.colorSystem().text().primary()
        )
    }
}
