/*
 * Renders a card with a fixed headline, body text and icon, and shows it only while the view
 * data's availability flow holds true. A tap on the card calls the orchestrator's onCoDevClicked
 * handler, while the orchestrator supplies the availability value.
 */
package com.galrebex.codev.navigator

import resources.StringResources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.datadisplay.card.DataCard
import com.galrebex.torravan.datadisplay.card.DataCardContent
import com.galrebex.torravan.utils.IconData
import icons.IconResourceIds
import iconvectors.coDevIcon

@Composable
internal fun CoDevCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    DataCardContent(
        modifier = modifier,
        headline = stringResource(StringResources.coDevelopment_portal_title),
        bodyText = stringResource(StringResources.coDevelopment_portal_text),
        icon = DataCard.Icon(
            IconData(
                painter = rememberVectorPainter(
                    IconResourceIds.coDevIcon,
                ),
            ),
        ),
        onClick = onClick,
    )
}

@Composable
fun CoDevNavigatorComposeView(
    orchestrator: CoDevNavigatorOrchestrator,
    viewData: Presentation.ViewData,
    modifier: Modifier = Modifier,
) {
    // Collecting the flow as state recomposes this view whenever availability changes, so the card
    // appears or disappears without any further calls.
    val coDevAvailable by viewData.coDevAvailable.collectAsState()
    if (coDevAvailable) {
        // When availability is false nothing is emitted, so the given modifier is applied to no
        // layout at all.
        CoDevCard(
            modifier = modifier,
            onClick = orchestrator::onCoDevClicked,
        )
    }
}
