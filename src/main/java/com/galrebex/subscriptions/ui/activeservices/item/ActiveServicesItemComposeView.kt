/*
 * Shows an active-services card with a checklist icon and a localized title, tagged for tests. The
 * item view shows it only while the visibility flow holds true and forwards taps to the
 * orchestrator.
 */
package com.galrebex.subscriptions.ui.activeservices.item

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.datadisplay.card.CardLeadingContent
import com.galrebex.torravan.datadisplay.card.VolvoCard
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.icons.Checklist24
import iconset.IconSet
import app.resources2.StringResourceIds

@Composable
fun ActiveServicesCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val textContent = stringResource(StringResourceIds.meldaVio_active_services)
    val painter = rememberVectorPainter(IconSet.Checklist24)

    VolvoCard(
        modifier = modifier.withTestTagAsResourceId("active_services_btn"),
        leadingContent = CardLeadingContent.IconLeading(IconData(painter)),
        title = textContent,
        onClick = onClick
    )
}

@Composable
internal fun ActiveServicesItemComposeView(
    modifier: Modifier = Modifier,
    orchestrator: ActiveServicesItemOrchestrator,
    viewData: ActiveServicesItemContract.VisibilityReader
) {
    // Collecting as state recomposes this view whenever visibility changes.
    val shouldDisplay = viewData.visibility.collectAsState().value

    // When false, nothing is emitted, so the card takes up no space.
    if (shouldDisplay) {
        ActiveServicesCard(
            modifier = modifier,
            onClick = orchestrator::onItemTapped
        )
    }
}
