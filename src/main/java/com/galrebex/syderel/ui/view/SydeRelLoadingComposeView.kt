/*
 * Draws a full-screen loading state: a progress indicator, a title and a subtitle, centered both
 * ways on the primary background color. It takes no parameters and keeps no state, so it looks the
 * same wherever it is shown. A preview function renders it for the IDE preview.
 */
package com.galrebex.syderel.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.feedback.progress.VolvoProgress
import resources.StringResources

@Composable
fun SydeRelLoadingComposeView() {
    // The Box paints the background over the whole area. The Column inside fills that same area
    // and centers its children.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(VolvoTheme.colors.background.primary)
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each element carries its own test tag (circularProgressBar, loadingTitle,
            // loadingSubtitle) so that UI tests can find it.
            VolvoProgress(
                modifier = Modifier
                    .testTag("circularProgressBar")
                    .padding(bottom = VolvoTheme.spacing.sectionSpacing)
            )
            // The heading style is copied with only the font weight changed to Light, so its other
            // attributes are kept.
            VolvoText(
                modifier = Modifier
                    .testTag("loadingTitle")
                    .padding(bottom = VolvoTheme.spacing.sectionSpacing),
                text = stringResource(StringResources.journal_export_trip_loading_title),
                color = VolvoTheme.colors.text.primary,
                style = VolvoTheme.typography.heading.copy(fontWeight = FontWeight.Light)
            )
            // The subtitle has no bottom padding because it is the last item in the column.
            VolvoText(
                modifier = Modifier.testTag("loadingSubtitle"),
                text = stringResource(StringResources.journal_triplogs_turnon_loading_subtitle),
                color = VolvoTheme.colors.text.secondary,
                style = VolvoTheme.typography.body
            )
        }
    }
}

/**
 * The preview needs no arguments because the loading view takes none.
 */
@Preview
@Composable
fun TripsExportLoadingComposeViewPreview() {
    SydeRelLoadingComposeView()
}
