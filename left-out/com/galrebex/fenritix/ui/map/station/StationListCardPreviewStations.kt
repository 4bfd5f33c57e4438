/*
 * Builds three StationItem entries and previews them together in a StationListCard. The entries
 * cover a station with free chargers, one with no status color and one with no chargers free. Each
 * item has its own id, and both the station-click and close callbacks do nothing.
 */
package com.galrebex.fenritix.ui.map.station

import androidx.compose.runtime.Composable
import com.galrebex.fenritix.ui.map.stationAvailableColor
import com.galrebex.fenritix.ui.map.stationUnavailableColor
import com.galrebex.volvoappui.theme.VolvoTheme
import resources.Drawables

@PreviewAll
@Composable
private fun stationListCardPreviewStations() {
    VolvoPreviewTheme {
        // The second item passes null for chargersAvailableColor, so that field must be nullable.
        // The first and third items take their colors from stationAvailableColor and
        // stationUnavailableColor, which are applied to VolvoTheme.colors.
        val stationItems = listOf(
            StationItem(
                id = "id1",
                name = "Ionity SE",
                address = "",
                chargersAvailable = "2 chargers available",
                chargersAvailableColor = stationAvailableColor(VolvoTheme.colors),
                pinIcon = Drawables.ic_pin_partner_blue,
            ),
            StationItem(
                id = "id2",
                name = "Charge-On",
                address = "",
                chargersAvailable = "4 chargers",
                chargersAvailableColor = null,
                pinIcon = Drawables.ic_pin_charging,
            ),
            StationItem(
                id = "id3",
                name = "Mer",
                address = "",
                chargersAvailable = "0 chargers available",
                chargersAvailableColor = stationUnavailableColor(VolvoTheme.colors),
                pinIcon = Drawables.ic_pin_red,
            ),
        )

        // The list is passed unchanged, in id1, id2, id3 order.
        StationListCard(
            onStationClick = {},
            onClose = {},
            stationItems = stationItems,
        )
    }
}
