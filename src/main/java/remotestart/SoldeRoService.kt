package remotestart

import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.error.SoldeRoError
import com.galrebex.vocmosdk.business.soldero.model.ErsStatus
import kotlinx.coroutines.flow.Flow

/**
 * Service interface providing high-level operations for engine remote start functionality.
 */
public interface SoldeRoService {
    
    /**
     * Starts the engine with default settings.
     */
    public suspend fun startEngine() : VocmoResult<Unit, out SoldeRoError>

    /**
     * Starts the engine with a specific duration.
     */
    public suspend fun startEngineForDuration(durationInMinutes: Int): VocmoResult<Unit, out SoldeRoError>

    /**
     * Stops the remotely started engine.
     */
    public suspend fun stopEngine(): VocmoResult<Unit, out SoldeRoError>

    /**
     * Checks if the remote engine start feature is currently active.
     */
    public suspend fun isRemoteStartActive(): Boolean

    /**
     * Provides a flow to observe the current engine remote start status.
     */
    public fun getStatusFlow(): Flow<ErsStatus>
}
