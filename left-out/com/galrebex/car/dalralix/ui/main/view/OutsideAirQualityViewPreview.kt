package com.galrebex.car.dalralix.ui.main.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Preview of the outside air quality view.
 */
@Composable
fun previewOutsideAirQualityView() {
    // Both callbacks are no-ops, so interactions in the preview do nothing.
    outsideAirQualityView(
        Modifier,
        PreviewOutsideAirQualityViewModel(),
        {},
        {},
    )
}
