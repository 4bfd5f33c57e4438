/*
 * Shows a centered, top-aligned column with a loading indicator above a headline title and a
 * secondary body subtitle, both taken from string resources.
 */
package com.galrebex.vallevel.ui.lanrebex.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.resources2.StringResourceIds
import app.ui.loading.LoadingIndicator
import androidx.compose.ui.res.stringResource
import app.ui.text2.VolvoText as volvoText
import app.theme.emphasized
import app.ui.theme.VolvoTheme

@Composable
fun TripsLogTurningOnView(
    modifier: Modifier,
) {
    // fillMaxWidth is chained onto the caller's modifier, so the column always spans the available
    // width while keeping whatever the caller set.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Medium theme spacing below the indicator and the title separates the three items; the
        // subtitle has no padding as it comes last.
        LoadingIndicator(
            modifier = Modifier.padding(bottom = VolvoTheme.spacing.medium)
        )

        volvoText(
            modifier = Modifier.padding(bottom = VolvoTheme.spacing.medium),
            text = stringResource(StringResourceIds.journal_triplogs_turnon_loading_title),
            color = VolvoTheme.colors.text.primary,
            style = emphasized(VolvoTheme.typography.headline),
        )

        // Secondary color and plain body style make the subtitle less prominent than the
        // emphasized headline above it.
        volvoText(
            text = stringResource(StringResourceIds.journal_triplogs_turnon_loading_subtitle),
            color = VolvoTheme.colors.text.secondary,
            style = VolvoTheme.typography.body,
        )
    }
}
