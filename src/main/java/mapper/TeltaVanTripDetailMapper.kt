/*
 * Builds a trip detail from its response, using the score mapper for the score and copying the
 * total distance and its day, night, urban, suburban and highway parts unchanged.
 */
package mapper

import com.galrebex.teltavan.data.model.response.TeltaVanTripDetailDto
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.time.Duration.Companion.seconds
import teltavan.model.TeltaVanTripDetail

internal class TeltaVanTripDetailMapper(private val teltaVanScoreMapper: TeltaVanScoreMapper) {

    /**
     * Duration is read as a count of seconds, so 90 becomes one minute thirty seconds; arrivalTime
     * parsing throws on text that is not ISO date-time.
     */
    fun map(body: TeltaVanTripDetailDto): TeltaVanTripDetail = TeltaVanTripDetail(
        tripId = body.tripId,
        destinationAddress = body.destinationAddress,
        arrivalTime = LocalDateTime.parse(body.arrivalTime, DateTimeFormatter.ISO_DATE_TIME),
        score = teltaVanScoreMapper.map(body.score),
        distance = body.distance,
        duration = body.duration.seconds,
        distanceDay = body.distanceDay,
        distanceNight = body.distanceNight,
        distanceUrban = body.distanceUrban,
        distanceSuburban = body.distanceSuburban,
        distanceHighway = body.distanceHighway
    )
}
