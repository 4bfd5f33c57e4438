/*
 * Declares operations whose implementation is not shown here. Two flows stream status and timer
 * lists. Suspend calls start and stop, set timers and set cache settings, each reporting success
 * or a ClimateError through VocmoResult, while updateClimateCalendar returns nothing.
 */
package app.climate.api

import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.error.ClimateError
import com.galrebex.vocmosdk.api.entities.parameters.CacheSettings
import com.galrebex.vocmosdk.business.solveza.model.SolvezaStatus
import com.galrebex.vocmosdk.business.solveza.model.SolvezaTimerList
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaTimerListMessage
import kotlinx.coroutines.flow.Flow

/* ktlint-disable */
interface SolvezaRepository {

    /**
     * JvmSuppressWildcards makes Java callers see Flow<SolvezaStatus> rather than a wildcard type,
     * and likewise for the timer flow below.
     */
    val solvezaStatus: Flow<@JvmSuppressWildcards SolvezaStatus>
    val solvezaTimers: Flow<@JvmSuppressWildcards SolvezaTimerList>

    suspend fun startSolveza(): VocmoResult<Unit, ClimateError>
    suspend fun setSolvezaTimers(solvezaTimerListMessage: SolvezaTimerListMessage): VocmoResult<Unit, ClimateError>
    suspend fun updateClimateCalendar(climateCalendar: SolvezaTimerList)
    suspend fun setCacheSettings(cacheSettings: CacheSettings): VocmoResult<Unit, ClimateError>
    suspend fun stopSolveza(): VocmoResult<Unit, ClimateError>
}
