package se.evtanor.vcc.carsharing.adapter

import java.util.Date
import se.evtanor.vcc.carsharing.models.AccessDelegationStatus

/**
 * Whether the signed-in user has delegated access to car sharing for the given date.
 */
interface AccessDelegationDataAdapter {
    suspend fun getAccessDelegationStatus(date: Date): AccessDelegationStatus
}
