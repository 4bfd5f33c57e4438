/*
 * Draws the connector header of the start-charging screen. It shows a title built from the
 * bundle's evsId, which gets the startingCharging label in front while charging, then an optional
 * tariff view, the station name and address, and a secondary charging-guide button. The composable
 * holds no state of its own: everything comes from its parameters, and the button click is passed
 * back through onChargingGuideClick. A null priceState or a null bundle hides its section.
 */
package com.galrebex.braderel.ui.startchargingscreen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.fenritix.ui.connectordetail.PriceState
import com.galrebex.braderel.domain.model.ConnectorInfoBundle
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.utils.withTestTag
import se.evtanor.vcc.R
import com.galrebex.torravan.inputs.buttons.VolvoButton as DesignButton
import app.ui.text2.VolvoText as DesignText
import com.galrebex.torravan.theme.VolvoTheme as DesignTheme
import labels.startingCharging
import app.theme.emphasized

@Composable
fun ConnectorInfoSection(
    isCharging: Boolean,
    priceState: PriceState?,
    bundle: ConnectorInfoBundle?,
    showChargingGuide: Boolean,
    onChargingGuideClick: () -> Unit
) {
    // The negative y offset moves the whole column up by spacing.s so it overlaps the content
    // above it; offset does not change the measured layout size, so the following content is not
    // pulled up with it.
    Column(
        modifier = Modifier
            .offset(y = -DesignTheme.spacing.s)
            .padding(horizontal = DesignTheme.spacing.gutter)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        // Example: while charging with evsId "A1", the title is the label, a space, then "A1". If
        // bundle is null, the title is the label plus a trailing space while charging, and an
        // empty string otherwise.
        val title = if (isCharging) {
            val startingCharging = startingCharging()
            val evsId = bundle?.evsId ?: ""
            "$startingCharging $evsId"
        } else {
            val evsId = bundle?.evsId ?: ""
            evsId
        }
        DesignText(
            text = title,
            color = DesignTheme.colors.content.primary,
            style = emphasized(DesignTheme.typography.title),
            textAlign = TextAlign.Start,
        )
        if (priceState != null) {
            // The tariff view also gets isCharging, so it can render differently depending on the
            // charging state.
            TariffView(priceState, isCharging)
        }
        if (bundle != null) {
            // A null station name or address falls back to empty text rather than skipping the
            // composable, so its top padding still takes space.
            val stationName = bundle.stationName ?: ""
            DesignText(
                modifier = Modifier
                    .padding(top = DesignTheme.spacing.sectionGap)
                    .withTestTag(
                        id = "Station Name",
                    ),
                text = stationName,
                color = DesignTheme.colors.content.primary,
                style = emphasized(DesignTheme.typography.body),
                textAlign = TextAlign.Start,
            )
            val stationAddress = bundle.stationAddress ?: ""
            DesignText(
                modifier = Modifier
                    .padding(top = DesignTheme.spacing.xs),
                text = stationAddress,
                style = DesignTheme.typography.body,
                textAlign = TextAlign.Start,
            )
        }
        // Outside charging the guide button always shows and showChargingGuide is ignored. While
        // charging, it shows only when showChargingGuide is true.
        if (!isCharging || showChargingGuide) {
            DesignButton(
                modifier = Modifier
                    .padding(top = DesignTheme.spacing.gutter)
                    .withTestTag(
                        id = "Charging Guide",
                    ),
                type = ButtonType.Secondary,
                text = stringResource(R.string.fenriTix_remote_confirm_guide_cta),
                size = ButtonSize.Small,
                onClick = { onChargingGuideClick() },
            )
        }
    }
}
