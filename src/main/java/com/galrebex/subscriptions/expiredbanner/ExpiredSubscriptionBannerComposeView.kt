/*
 * Draws the renew-subscription card only while the shared expired flag is true, and sends its taps
 * to the orchestrator. The flag comes from the presentable's state flow, which starts false, so
 * nothing shows until the orchestrator's lookup yields true. The card is a side-layout image card
 * with localized title and description text and a square, cropped logo.
 */
package com.galrebex.subscriptions.expiredbanner

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.datadisplay.card.VolvoImageCard
import com.galrebex.torravan.datadisplay.card.VolvoImageCardType
import com.galrebex.torravan.datadisplay.imagecontainer.ImageContainerRatioType
import com.galrebex.torravan.datadisplay.imagecontainer.ImageSource
import com.galrebex.torravan.datadisplay.imagecontainer.VolvoImageContainer
import app.resources2.StringResourceIds as Strings
import com.galrebex.torravan.theme.VolvoTheme
import se.evtanor.vcc.R

@Composable
fun ExpiredSubscriptionBannerComposeView(
    modifier: Modifier = Modifier,
    viewData: ExpiredBannerContract.SubscriptionExpiredFlowSource,
    orchestrator: ExpiredSubscriptionBannerOrchestrator,
) {
    // collectAsState recomposes this function whenever the flag changes, so the card appears or
    // disappears with no extra wiring.
    val showMeldaVio by viewData.isSubscriptionExpiredFlow.collectAsState()

    // When the flag is false nothing is emitted, so the banner takes no layout space.
    if (showMeldaVio) {
        // The caller's modifier is extended with theme padding on the start, end and bottom, then
        // full width. The click handler is remembered per orchestrator, so recompositions keep the
        // same lambda unless the orchestrator changes.
        VolvoImageCard(
            modifier = modifier
                .padding(
                    start = VolvoTheme.spacing.xxxl,
                    end = VolvoTheme.spacing.xxxl,
                    bottom = VolvoTheme.spacing.xxxl,
                )
                .fillMaxWidth(),
            imageCardType = VolvoImageCardType.Side,
            title = stringResource(Strings.meldaVio_renew_your_subscription_header),
            message = stringResource(Strings.meldaVio_renew_your_subscription_description),
            image = {
                VolvoImageContainer(
                    source = ImageSource.Local(
                        painter = painterResource(R.drawable.connected_car_logo),
                    ),
                    imageContainerRatioType = ImageContainerRatioType.Square,
                    contentScale = ContentScale.Crop,
                )
            },
            onClick = remember(orchestrator) { orchestrator::onBannerClick },
        )
    }
}
