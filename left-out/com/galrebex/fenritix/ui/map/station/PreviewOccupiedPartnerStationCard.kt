/*
 * Previews the same stationCard layout for an occupied station. Here hasP1Agreement is true, no
 * chargers are free, the status text uses the negative color and the pin is red.
 */
package com.galrebex.fenritix.ui.map.station

import androidx.compose.runtime.Composable
import com.galrebex.volvoappui.theme.VolvoTheme
import resources.Drawables

@PreviewAll
@Composable
public fun previewOccupiedPartnerStationCard() {
    VolvoPreviewTheme {
        // Both connector icons are passed, AC first and DC second. The unnamed false again fills
        // the slot after hasP1Agreement by position.
        stationCard(
            data = StationCardData(
                stationName = "Charge-On Gmbh 1",
                locationHint = "Example Road",
                address = "100 00 Sampleton",
                hasP1Agreement = true,
                false,
                chargersAvailable = "0 chargers available",
                chargersAvailableColor = VolvoTheme.colors.status.text.negative,
                icon = Drawables.ic_pin_red,
                connector1Icon = Drawables.ic_connector_ac,
                connector2Icon = Drawables.ic_connector_dc,
            ),
            onClick = {},
        )
    }
}
