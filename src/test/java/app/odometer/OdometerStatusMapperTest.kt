package app.odometer

import com.galrebex.car.statistics.data.model.DataOdometerStatus
import com.galrebex.settings.units.domain.entity.UnitSystem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The statistics screen shows the odometer and trip meters that this mapper turns from the car's
 * readings (metres, km, km/h) into the user's unit system.
 */
class OdometerStatusMapperTest {

    private val mapper = OdometerStatusMapper.createMapper()

    @Test
    fun metricReadingsKeepKilometresAndTruncateMetres() {
        val status = mapper.map(
            DataOdometerStatus(odometer = 12_999, tripMeterManualKm = 10.0f, averageSpeedKmPerHour = 50) to
                UnitSystem.METRIC,
        )

        assertEquals(12, status.odometer)
        assertEquals(12, status.rawOdometerKm)
        assertEquals(10.0f, status.tripMeterManualKm)
        assertEquals(50, status.averageSpeedKmPerHour)
        assertEquals(UnitSystem.METRIC, status.unitSystem)
    }

    @Test
    fun imperialReadingsAreFlooredMilesAndZeroShowsNoValue() {
        val status = mapper.map(
            DataOdometerStatus(odometer = 100_000, tripMeterAutomaticKm = 10.0f, averageSpeedKmPerHour = 0) to
                UnitSystem.IMPERIAL,
        )

        assertEquals(62, status.odometer)
        // The raw value stays in kilometres.
        assertEquals(100, status.rawOdometerKm)
        assertEquals(6.2f, status.tripMeterAutomaticKm)
        assertNull(status.averageSpeedKmPerHour)
        assertNull(status.tripMeterManualKm)
    }
}
