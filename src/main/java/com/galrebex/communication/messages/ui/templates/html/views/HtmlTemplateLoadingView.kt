/*
 * Shows a full-width loading state for an HTML template: a progress indicator inside a Box on the
 * primary surface colour.
 */
package com.galrebex.communication.messages.ui.templates.html.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.feedback.progress.VolvoProgress

@Composable
fun HtmlTemplateLoadingView() {
    // UI tests can find this state by the exact tag loading_state_view, so renaming the tag breaks
    // those lookups.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(VolvoTheme.palette.surface.primary)
            .testTag("loading_state_view")
    ) {
        VolvoProgress()
    }
}

@Preview
@Composable
fun HtmlTemplateLoadingViewPreview() {
    HtmlTemplateLoadingView()
}
