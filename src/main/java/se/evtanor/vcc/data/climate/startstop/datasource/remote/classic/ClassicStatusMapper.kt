/*
 * Turns vehicle data into a climate state. Only an ON parking-climate state counts as running, and
 * its start time is converted into the provider's system zone as a local time of day.
 */
package se.evtanor.vcc.data.climate.startstop.datasource.remote.classic

import app.common.time.DateTimeProvider
import climate.state.ClimateStartTime
import climate.state.ClimateState
import app.device.VehicleData
import com.galrebex.car.climate.data.model.ActionType
import se.evtanor.vcc.vehicle.data.ParkingClimate
import se.evtanor.vcc.vehicle.datastorage.State
import java.time.Instant
import java.time.LocalTime

internal class ClassicStatusMapper(
    private val timeProvider: DateTimeProvider,
) : StatusMapper {

    /**
     * Any other state value maps to NotRunning, and a running climate is always reported with the
     * VENTILATING action.
     */
    override fun map(value: VehicleData): ClimateState =
        when (value.parkingClimate.state) {
            State.ON -> ClimateState.Running(
                runningTime = value.parkingClimate.toStartTime(),
                action = ActionType.VENTILATING,
            )

            else -> ClimateState.NotRunning()
        }

    /**
     * The zone comes from the provider on each call, so the same instant can give different local
     * times under different zones.
     */
    private fun Instant.toLocalTime(): LocalTime = atZone(timeProvider.systemZone()).toLocalTime()

    /**
     * If startedAt is null, the running state carries NoEndCondition instead of a FixedTime.
     */
    private fun ParkingClimate.toStartTime() = this.startedAt?.toInstant()?.toLocalTime()
        ?.let {
            ClimateStartTime.FixedTime(it)
        } ?: ClimateStartTime.NoEndCondition
}
