/*
 * Draws a full-screen loading state: a progress indicator, then a heading, then a secondary line
 * of text, stacked and centred on the page background colour.
 */
package com.galrebex.vallevel.ui.lanrebex.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import theme.AppTheme
import app.ui.text2.VolvoText as AppText
import com.galrebex.torravan.feedback.progress.VolvoProgress as ProgressIndicator
import resources.StringResources

@Composable
fun LanreBexLoaderView(modifier: Modifier) {
    // The caller's modifier comes first in the chain, so any padding it carries sits outside the
    // filled, coloured area.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.background.page),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Theme item spacing below the indicator and the heading keeps the three items apart.
        ProgressIndicator(
            modifier = Modifier.padding(bottom = AppTheme.spacing.itemSpacing),
        )
        // The theme heading style is copied with only its weight changed to medium.
        AppText(
            modifier = Modifier.padding(bottom = AppTheme.spacing.itemSpacing),
            text = stringResource(StringResources.journal_triplogs_turnon_loading_title),
            typography = AppTheme.typography.heading.copy(
                    fontWeight = FontWeight.Medium
            ),
            accentTint = AppTheme.colors.text.primary,
        )
        // The subtitle has no bottom padding, so nothing trails below the group.
        AppText(
            text = stringResource(StringResources.journal_triplogs_turnon_loading_subtitle),
            typography = AppTheme.typography.body,
            accentTint = AppTheme.colors.text.secondary,
        )
    }
}
