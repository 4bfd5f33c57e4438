/*
 * Full-screen error state for the trips list: a centred description in the secondary colour with a
 * tappable retry link below it. The composable keeps no state of its own, so every tap on the link
 * calls onTripsRetry again, and what retrying does is left entirely to the caller.
 */
package com.galrebex.vallevel.ui.trips.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme

@Composable
internal fun TripErrorView(onTripsRetry: () -> Unit) {
    // Unlike the empty view, this column has no horizontal margin, so the texts can span the full
    // width.
    Column(
        modifier = Modifier
            .withTestTagAsResourceId("tripErrorView")
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        VolvoText(
            text = stringResource(id = StringResourceIds.journal_trips_error_screen_description),
            style = VolvoTheme.typography.body,
            textColor = VolvoTheme.colors.content.secondary,
            textAlign = TextAlign.Center,
            modifier = Modifier.withTestTagAsResourceId("titleText")
        )
        // clickable is applied to the link text itself, so its tap area matches the text bounds.
        // The link style and accent colour mark it as the actionable element.
        VolvoText(
            text = stringResource(id = StringResourceIds.journal_trips_error_screen_action),
            style = VolvoTheme.typography.link,
            textColor = VolvoTheme.colors.content.accent,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .withTestTagAsResourceId("tryAgain")
                .clickable { onTripsRetry() }
        )
    }
}
