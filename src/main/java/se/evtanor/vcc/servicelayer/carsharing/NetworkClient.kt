package se.evtanor.vcc.servicelayer.carsharing

import com.galrebex.utils.ApiResult
import delegation.DelegationStatusResponse

/**
 * The access-delegation call of the car-sharing backend.
 */
interface NetworkClient {
    suspend fun retrieveDelegationStatus(): ApiResult<DelegationStatusResponse>
}
