/*
 * Shows the trip heading for a fixed date with the unassigned category's drawable and the unmerged
 * icon. All four callbacks are empty, so none of its actions respond.
 */
package com.galrebex.vallevel.ui.detail.view

import androidx.compose.runtime.Composable
import com.galrebex.vallevel.ui.trips.entity.TripCategory
import drawables.DrawableResources
import models.TripHeader
import tripinfo.TripTimeInfo

internal object ComposableSingletonsTripHeadingView {
    @JvmField
    val tripHeadingComposable: @Composable () -> Unit = {
        TripHeadingView(
            TripHeader(
                TripTimeInfo.TripDate("Apr 20"), TripCategory.UNASSIGNED.drawable,
                DrawableResources.ic_trip_unmerged
            ), {}, {}, {}, {}
        )
    }
}
