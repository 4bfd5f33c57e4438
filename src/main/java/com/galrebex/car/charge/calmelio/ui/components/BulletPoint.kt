/*
 * Draws one line of text behind a bullet glyph, both in a row, with themed padding on each side of
 * the glyph.
 */
package com.galrebex.car.charge.calmelio.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.text2.VolvoText as ThemedText
import theme.AppTheme

@Composable
fun BulletPoint(
    modifier: Modifier = Modifier,
    text: String
) {
    Row(modifier) {
        // The caller's modifier applies only to the row, so the glyph keeps its own spacing.
        ThemedText(
            text = "•",
            modifier = Modifier.padding(
                start = AppTheme.spacing.bulletPadding,
                end = AppTheme.spacing.bulletPadding
            )
        )
        ThemedText(text = text)
    }
}
