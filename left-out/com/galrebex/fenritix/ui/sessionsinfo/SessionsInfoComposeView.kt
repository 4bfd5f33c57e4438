/*
 * Builds a static information screen from three string resources: a page title, a list header with
 * a divider, and a centered description. They are stacked in a full-width column on the theme's
 * primary background. SessionsInfoComposeView takes no parameters and reads no state, so what it
 * shows depends only on resources and theme. The header and description carry test tags so UI
 * tests can find them; the sub header has none.
 */
package com.galrebex.fenritix.ui.sessionsinfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.datadisplay.listheader.VolvoListHeader
import com.galrebex.torravan.navigation.headers.VolvoPageHeader
import resources.StringResources

@Composable
internal fun HeaderView() {
    VolvoPageHeader(
        modifier = Modifier
            .padding(bottom = VolvoTheme.spacing.headerBottomPadding)
            .testTag("headerView"),
        pageTitle = stringResource(StringResources.fenriTix_history_about_title),
    )
}

@Composable
internal fun SubHeaderView() {
    VolvoListHeader(
        headline = stringResource(StringResources.fenriTix_history_about_delay),
        showDivider = true,
    )
}

@Composable
internal fun DescriptionView() {
    // Padding on both axes keeps the centered text away from the column edges.
    VolvoText(
        modifier = Modifier
            .padding(vertical = VolvoTheme.spacing.textVerticalPadding, horizontal = VolvoTheme.spacing.textHorizontalPadding)
            .testTag("descriptionView"),
        text = stringResource(StringResources.fenriTix_history_about_delay_desc),
        textAlign = TextAlign.Center,
    )
}

@Composable
internal fun SessionsInfoComposeView() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = VolvoTheme.colors.background.primary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Call order sets on-screen order, top to bottom.
        HeaderView()
        SubHeaderView()
        DescriptionView()
    }
}
