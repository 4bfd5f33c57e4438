/*
 * Turns trip detail state data into a TripOverviewState for display. map checks for loading first,
 * then builds a Loaded state from the trip detail, and returns Error when neither applies. A
 * Loaded state combines a title from the destination address, formatted arrival text, a score
 * scaled to a fraction, fixed distance and duration rows, and two optional sections for day/night
 * driving and road types. Each optional section is dropped when none of its distances is present.
 * Every distance goes through the injected DistanceFormatter with zero to one fraction digits.
 */
package app.trip.state

import app.arrival.ArrivalTimeFormatter
import app.resources2.StringResourceIds
import com.galrebex.torravan.utils.TextData
import teltavan.model.TeltaVanScore as Score
import teltavan.model.TeltaVanTripDetail as TripDetail
import teltavan.tripdetail.ListItem
import teltavan.tripdetail.ScoreData
import teltavan.tripdetail.TeltaVanTripDetailStateData as TeltaVanTripDetailState
import teltavan.tripdetail.SectionData
import teltavan.tripdetail.TripOverviewState
import units.format.DistanceFormatter

/**
 * Holds no state of its own beyond the two formatters it delegates to.
 */
class DefaultTripStateMapper(
    private val distanceFormatter: DistanceFormatter,
    private val teltaVanArrivalTimeMapper: ArrivalTimeFormatter,
) : TripStateMapper {
    override fun map(stateData: TeltaVanTripDetailState): TripOverviewState {
        // Order matters: isLoading wins even when a trip detail is already present. Error is
        // returned only when the state is not loading and tripDetail is null.
        return mapTeltaVanArriving(stateData) ?: mapTripState(stateData) ?: TripOverviewState.Error
    }

    /**
     * Returns null rather than a state when not loading, so the elvis chain in map moves on to the
     * trip detail.
     */
    private fun mapTeltaVanArriving(stateData: TeltaVanTripDetailState) =
        if (stateData.isLoading) TripOverviewState.Loading else null

    private fun mapTripState(stateData: TeltaVanTripDetailState): TripOverviewState? {
        // A missing trip detail yields null, which map turns into Error.
        val tripDetail = stateData.tripDetail ?: return null
        return TripOverviewState.Loaded(
            title = mapTripTitle(tripDetail.destinationAddress),
            arrivalTime = teltaVanArrivalTimeMapper.formatTripArrivedText(tripDetail.arrivalTime),
            score = mapSafetyScore(tripDetail.score),
            tripOverviewItems = tripDetail.buildTripItems(),
            drivingTime = tripDetail.buildDrivingTimeSection(),
            roadType = tripDetail.buildRoadTypeSection()
        )
    }

    /**
     * Divides the score value by 100 as a double, so a value of 85 becomes 0.85; the rating passes
     * through unchanged.
     */
    private fun mapSafetyScore(score: Score) = ScoreData(score.value.toDouble() / 100, score.rating)

    /**
     * Without an address the title uses the plain no-address string; otherwise the address is
     * substituted into the formatted trip title resource.
     */
    private fun mapTripTitle(destinationAddress: String?): TextData {
        return if (destinationAddress == null) {
            TextData.fromResource(StringResourceIds.trip_title_no_address)
        } else {
            TextData.fromFormattedResource(
                StringResourceIds.trip_title,
                destinationAddress
            )
        }
    }

    /**
     * Always two rows, in order: total distance, formatted with zero to one fraction digits, and
     * duration as its toString text.
     */
    private fun TripDetail.buildTripItems(): List<ListItem> {
        return listOf(
            ListItem(
                StringResourceIds.trip_distance,
                distanceFormatter.format(
                    distance,
                    maximumFractionDigits = 1,
                    minimumFractionDigits = 0,
                )
            ),
            ListItem(
                StringResourceIds.trip_duration,
                duration.toString()
            )
        )
    }
    /**
     * Adds a day row and a night row, in that order, only for distances that are non-null. With
     * both null the list stays empty and drivingTime in the Loaded state becomes null.
     */
    private fun TripDetail.buildDrivingTimeSection(): SectionData? {
        val items = mutableListOf<ListItem>().apply {
            distanceDay?.let {
                this += ListItem(
                    StringResourceIds.trip_dayDriving,
                    distanceFormatter.format(
                        it,
                        maximumFractionDigits = 1,
                        minimumFractionDigits = 0,
                    )
                )
            }

            distanceNight?.let {
                this += ListItem(
                    StringResourceIds.trip_nightDriving,
                    distanceFormatter.format(
                        it,
                        maximumFractionDigits = 1,
                        minimumFractionDigits = 0,
                    )
                )
            }
        }
        return if (items.isNotEmpty()) SectionData(
            titleId = StringResourceIds.trip_drivingTime_title,
            descriptionId = StringResourceIds.trip_drivingTime_body,
            items = items
        ) else null
    }

    /**
     * Same pattern for urban, suburban and highway distances. For example, only urban and highway
     * set gives a two-row section in that order, and no values give a null roadType.
     */
    private fun TripDetail.buildRoadTypeSection(): SectionData? {
        val items = mutableListOf<ListItem>().apply {
            distanceUrban?.let {
                this += ListItem(
                    StringResourceIds.trip_urbanRoad,
                    distanceFormatter.format(
                        it,
                        maximumFractionDigits = 1,
                        minimumFractionDigits = 0,
                    )
                )
            }

            distanceSuburban?.let {
                this += ListItem(
                    StringResourceIds.trip_suburbanRoad,
                    distanceFormatter.format(
                        it,
                        maximumFractionDigits = 1,
                        minimumFractionDigits = 0,
                    )
                )
            }

            distanceHighway?.let {
                this += ListItem(
                    StringResourceIds.trip_highhway,
                    distanceFormatter.format(
                        it,
                        maximumFractionDigits = 1,
                        minimumFractionDigits = 0,
                    )
                )
            }
        }
        return if (items.isNotEmpty()) SectionData(
            titleId = StringResourceIds.trip_roadType_title,
            descriptionId = StringResourceIds.trip_roadType_body,
            items = items
        ) else null
    }
}
