/*
 * Turns VehicleData into a ClimateStatus flow that emits again each time the temperature-unit flow
 * emits, re-mapping the same vehicle data. If parking climate is ON, the result is Active with
 * VENTILATING and a schedule taken from the parking climate time. Otherwise it is a Setting built
 * from the climate temperature.
 */
package se.evtanor.vcc.data.climate.startstop.datasource.remote.classic

import com.galrebex.car.climate.data.model.ActionType
import com.galrebex.car.climate.data.model.ClimateStatus
import com.galrebex.car.climate.data.model.ParkingClimateStatus
import com.galrebex.settings.units.domain.entity.TemperatureUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import se.evtanor.vcc.utils.UnitUtil
import se.evtanor.vcc.vehicle.data.ParkingClimate
import se.evtanor.vcc.vehicle.datastorage.State
import temperaturesetting.TemperatureSetting
import timeprovider.TimeProvider
import app.device.VehicleData
import java.time.LocalTime
import java.util.Date
import com.galrebex.car.climate.domain.entity.TemperatureUnit as ClimateTemperatureUnit

internal class ClassicRemoteVehicleDataToDataClimateStatusMapperImpl(
    private val timeProvider: TimeProvider,
    private val getTemperatureUnit: () -> Flow<TemperatureUnit>,
    private val unitUtil: UnitUtil,
) : ClimateStatusMapper {
    override fun map(value: VehicleData) = getTemperatureUnit().map { unit ->
        if (value.parkingClimate.state == State.ON) {
            ClimateStatus.Active(
                parkingClimateStatus = value.parkingClimate.toParkingClimateStatus(),
                activeAction = ActionType.VENTILATING,
            )
        } else {
            // The temperature setting is null when the vehicle reports no temperature.
            ClimateStatus.Setting(
                temperatureSetting = value.toTemperatureSetting(
                    settingsTemperatureUnit = unit,
                ),
            )
        }
    }

    /**
     * Uses the zone from timeProvider, not the JVM default.
     */
    private fun Date.dateToLocalTime(): LocalTime = toInstant()
        .atZone(timeProvider.zoneId)
        .toLocalTime()

    private fun ParkingClimate.toParkingClimateStatus(): ParkingClimateStatus {
        // A null time gives NotScheduled, and any non-null Date gives Scheduled at its local time.
        return time?.dateToLocalTime()?.let {
            ParkingClimateStatus.Scheduled(it)
        } ?: ParkingClimateStatus.NotScheduled
    }

    private fun VehicleData.toTemperatureSetting(settingsTemperatureUnit: TemperatureUnit) = climate.temperature?.let {
        // The temperature is read as Celsius and converted by unitUtil for the unit, then cut to
        // an Int by toInt.
        TemperatureSetting(
            value = unitUtil.convertCelsiusForUnit(it.toDouble(), 0).toInt(),
            unit = when (settingsTemperatureUnit) {
                TemperatureUnit.CELSIUS -> ClimateTemperatureUnit.CELSIUS
                TemperatureUnit.FAHRENHEIT -> ClimateTemperatureUnit.FAHRENHEIT
            },
        )
    }
}
