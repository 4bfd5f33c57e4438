/*
 * Draws one bulleted line in a Row: a bullet glyph padded on both sides by the theme's horizontal
 * padding, then the caller's text beside it.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText

@Composable
fun BulletPoint(modifier: Modifier = Modifier, text: String) {
    // The caller's modifier applies to the whole row, not to either text.
    Row(modifier = modifier) {
        VolvoText(
            modifier = Modifier.padding(
                start = VolvoTheme.dimens.horizontalPadding(),
                end = VolvoTheme.dimens.horizontalPadding()
            ),
            text = "\u2022"
        )
        VolvoText(text = text)
    }
}
