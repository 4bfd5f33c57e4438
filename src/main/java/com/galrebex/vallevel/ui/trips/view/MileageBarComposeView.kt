/*
 * Draws a horizontal bar showing how a distance splits across trip categories, with the
 * total-distance text right-aligned above it. The column stacks the label over a fixed-height row.
 * Each segment becomes a box whose share of the row's width comes from its weight and whose colour
 * comes from its category. An empty segment list gives one neutral full-width box. The preview
 * builds sample data and shows it inside the app theme.
 */
package com.galrebex.vallevel.ui.trips.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import com.galrebex.vallevel.ui.trips.entity.MileageBar
import com.galrebex.vallevel.ui.trips.entity.MileageBarSegment
import com.galrebex.vallevel.ui.trips.entity.TripCategory
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText

/**
 * Composable that displays a mileage bar with the total distance.
 * @param mileageBar [MileageBar] The mileage bar data.
 */
@Composable
internal fun MileageBarComposeView(mileageBar: MileageBar) {
    Column(
        modifier = Modifier
            .testTag("mileageBarMainContent")
            .padding(VolvoTheme.spacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // align(Alignment.End) overrides the column's Start alignment for this child only, pushing
        // the already formatted distance string to the right edge.
        VolvoText(
            modifier = Modifier
                .testTag("totalDistanceText")
                .align(Alignment.End)
                .padding(bottom = VolvoTheme.spacing.small),
            text = mileageBar.totalDistance,
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.caption.copy(fontWeight = FontWeight.Light),
        )
        // fillMaxWidth lets the segment weights divide the whole available width. The theme's
        // mileage bar height fixes the bar's thickness.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(VolvoTheme.spacing.mileageBarHeight),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            if (mileageBar.segments.isEmpty()) {
                // Without segments the whole bar is drawn as one neutral block
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth()
                        .background(VolvoTheme.colors.surface.secondary),
                )
            } else {
                // Segments are drawn left to right in list order, with no gaps between them.
                mileageBar.segments.forEach { segment ->
                    val weight = segment.weight
                    // Each box gets weight divided by the sum of all weights. With 2, 3 and 5 the
                    // boxes take 20%, 30% and 50% of the row. Compose's weight modifier rejects
                    // values of zero or less, so every segment needs a positive weight.
                    Box(
                        modifier = Modifier
                            .testTag(segment.testTag)
                            .weight(weight)
                            .fillMaxHeight()
                            .background(segment.category.color()),
                    )
                }
            }
        }
    }
}

@Composable
private fun MileageBarComposeViewPreview() {
    // The weights add up to 10 to match the "10 km" label. The bar itself does not check this,
    // because each share comes only from the ratios between weights.
    val mileageBar = MileageBar(
        segments = listOf(
            MileageBarSegment(TripCategory.PRIVATE, 2.0f, "PRIVATE"),
            MileageBarSegment(TripCategory.BUSINESS, 3.0f, "BUSINESS"),
            MileageBarSegment(TripCategory.UNASSIGNED, 5.0f, "UNASSIGNED"),
        ),
        totalDistance = "10 km",
    )
    VolvoAppTheme {
        MileageBarComposeView(mileageBar)
    }
}
