/*
 * Draws one detail entry as a vertical stack: an optional label in the secondary text colour, the
 * value in the primary text colour, and an optional 1 dp full-width divider, all inset by the
 * theme's medium spacing on both sides. The divider colour comes from the ColorMode extension at
 * the bottom of the file, which chooses between two theme colours.
 */
package com.galrebex.ordertracking.ui.details.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import app.ui.text2.VolvoText
import com.galrebex.uicompose.theme.ColorMode
import com.galrebex.torravan.theme.VolvoTheme
import com.galrebex.uicompose.theme.colorPink
import com.galrebex.uicompose.theme.colorSlate

@Composable
fun OrderTrackingDetailsRow(label: String, value: String, divider: Boolean) {
    Column(
        modifier = Modifier.padding(
            start = VolvoTheme.spacing.m,
            end = VolvoTheme.spacing.m
        ),
        horizontalAlignment = Alignment.Start,
    ) {
        // An empty label skips both the label text and its padding, so the value then starts at
        // the top of the column with no spacing above it.
        if (label.isNotEmpty()) {
            VolvoText(
                modifier = Modifier.padding(
                    top = VolvoTheme.spacing.m,
                    bottom = VolvoTheme.spacing.s
                ),
                text = label,
                color = VolvoTheme.colorSystem().text().secondary(),
                style = VolvoTheme.typography().regular()
            )
        }
        VolvoText(
            modifier = Modifier.padding(
                bottom = VolvoTheme.spacing.m
            ),
            text = value,
            color = VolvoTheme.colorSystem().text().primary(),
            style = VolvoTheme.typography().regular()
        )
        // Passing false leaves a row, such as the last one in a list, without a separator; the
        // divider fills only the column's width inside the side padding.
        if (divider) {
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = VolvoTheme.colorSystem().dividerColor(),
                thickness = 1.dp
            )
        }
    }
}

/**
 * Returns colorPink when isPink() is true and colorSlate otherwise.
 */
@Composable
fun ColorMode.dividerColor(): Color = if (isPink()) {
    colorPink
} else {
    colorSlate
}
