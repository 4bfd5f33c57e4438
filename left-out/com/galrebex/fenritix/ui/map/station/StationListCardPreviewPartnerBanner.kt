/*
 * Previews StationListCardPartnerBanner on its own inside VolvoPreviewTheme, with no arguments.
 */
package com.galrebex.fenritix.ui.map.station

import androidx.compose.runtime.Composable

@PreviewAll
@Composable
private fun stationListCardPreviewPartnerBanner() {
    VolvoPreviewTheme {
        StationListCardPartnerBanner()
    }
}
