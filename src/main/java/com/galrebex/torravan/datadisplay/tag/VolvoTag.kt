/*
 * Draws a short text label on a pill-shaped, theme-coloured background, and previews it with the
 * label "Beta" inside DlsTheme.
 */
package com.galrebex.torravan.datadisplay.tag

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.DlsTheme
import com.galrebex.torravan.theme.VolvoTheme
import com.galrebex.torravan.theme.emphasise

/**
 * Composable that provides a chip-like element that can hold text.
 */
@Composable
public fun VolvoTag(modifier: Modifier = Modifier, label: String) {
    // The background is added after clip, so it fills only the clipped outline. CircleShape rounds
    // each corner by half the shorter side, so a box wider than it is tall gets round ends.
    Box(
        modifier =
        modifier
            .wrapContentSize()
            .clip(CircleShape)
            .background(VolvoTheme.colors.tag.background),
        contentAlignment = Alignment.Center
    ) {
        // Padding sits on the text rather than the Box, so the theme spacing sets the gap between
        // the label and the pill's edge.
        VolvoText(
            modifier =
            Modifier.padding(
                horizontal = VolvoTheme.spacing.horizontal,
                vertical = VolvoTheme.spacing.vertical
            ),
            text = label,
            color = VolvoTheme.colors.content.onTag,
            style = VolvoTheme.typography.label.emphasise()
        )
    }
}

@Preview
@Composable
internal fun BetaLabelPreview() {
    // DlsTheme is called with its default arguments, so the preview shows the tag under that
    // theme's defaults.
    DlsTheme {
        VolvoTag(label = "Beta")
    }
}
