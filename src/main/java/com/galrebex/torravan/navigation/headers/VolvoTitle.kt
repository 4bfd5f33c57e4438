/*
 * Draws a screen title as one full-width, start-aligned text, inset by the theme's horizontal
 * margin, in the emphasised medium title style and the primary foreground color. A light-theme
 * preview stacks a plain label above three sample titles on the surface background.
 */
package com.galrebex.torravan.navigation.headers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.torravan.theme.DlsTheme
import com.galrebex.torravan.theme.VolvoTheme
import com.galrebex.torravan.theme.emphasise

/**
 * Title for screen content.
 *
 * Example usage:
 * ```kotlin
 * VolvoTitle(text = "Title")
 * ```
 */
@Composable
fun VolvoTitle(modifier: Modifier = Modifier, text: String) {
    // Padding comes before fillMaxWidth, so the text fills only the width left between the margins
    // and the title plus its margins spans the parent width.
    Text(
        modifier = modifier
            .padding(horizontal = VolvoTheme.dimensions.horizontalMargin)
            .fillMaxWidth(),
        text = text,
        style = VolvoTheme.typography.titleMedium.emphasise(),
        textAlign = TextAlign.Start,
        color = VolvoTheme.colors.foreground.primary,
    )
}

/**
 * The preview is pinned to the light theme, so it never shows the dark-mode colors.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {

    DlsTheme(
        darkTheme = false
    ) {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = VolvoTheme.colors.background.surface),
        ) {

            // This plain Text with the default style labels the samples below it for comparison.
            Text(
                text = "Title Medium"
            )

            VolvoTitle(
                modifier = Modifier,
                text = "Regular lines go here",
            )

            VolvoTitle(
                modifier = Modifier,
                text = "❗️Warning lines go here",
            )

            VolvoTitle(
                modifier = Modifier,
                text = "Regular and highlighted text",
            )
        }

    }
}
