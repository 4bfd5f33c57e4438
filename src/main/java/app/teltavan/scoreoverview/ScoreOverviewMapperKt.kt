/*
 * Supplies a factory, called on ScoreOverviewMapper itself, that returns
 * DefaultScoreOverviewMapper behind the interface and passes its three dependencies straight
 * through by name.
 */
package app.teltavan.scoreoverview

import app.arrival.ArrivalTimeFormatter
import com.galrebex.navigation.destinations.teltavan.TeltaVanNavigationFlag
import units.format.DistanceFormatter

internal fun ScoreOverviewMapper.Companion.createScoreOverviewMapper(
    navigationFlag: TeltaVanNavigationFlag,
    distanceFormatter: DistanceFormatter,
    teltaVanArrivalTimeMapper: ArrivalTimeFormatter,
): ScoreOverviewMapper {
    return DefaultScoreOverviewMapper(
        navigationFlag = navigationFlag,
        distanceFormatter = distanceFormatter,
        teltaVanArrivalTimeMapper = teltaVanArrivalTimeMapper,
    )
}
