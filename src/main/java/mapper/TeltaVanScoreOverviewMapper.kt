/*
 * Builds a score overview from its response. The partner goes through the partner mapper and the
 * title variant is resolved from its raw value. The overall score and the trip list go through
 * private helpers that each use the score mapper. Days of score is copied unchanged.
 */
package mapper

import com.galrebex.teltavan.data.model.response.TeltaVanOverallScoreDto
import com.galrebex.teltavan.data.model.response.TeltaVanScoreOverviewDto
import com.galrebex.teltavan.data.model.response.TeltaVanTripDto
import com.galrebex.teltavan.domain.model.TitleVariant
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import teltavan.model.TeltaVanOverallScore
import teltavan.model.TeltaVanScoreOverview
import teltavan.model.TeltaVanTrip

internal class TeltaVanScoreOverviewMapper(
    private val teltaVanPartnerMapper: TeltaVanPartnerMapper,
    private val teltaVanScoreMapper: TeltaVanScoreMapper,
) {
    fun map(body: TeltaVanScoreOverviewDto): TeltaVanScoreOverview {
        val partner = teltaVanPartnerMapper.map(body.partner)
        val titleVariant = TitleVariant.fromVariant(body.titleVariant)

        return TeltaVanScoreOverview(
            partner = partner,
            titleVariant = titleVariant,
            daysOfScore = body.daysOfScore,
            overallScore = mapOverallScore(body.overallScore),
            trips = body.trips?.map(::mapTrip),
        )
    }

    private fun mapOverallScore(overallScore: TeltaVanOverallScoreDto?): TeltaVanOverallScore? {
        if (overallScore != null) {
            // The response's trips count is stored as tripCount, while distance is copied as is.
            return TeltaVanOverallScore(
                score = teltaVanScoreMapper.map(overallScore.score),
                tripCount = overallScore.trips,
                distance = overallScore.distance
            )
        } else {
            return null
        }
    }

    private fun mapTrip(trip: TeltaVanTripDto): TeltaVanTrip {
        // Parsing throws if arrivalTime is not ISO date-time text; an offset or zone in the text
        // is accepted but not kept in the LocalDateTime.
        return (TeltaVanTrip(
            tripId = trip.tripId,
            destinationAddress = trip.destinationAddress,
            arrivalTime = LocalDateTime.parse(trip.arrivalTime, DateTimeFormatter.ISO_DATE_TIME),
            score = teltaVanScoreMapper.map(trip.score)
        ))
    }
}
