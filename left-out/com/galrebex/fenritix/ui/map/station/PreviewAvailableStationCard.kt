/*
 * Renders one stationCard inside VolvoPreviewTheme with fixed sample data for a station that has
 * free chargers, the positive status text color and the charging pin. Its onClick does nothing.
 */
package com.galrebex.fenritix.ui.map.station

import androidx.compose.runtime.Composable
import com.galrebex.volvoappui.theme.VolvoTheme
import resources.Drawables

@PreviewAll
@Composable
public fun previewAvailableStationCard() {
    VolvoPreviewTheme {
        // The unnamed false is bound by position to the parameter after hasP1Agreement, which
        // Kotlin allows only because it sits in that slot.
        stationCard(
            data = StationCardData(
                stationName = "Charge-On Gmbh",
                locationHint = "Sample Street 12",
                address = "1000 AB, Sampletown",
                hasP1Agreement = false,
                false,
                chargersAvailable = "2 chargers available",
                chargersAvailableColor = VolvoTheme.colors.status.text.positive,
                icon = Drawables.ic_pin_charging,
                connector1Icon = Drawables.ic_connector_ac,
                connector2Icon = Drawables.ic_connector_dc,
            ),
            onClick = {},
        )
    }
}
