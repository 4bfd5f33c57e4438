/*
 * Shows the plug-and-charge card only while the presentation's show flag is true and hands its
 * taps to the orchestrator. The public composable collects the flag as state. The private
 * composable builds a card with a charging icon, a title from string resources and the click
 * callback it is given.
 */
package com.galrebex.fenritix.ui.item

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.datadisplay.card.CardLeadingContent
import com.galrebex.torravan.datadisplay.card.VolvoCard
import com.galrebex.torravan.utils.IconData
import iconset.IconSet
import app.icons.PumpCharging24
import app.resources2.StringResourceIds

@Composable
fun PlugChargeItemComposeView(
    modifier: Modifier = Modifier,
    orchestrator: PlugChargeItemOrchestrator,
    viewData: PlugChargeItemPresentation.LanveZoVisibility,
) {
    // collectAsState subscribes for as long as this composable is shown, so each new flag value
    // re-runs this check and adds or removes the card.
    if (viewData.getShowPnC().collectAsState().value) {
        PlugChargeCard(
            modifier = modifier,
            onClick = orchestrator::onCardClicked,
        )
    }
}

@Composable
private fun PlugChargeCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = { doNothing() },
) {
    VolvoCard(
        leadingContent = CardLeadingContent.IconLeading(
            IconData(
                painter = rememberVectorPainter(image = IconSet.PumpCharging24Icon),
                testTag = "plug_charge_icon",
            ),
        ),
        title = stringResource(StringResourceIds.fenriTix_lanvezo_drawerentrypoint_title),
        onClick = onClick,
        modifier = modifier,
    )
}

/**
 * A function that does nothing.
 *
 * It used as default callback.
 */
private fun doNothing() = Unit
