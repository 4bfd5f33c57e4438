package climate.repository

import app.climate.state.ClimateCalendarState
import app.climate.state.SaveState
import app.gartavan.TimerError
import com.galrebex.car.climate.domain.entity.Timer
import com.galrebex.car.climate.domain.entity.TimerId
import com.galrebex.car.climate.domain.entity.TimerSettings
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Timer access for one car, chosen by VIN.
 */
public interface TimerRepository {

    public fun observeTimers(vin: Vin): Flow<Timer?>

    public fun observeTimerSettings(vin: Vin): Flow<TimerSettings?>

    public fun deleteAllTimers(vin: Vin)

    public fun setTimerEnabled(
        vin: Vin,
        timerId: TimerId,
        isEnabled: Boolean,
    )

    public fun observeTimerSchedule(vin: Vin): Flow<SaveState?>

    public fun deleteTimer(vin: Vin,timerId: TimerId)

    public fun addTimer(vin: Vin,timer: Timer)

    public fun observeTimer(vin: Vin,timerId: TimerId): Flow<Timer?>

    public fun observeHasTimers(vin: Vin): Flow<Boolean>

    public fun updateTimerSettings(vin: Vin, updatedTimerSettings: TimerSettings)

    public fun updateTimer(vin: Vin, timer: Timer)

    public fun observeTimerEvents(vin: Vin): Flow<TimerError>

    /**
     * This is the only timer stream typed as StateFlow, so a new collector gets the latest command
     * state at once.
     */
    public fun observeTimerCommands(vin: Vin): StateFlow<ClimateCalendarState>

    /**
     * Left empty so extensions can be declared on the companion.
     */
    public companion object
}
