/*
 * Shows a title and description stacked in the middle of all the available space, both
 * center-aligned, on the theme's secondary background inside container padding. A preview renders
 * it with sample text under the app theme.
 */
package com.galrebex.subscriptions.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText

@Composable
fun TabMessageView(title: String, description: String) {
    // Padding comes before background, so the color fills only the area inside the container
    // padding and the outer band stays uncolored.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(VolvoTheme.spacing.containerPadding)
            .background(VolvoTheme.colors.background.secondary),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Filling the full width with centered alignment keeps wrapped lines centered across
            // the whole width rather than in a narrower text box.
            VolvoText(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                style = VolvoTheme.typography.largeHeading,
                textAlign = TextAlign.Center,
            )
            // The two paddings stack: side insets on both edges, plus a top gap that separates the
            // description from the title.
            VolvoText(
                text = description,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = VolvoTheme.spacing.contentPadding)
                    .padding(top = VolvoTheme.spacing.contentPadding),
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Preview
@Composable
private fun TabMessageViewPreview() {
    VolvoAppTheme {
        TabMessageView("Hello", "World")
    }
}
