package soldero.repository

import com.galrebex.car.soldero.domain.entity.SoldeRoTransition
import com.galrebex.car.information.domain.entity.Vin
import soldero.domain.entity.SoldeRoError
import soldero.domain.entity.SoldeRoState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Remote engine start for a car chosen by VIN. Start, stop and observation calls take a VIN, but
 * the duration calls do not.
 */
public interface SoldeRoRepository2 {
    /**
     * 
     * State representation of remote engine start.
     */
    public fun observeRemoteStartState(vin: Vin): StateFlow<SoldeRoState>

    /**
     * No VIN is passed, so this default cannot differ between cars.
     */
    public fun setDefaultDuration(durationInMinutes: Int)

    
    public fun observeRemoteStartTransition(vin: Vin): StateFlow<SoldeRoTransition>

    /**
     * Starts the engine in duration of minutes.
     * @param vin
     * @param durationInMinutes
     */
    public fun startEngine(
        vin: Vin,
        durationInMinutes: Int
    )

    /**
     * Observes duration options for engine remote start
     * @return Duration in minutes.
     */
    public fun observeDurationOptions(): Flow<Int>

    
    /**
     * Emits error values, while the running state comes from observeRemoteStartState.
     */
    public fun observeRemoteStartStatus(vin: Vin): Flow<SoldeRoError>

    /**
     * Stops the engine.
     * @param vin
     */
    public fun stopEngine(vin: Vin)

    /**
     * Left empty so extensions can be declared on the companion.
     */
    public companion object
}
