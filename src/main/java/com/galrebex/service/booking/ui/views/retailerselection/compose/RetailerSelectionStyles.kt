/*
 * Shared shapes for the retailer selection screens: one rounds only the top corners by the medium
 * dimension, the other has square corners.
 */
package com.galrebex.service.booking.ui.views.retailerselection.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import app.ui.theme.VolvoTheme

object RetailerSelectionStyles {
    val topCornerShape: RoundedCornerShape =
        RoundedCornerShape(topStart = VolvoTheme.dimensions.medium, topEnd = VolvoTheme.dimensions.medium)

    val zeroPadding: RoundedCornerShape = RoundedCornerShape(0.dp)
}
