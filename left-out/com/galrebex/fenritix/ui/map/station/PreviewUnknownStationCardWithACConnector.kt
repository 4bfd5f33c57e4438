/*
 * Previews a stationCard for a station with hasP1Agreement true, no chargers, the negative status
 * color and the red pin, given only one connector icon.
 */
package com.galrebex.fenritix.ui.map.station

import androidx.compose.runtime.Composable
import com.galrebex.volvoappui.theme.VolvoTheme
import resources.Drawables

@PreviewAll
@Composable
public fun previewUnknownStationCardWithACConnector() {
    VolvoPreviewTheme {
        // connector2Icon is left out, so StationCardData must declare a default for it. Only the
        // AC icon is supplied.
        stationCard(
            data = StationCardData(
                stationName = "Charge-On Gmbh",
                locationHint = "Example Road",
                address = "100 00 Sampleton",
                hasP1Agreement = true,
                false,
                chargersAvailable = "0 chargers",
                chargersAvailableColor = VolvoTheme.colors.status.text.negative,
                icon = Drawables.ic_pin_red,
                connector1Icon = Drawables.ic_connector_ac,
            ),
            onClick = {},
        )
    }
}
