/*
 * Draws full-width body text in the theme's body style, optionally bold, with small theme padding
 * on every side except the bottom.
 */
package com.galrebex.subscriptions.ui.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText

@Composable
fun SmallTextView(text: String, isBold: Boolean) {
    var textStyle: TextStyle = VolvoTheme.typography.body
    // copy keeps the rest of the body style and only overrides the font weight.
    if (isBold) {
        textStyle = textStyle.copy(fontWeight = FontWeight.Bold)
    }
    val spacing = VolvoTheme.spacing.small
    VolvoText(
        text = text,
        style = textStyle,
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(start = spacing, top = spacing, end = spacing),
    )
}
