/*
 * Renders a connector's price according to its PriceState. It shows a small primary-colored
 * spinner while loading. A formatted description gets padded secondary text, and the US
 * description form gets expandable text. When the price is unavailable, it shows a localized
 * station-price load error.
 */
package com.galrebex.braderel.ui.startchargingscreen

import resources.StringResources
import app.ui.loading.LoadingIndicator
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import com.galrebex.fenritix.ui.connectordetail.PriceState
import com.galrebex.fenritix.ui.connectordetail.formatDescription
import com.galrebex.fenritix.ui.connectordetail.formatUSDescription
import com.galrebex.volvoappui.text.ExpandableVolvoText
import com.galrebex.torravan.feedback.spinner.SpinnerSize

@Composable
internal fun TariffView(priceState: PriceState, showDescription: Boolean) {
    // Loading and Unavailable match by equality, and the two description forms match by type. Each
    // description branch then calls its own formatting extension on the smart-cast value.
    when (priceState) {
        PriceState.Loading -> {
            LoadingIndicator(
                size = SpinnerSize.Small,
                color = VolvoTheme.colors().content().primary,
            )
        }

        is PriceState.Description -> {
            // showDescription is passed through to formatDescription. Trimming removes leading and
            // trailing whitespace, so only the small top padding separates this text from what is
            // above it.
            volvoText(
                modifier = Modifier
                    .padding(top = VolvoTheme.spacing().small()),
                text = priceState.formatDescription(showDescription).trim(),
                color = VolvoTheme.colors().content().secondary,
                style = VolvoTheme.typography().body(),
                textAlign = TextAlign.Start,
            )
        }

        is PriceState.USDescription -> {
            // formatUSDescription takes no showDescription flag, so the flag has no effect on US
            // descriptions.
            ExpandableVolvoText(
                modifier = Modifier.wrapContentHeight(),
                text = priceState.formatUSDescription().trim(),
                style = VolvoTheme.typography().body(),
                color = VolvoTheme.colors().content().secondary,
            )
        }

        // Unlike the Description branch, this error text has no top padding.
        PriceState.Unavailable -> {
            volvoText(
                text = StringResources.stringResource(
                    StringResourceIds
                        .fenriTix_error_load_station_price,
                ),
                color = VolvoTheme.colors().content().secondary,
                style = VolvoTheme.typography().body(),
            )
        }
    }
}
