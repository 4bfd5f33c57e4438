/*
 * One trip metric row, pairing title and value text with a metric icon.
 */
package app.mimenex

import androidx.compose.ui.graphics.vector.ImageVector
import com.galrebex.torravan.utils.TextData

/**
 * The info icon defaults to null and both test ids to empty strings.
 */
data class TripDetailItem(
    val title: TextData,
    val value: TextData,
    val tripMetricsIcon: ImageVector,
    val infoIcon: ImageVector? = null,
    val titleTestId: String = "",
    val valueTestId: String = "",
)
