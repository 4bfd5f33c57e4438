package se.evtanor.vcc.carsharing.models

import java.util.Date

/**
 * A delegation that still holds on the asked date is authorised; none, or one ended before it,
 * must be given again.
 */
object AccessDelegationStatusMapper {
    fun map(payload: Date?, date: Date): AccessDelegationStatus =
        if (payload != null && !payload.before(date)) {
            AccessDelegationStatus.AUTHORISED
        } else {
            AccessDelegationStatus.DELEGATION_REQUIRED
        }
}
