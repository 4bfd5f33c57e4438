/*
 * Converts an outside air quality DTO into the domain model. Any error gives Unavailable;
 * otherwise the result is Available with optional air quality and pollen parts. Missing AQI or
 * pollen sections become null fields rather than failures. Pollutant and pollen names are resolved
 * through PollutantType.fromFullName and PollenType.fromDisplayName.
 */
package dalralix

import com.galrebex.car.dalralix.data.entity.OutsideAirQualityDto
import com.galrebex.car.dalralix.domain.entity.AirQuality
import com.galrebex.car.dalralix.domain.entity.OutsideAirQuality
import com.galrebex.car.dalralix.domain.entity.Pollen
import com.galrebex.car.dalralix.domain.entity.PollenData
import com.galrebex.car.dalralix.domain.entity.PollenType
import com.galrebex.car.dalralix.domain.entity.Pollutant
import com.galrebex.car.dalralix.domain.entity.PollutantLevel
import com.galrebex.car.dalralix.domain.entity.PollutantType

class OutsideAirQualityMapperImpl : OutsideAirQualityMapper {
    override fun map(value: OutsideAirQualityDto): OutsideAirQuality =
        when (value.error) {
            null -> OutsideAirQuality.Available(
                airQuality = value.aqiData?.let {
                    AirQuality(
                        aqi = it.aqi,
                        pollutants = it.pollutants?.map { pollutant ->
                            Pollutant(
                                type = PollutantType.fromFullName(pollutant.fullName),
                                level = PollutantLevel.fromLevel(pollutant.concentration.level),
                                value = pollutant.concentration.value.toInt(),
                                scaledLevel = pollutant.aqi,
                            )
                        },
                    )
                },
                pollen = value.pollenData?.let {
                    // overallLevel is the highest type level, and 0 when the type list is null or
                    // empty, e.g. levels 2, 4 and 1 give 4. pollenList flattens the plants of all
                    // types, treating null plant lists as empty and keeping repeats.
                    Pollen(
                        overallLevel = it.pollenTypes?.maxOfOrNull { type -> type.overallLevel } ?: 0,
                        pollenList = it.pollenTypes?.flatMap { pollenData -> pollenData.plants.orEmpty() }
                            ?.map { pollen -> PollenData(PollenType.fromDisplayName(pollen.displayName), pollen.level) },
                    )
                },
            )

            else -> OutsideAirQuality.Unavailable
        }
}
