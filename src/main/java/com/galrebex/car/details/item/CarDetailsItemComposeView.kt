/*
 * Draws a tappable card with a car icon and a localized vehicle details title, and binds its tap
 * to the orchestrator's onDetailsClicked. CarDetailsItemComposeView keeps no state of its own and
 * only connects the orchestrator to the stateless card.
 */
package com.galrebex.car.details.item

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import com.galrebex.torravan.datadisplay.card.CardLeadingContent
import com.galrebex.torravan.datadisplay.card.VolvoCard
import com.galrebex.torravan.utils.IconData
import iconset.IconSet
import resources.StringResources
import app.resources2.StringResourceIds

@Composable
public fun CarDetailsCard(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    // With the default onClick, the card still renders but a tap does nothing.
    VolvoCard(
        modifier = modifier,
        leadingContent =
            CardLeadingContent.IconLeading(
                IconData(
                    painter = rememberVectorPainter(IconSet.Car24),
                    contentDescriptor = "card details icon",
                ),
            ),
        title = StringResources.getString(StringResourceIds.vehicleDetails_title),
        onClick = onClick,
    )
}

@Composable
public fun CarDetailsItemComposeView(
    modifier: Modifier = Modifier,
    orchestrator: CarDetailsOrchestrator,
) {
    // Keyed on orchestrator, so recompositions reuse one bound reference until a different
    // orchestrator is passed in.
    val onClick = remember(orchestrator) { orchestrator::onDetailsClicked }
    CarDetailsCard(modifier = modifier, onClick = onClick)
}
