/*
 * Shows a dismissible side image card on the home tab only while the view model's entry-point
 * visibility flow is true, sending card taps and close taps to the orchestrator. The outer
 * composable reads visibility and the inner one only draws the card from string and drawable
 * resources.
 */
package com.galrebex.remotesetup.ui.hometabcomponent

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galrebex.remotesetup.R
import com.galrebex.torravan.datadisplay.card.VolvoImageCard
import com.galrebex.torravan.datadisplay.card.VolvoImageCardType
import presentation.DigitalServicesViewModel
import se.evtanor.vcc.R.string as AppResources

@Composable
fun DigitalServicesHomeTabComposeView(
    orchestrator: FlashQuickActionViewOrchestrator,
    viewData: DigitalServicesViewModel
) {
    // collectAsState recomposes this function on each emission, so a false value removes the card
    // from the composition entirely.
    val shouldShowEntryPoint by viewData.entryPointVisibility().collectAsState()
    if (shouldShowEntryPoint) {
        DigitalServicesHomeTabView(
            onClick = orchestrator::onClickEntryPoint,
            onCloseClick = orchestrator::onDismissEntryPoint
        )
    }
}

/**
 * The empty default lambdas let the card be drawn with no handlers, in which case taps do nothing.
 */
@Composable
fun DigitalServicesHomeTabView(
    onClick: () -> Unit = {},
    onCloseClick: () -> Unit = {}
) {
    VolvoImageCard(
        type = VolvoImageCardType.Side,
        title = stringResource(AppResources.internet_hometab_card_h),
        subtitle = stringResource(AppResources.internet_hometab_card_s),
        isDismissible = true,
        imageResource = {
            Image(
                painter = painterResource(R.drawable.digital_os),
                contentDescription = null
            )
        },
        onClick = onClick,
        onSecondaryActionClick = { onCloseClick() }
    )
}
