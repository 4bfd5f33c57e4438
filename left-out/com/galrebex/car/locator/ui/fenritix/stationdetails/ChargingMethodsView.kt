/*
 * Renders the charging methods section of station details: a divider, a title, then a row of two
 * tag views labelled for card and app charging. Only the app tag depends on the caller, through
 * isRemoteChargeSupported, while the card tag always gets true. Spacing, colours and typography
 * all come from VolvoTheme, so changes there also reshape this section.
 */
package com.galrebex.car.locator.ui.fenritix.stationdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.emphasise

import resources.StringResources

/**
 * A view that displays a charging methods tag view.
 *
 * @param modifier The modifier for this view.
 * @param isRemoteChargeSupported Represents vehicle can support remote charge or not.
 */
@Composable
fun ChargingMethodsView(
    modifier: Modifier,
    isRemoteChargeSupported: Boolean,
) {
    // The caller's modifier is extended rather than replaced, so its own settings apply first. UI
    // tests find this column by the test tag set here.
    Column(
        modifier = modifier
            .padding(end = VolvoTheme.spacing.large)
            .testTag("Authentication indicator view"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The divider's small bottom padding sets the gap between it and the title below.
        Divider(
            modifier = Modifier.padding(bottom = VolvoTheme.spacing.small),
            color = VolvoTheme.colors.divider,
        )
        VolvoText(
            text = stringResource(StringResources.fenriTix_station_methods),
            color = VolvoTheme.colors.textPrimary,
            style = emphasise(VolvoTheme.typography.body1),
        )
        // Tags are spaced evenly by the medium spacing value and top-aligned, so tags of different
        // heights share a top edge.
        Row(
            modifier = Modifier
                .padding(
                    top = VolvoTheme.spacing.medium,
                    bottom = VolvoTheme.spacing.large,
                ),
            horizontalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.medium),
            verticalAlignment = Alignment.Top,
        ) {
            // The card tag is always passed true, so it does not change with the vehicle.
            fenriTixTagView(
                text = stringResource(StringResources.fenriTix_station_label_card),
                true,
            )
            // This is the only tag whose flag follows isRemoteChargeSupported. With false, the app
            // tag is still composed but is passed false.
            fenriTixTagView(
                text = stringResource(StringResources.fenriTix_station_label_app),
                isRemoteChargeSupported,
            )
        }
    }
}
