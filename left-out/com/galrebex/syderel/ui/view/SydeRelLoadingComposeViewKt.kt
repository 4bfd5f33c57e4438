/*
 * Shows a full-screen loading state: a spinner, a title and a subtitle, stacked and centered. It
 * takes no parameters and keeps no state, so the hosting screen decides when it appears and
 * disappears. Each element gets a fixed test tag through withTestTagAsResourceId so UI tests can
 * locate it.
 */
package com.galrebex.syderel.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.torravan.utils.withTestTagAsResourceId
import progress.CircularProgressIndicator
import androidx.compose.ui.res.stringResource
import strings.RStringTripExport
import app.theme.TextStyles
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme

@Composable
internal fun SydeRelLoadingComposeView() {
    // Both the Box and the inner Column fill all available space and center their content, which
    // keeps the stack centered on both axes.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The spinner and the title each get extra-large bottom padding, giving equal gaps
            // between the three items. The subtitle has no padding.
            CircularProgressIndicator(
                modifier = Modifier
                    .withTestTagAsResourceId("circularProgressBar")
                    .padding(bottom = VolvoTheme.spacer.extraLargeVertical)
            )
            VolvoText(
                modifier = Modifier
                    .withTestTagAsResourceId("loadingTitle")
                    .padding(bottom = VolvoTheme.spacer.extraLargeVertical),
                text = stringResource(RStringTripExport.journal_export_trip_loading_title),
                color = VolvoTheme.colors.dynamic.mainText,
                style = TextStyles.h500(VolvoTheme.typography.h300)
            )
            // The variant text color and smaller body style set the subtitle apart from the title
            // above it.
            VolvoText(
                modifier = Modifier
                    .withTestTagAsResourceId("loadingSubtitle"),
                text = stringResource(RStringTripExport.journal_triplogs_turnon_loading_subtitle),
                color = VolvoTheme.colors.dynamic.mainTextVariant,
                style = VolvoTheme.typography.bodySmallRegular
            )
        }
    }
}
