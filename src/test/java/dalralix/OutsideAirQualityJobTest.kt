/*
 * Follows one outside air quality reading through three steps: OutsideAirQualityMapperImpl maps
 * the server DTO to the domain OutsideAirQuality, the AirQuality crosses a serialize-then-parse
 * round trip through the NavType registered for it in navTypes, and DefaultAirQualityMapper turns
 * the routed value into the screen's pollutant rows. The response fixture holds one recognised
 * pollutant and one unrecognised one, so both the mapped values and the UNKNOWN fallbacks are
 * checked. The second case checks the Unavailable result of each mapper.
 */
package dalralix

import app.airquality.OutsideAirQualityState
import app.airquality.mapper.DefaultAirQualityMapper
import app.common.time.TimeFormatter
import app.resources2.StringResourceIds
import com.galrebex.car.dalralix.common.AirQualityStatusColor
import com.galrebex.car.dalralix.data.entity.AirQualityDto
import com.galrebex.car.dalralix.data.entity.ConcentrationDto
import com.galrebex.car.dalralix.data.entity.ErrorDto
import com.galrebex.car.dalralix.data.entity.OutsideAirQualityDto
import com.galrebex.car.dalralix.data.entity.PollutantDto
import com.galrebex.car.dalralix.domain.entity.AirQuality
import com.galrebex.car.dalralix.domain.entity.OutsideAirQuality
import com.galrebex.car.dalralix.domain.entity.PollutantLevel
import com.galrebex.car.dalralix.domain.entity.PollutantType
import navigation.argtypes.navTypes
import androidx.navigation.NavType
import kotlin.reflect.typeOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * Outside air quality: the server's answer is mapped to pollutants, the chosen reading crosses the
 * navigation route to the air quality screen, and the screen shows one row a pollutant.
 */
class OutsideAirQualityJobTest {

    /**
     * Only formatPattern is overridden, and it returns a fixed "HH:mm" pattern.
     */
    private val timeFormatter = object : TimeFormatter {
        override fun formatPattern(): String = "HH:mm"
    }

    /**
     * The overall aqi is 40 on a six-level scale, and datetime and pollen are null. PM2.5 carries
     * concentration "12" at level 2 with aqi 40. Pollutant "X" has level 9, above numLevels 6, and
     * is expected to map to UNKNOWN.
     */
    private fun response() = OutsideAirQualityDto(
        aqiData = AirQualityDto(
            datetime = null,
            aqi = 40,
            numLevels = 6,
            pollutants = listOf(
                PollutantDto("PM2.5", "PM2.5", aqi = 40, concentration = ConcentrationDto("12", "ug/m3", level = 2)),
                PollutantDto("X", "Some other pollutant", aqi = 7, concentration = ConcentrationDto("3", "ppb", level = 9)),
            ),
        ),
        pollenData = null,
        error = null,
    )

    @Test
    fun responseIsShownAsPollutantRowsAfterTheRoute() {
        // The error is null and pollutants are present, so the mapper is expected to return
        // Available; the cast throws otherwise.
        val available = OutsideAirQualityMapperImpl().map(response()) as OutsideAirQuality.Available
        val airQuality = available.airQuality!!
        // The id "PM2.5" maps to PollutantType.PM25, and concentration level 2 maps to
        // PollutantLevel.TWO.
        assertEquals(PollutantType.PM25, airQuality.pollutants!![0].type)
        assertEquals(PollutantLevel.TWO, airQuality.pollutants!![0].level)
        // An unrecognised id and the out-of-range level 9 both fall back to UNKNOWN.
        assertEquals(PollutantType.UNKNOWN, airQuality.pollutants!![1].type)
        assertEquals(PollutantLevel.UNKNOWN, airQuality.pollutants!![1].level)

        // The cast is unchecked because the map's values are not typed NavType<AirQuality>.
        // getValue throws if no NavType is registered for AirQuality.
        @Suppress("UNCHECKED_CAST")
        val navType = navTypes.getValue(typeOf<AirQuality>()) as NavType<AirQuality>
        // The value goes through the route's string form and back, so a field lost in
        // serialization makes the next assertion fail.
        val routed = navType.parseValue(navType.serializeAsValue(airQuality))
        assertEquals(airQuality, routed)

        // On the standard scale, PM2.5 at level 2 reads with the SENSITIVE colour and the moderate
        // label. The status value 12 comes from the concentration "12", and the sensor value 40
        // from the pollutant's aqi.
        val state = DefaultAirQualityMapper(timeFormatter)
            .map(useExtendedMeasurementScale = false, airQuality = routed) as OutsideAirQualityState.Available
        val pm25 = state.outsideAirPollutants[0]
        assertEquals("PM2.5", pm25.pollutantName)
        assertEquals(AirQualityStatusColor.SENSITIVE, pm25.pollutantStatusColor)
        assertEquals(StringResourceIds.dalraLix_moderate, pm25.pollutantStatusRes.value)
        assertEquals(12, pm25.pollutantStatusValue)
        assertEquals(40, pm25.pollutantSensorValue)
        // The unknown pollutant keeps its row, but with the UNKNOWN colour and the unknown label.
        val other = state.outsideAirPollutants[1]
        assertEquals(AirQualityStatusColor.UNKNOWN, other.pollutantStatusColor)
        assertEquals(StringResourceIds.dalraLix_unknown, other.pollutantStatusRes.value)

        // The same routed reading on the extended scale changes PM2.5's colour to MODERATE and its
        // label to the aqi string.
        val extended = DefaultAirQualityMapper(timeFormatter)
            .map(useExtendedMeasurementScale = true, airQuality = routed) as OutsideAirQualityState.Available
        assertEquals(AirQualityStatusColor.MODERATE, extended.outsideAirPollutants[0].pollutantStatusColor)
        assertEquals(StringResourceIds.dalraLix_aqi, extended.outsideAirPollutants[0].pollutantStatusRes.value)
    }

    @Test
    fun anErrorOrNoPollutantsGivesUnavailable() {
        // copy keeps the pollutants and only adds an error, so the error alone must yield
        // Unavailable. assertSame requires that exact single instance.
        val failed = response().copy(error = ErrorDto(code = "500", title = "Error", detail = "No data"))
        assertSame(OutsideAirQuality.Unavailable, OutsideAirQualityMapperImpl().map(failed))
        // A null AirQuality, as after no reading, gives the single Unavailable state.
        assertSame(
            OutsideAirQualityState.Unavailable,
            DefaultAirQualityMapper(timeFormatter).map(useExtendedMeasurementScale = false, airQuality = null),
        )
    }
}
