/*
 * Previews StationListCardTitle with the multiple-stations title from Strings and a closeClick
 * that does nothing.
 */
package com.galrebex.fenritix.ui.map.station

import androidx.compose.runtime.Composable
import localization.Strings

@PreviewAll
@Composable
private fun stationListCardPreviewTitle() {
    VolvoPreviewTheme {
        StationListCardTitle(
            title = Strings.fenriTix_multiple_stations_title,
            closeClick = {},
        )
    }
}
