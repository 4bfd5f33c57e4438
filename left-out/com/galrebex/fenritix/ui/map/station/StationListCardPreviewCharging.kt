/*
 * Previews a single StationListCardItem for a station with free chargers, shown with the charging
 * pin and a no-op onClick.
 */
package com.galrebex.fenritix.ui.map.station

import androidx.compose.runtime.Composable
import com.galrebex.fenritix.ui.map.stationAvailableColor
import com.galrebex.volvoappui.theme.VolvoTheme
import resources.Drawables

@PreviewAll
@Composable
private fun stationListCardPreviewCharging() {
    VolvoPreviewTheme {
        // The status color comes from stationAvailableColor applied to VolvoTheme.colors. The
        // function is private, so only this file can see it.
        StationListCardItem(
            icon = Drawables.ic_pin_charging,
            stationString = "Charge-On",
            statusStringRes = "2 Chargers available",
            statusColor = stationAvailableColor(VolvoTheme.colors),
            onClick = {},
        )
    }
}
