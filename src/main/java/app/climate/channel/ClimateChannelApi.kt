/*
 * Contract for opening and closing a channel per vin, and for reading that vin's latest
 * InvocationStatus as a StateFlow.
 */
package app.climate.channel

import com.galrebex.solvelor.data.repository.climategrpc.InvocationStatus
import kotlinx.coroutines.flow.StateFlow

interface ClimateChannelApi {
    fun connectChannel(vin: String)
    fun disconnectChannel(vin: String)
    fun observeClimateState(
        vin: String
    ): StateFlow<InvocationStatus>

    companion object
}
