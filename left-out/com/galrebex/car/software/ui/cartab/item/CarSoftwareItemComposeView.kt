/*
 * Shows the car software entry as a tappable data card: the first composable collects status text
 * and card state from the view data's flows and hands them, with the orchestrator's click handler,
 * to a stateless card composable.
 */
package com.galrebex.car.software.ui.cartab.item

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import caricons.CarSoftware
import resources.StringResources as Strings
import com.galrebex.torravan.datadisplay.card.CardLeading
import com.galrebex.torravan.datadisplay.card.CardStatus
import com.galrebex.torravan.datadisplay.card.DataCard
import com.galrebex.torravan.utils.IconData
import icons.AppIcons

@Composable
fun CarSoftwareItemComposeView(
    modifier: Modifier = Modifier,
    orchestrator: CarSoftwareItemOrchestrator,
    viewData: CarSoftwareItem.ViewData,
) {
    // Collection follows the lifecycle, so both values recompose only while the screen is at least
    // started.
    val status by viewData.statusText().collectAsStateWithLifecycle()
    val card by viewData.cardState().collectAsStateWithLifecycle()

    // A null status skips asString() and leaves the card without a subtitle.
    SoftwareCard(
        modifier,
        status?.asString(),
        card,
        orchestrator::onCarSoftwareClicked,
    )
}

/**
 * Keeps no state, so previews can call it with defaults: no subtitle and CardStatus.None.
 */
@Composable
fun SoftwareCard(
    modifier: Modifier = Modifier,
    statusText: String? = null,
    state: CardStatus = CardStatus.None,
    onClick: () -> Unit,
) {
    val title = stringResource(Strings.ota_car_software)
    // Card with the car software icon, the section title and the optional status line
    DataCard(
        modifier,
        CardLeading.Icon(IconData(rememberVectorPainter(AppIcons.CarSoftware))),
        state,
        title,
        subtitle = statusText,
        onClick = onClick,
    )
}
