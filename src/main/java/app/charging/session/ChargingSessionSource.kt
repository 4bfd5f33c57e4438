/*
 * Declares a source of charging session state: callers push session updates, observe the session
 * and whether it is active as flows, and set the plug-in dialog flag.
 */
package app.charging.session

import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import kotlinx.coroutines.flow.Flow

interface ChargingSessionSource {
    fun updateChargingSession(chargingSession: ChargingSession)
    fun observeSessionActive(): Flow<Boolean>
    fun observeChargingSession(): Flow<ChargingSession?>
    suspend fun setPlugInDialogShown(shown: Boolean): Result<Unit>


    companion object
}
