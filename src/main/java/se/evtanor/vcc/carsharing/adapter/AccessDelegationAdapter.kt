/*
 * Turns the network delegation-status call into one AccessDelegationStatus for a given date. A
 * response body is mapped against that date, and a failed result becomes UNKNOWN.
 */
package se.evtanor.vcc.carsharing.adapter

import com.galrebex.utils.ApiResult
import java.util.Date
import se.evtanor.vcc.carsharing.models.AccessDelegationStatus
import se.evtanor.vcc.carsharing.models.AccessDelegationStatusMapper
import se.evtanor.vcc.servicelayer.carsharing.NetworkClient

class AccessDelegationAdapter(val networkClient: NetworkClient) : AccessDelegationDataAdapter
{
    override suspend fun getAccessDelegationStatus(date: Date): AccessDelegationStatus {
        // A successful call with a null body is treated as DELEGATION_REQUIRED rather than as an
        // error.
        val result = networkClient.retrieveDelegationStatus().resultFlatMap { dto ->
            ApiResult.Success(dto?.let { AccessDelegationStatusMapper.map(it.payload, date) }
                    ?: AccessDelegationStatus.DELEGATION_REQUIRED)
        }
        return when (result) {
            is ApiResult.Failure -> AccessDelegationStatus.UNKNOWN
            is ApiResult.Success -> result.value
        }
    }
}
