/*
 * Shows a full-screen loading state for trips: a column with the theme's primary background
 * centres a VolvoProgress element, a bold title and a secondary-coloured subtitle, each with a
 * test tag. It takes no parameters and keeps no state; a preview renders it.
 */
package com.galrebex.vallevel.ui.trips.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
fun TripsLoadingComposeView() {

    // fillMaxSize with Arrangement.Center keeps the three children together as one block in the
    // middle of the screen.
    Column(
        modifier = Modifier.fillMaxSize().background(VolvoTheme.colors.background.primary),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Bottom padding separates this element from the title; the subtitle gets none because
        // nothing follows it.
        VolvoProgress(
            modifier = Modifier.testTag("circularProgressBar")
                .padding(bottom = VolvoTheme.spacing.medium),
        )

        VolvoText(
            text = stringResource(StringResources.journal_triplogs_loading_title),
            modifier = Modifier.testTag("loadingTitle").padding(bottom = VolvoTheme.spacing.medium),
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.title.copy(
                fontWeight = FontWeight.Bold
            ),
        )

        VolvoText(
            modifier = Modifier.testTag("loadingSubtitle"),
            text = stringResource(StringResources.journal_triplogs_turnon_loading_subtitle),
            color = VolvoTheme.colors.text.secondary,
            style = VolvoTheme.typography.body,
        )
    }
}

/**
 * showBackground draws a backdrop behind the preview.
 */
@Preview(showBackground = true)
@Composable
fun TripsLoadingComposeViewPreview() {
    TripsLoadingComposeView()
}
