/*
 * Shows a ready-made AnnotatedString as full-width body text in the theme's primary text colour.
 * The theme's content padding is applied on start, top and end, with none below. Any styling
 * inside the string's own spans is drawn as given.
 */
package com.galrebex.subscriptions.ui.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.theme.VolvoTheme

@Composable
fun AnnotatedTextView(annotatedString: AnnotatedString) {
    // Bottom padding is zero, so when these views are stacked, the gap between them comes only
    // from the top padding of the view below.
    Text(
        text = annotatedString,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = VolvoTheme.spacing.contentPadding,
                top = VolvoTheme.spacing.contentPadding,
                end = VolvoTheme.spacing.contentPadding,
                bottom = 0.dp,
            ),
        color = VolvoTheme.colors.text.primary,
        style = VolvoTheme.typography.body,
    )
}
