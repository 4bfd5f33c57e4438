package climate.repository

import app.climate.state.ClimateDirectStartSettings
import app.climate.state.ClimateNotification
import app.climate.state.ClimateRunState
import com.galrebex.car.climate.domain.entity.ClimateTransition
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Repository for the climate module. Will provide functions to manage interaction towards car.
 */
public interface ClimateRepository {
    /**
     * Observes State of climate system with ClimateRunState representing running climate state.
     */
    public fun observeClimateState(vin: Vin): StateFlow<ClimateRunState>

    /**
     * Observes the climate settings.
     */
    public fun observeClimateSettings(vin: Vin): StateFlow<ClimateDirectStartSettings>


    /**
     * Observes if climate system is in transition
     */
    public fun observeClimateTransition(vin: Vin): StateFlow<ClimateTransition>

    /**
     * Attempts to start up climate system.
     */
    public fun startClimate(vin: Vin)

    /**
     * Stop climate system.
     */
    public fun stopClimate(vin: Vin)

    /**
     * Observes climate state updates parsed to a boolean indicating if climate is active or not.
     */
    public fun observeClimateActive(vin: Vin): Flow<Boolean>

    /**
     * Observes the statuses of remote active climate schedule.
     */
    public fun observeClimateSchedule(vin: Vin): Flow<ClimateNotification?>

    /**
     * Get current climate settings.
     */
    public suspend fun getClimateSettings(vin: Vin): ClimateDirectStartSettings

    /**
     * Set climate settings of climate system.
     */
    public fun setClimateSettings(
        vin: Vin,
        settings: ClimateDirectStartSettings
    )

    /**
     * Left empty so extensions can be declared on ClimateRepository.Companion and called through
     * the interface name. The state, settings and transition observers return StateFlow, which
     * always holds a current value. Active and schedule updates are plain Flow, and the schedule
     * may emit null.
     */
    public companion object
}
