/*
 * Decides whether car-sharing access may proceed. The check is skipped when the constraints are
 * disabled; otherwise the status for the constraint date is fetched. Subclasses supply
 * requestUserConsent, which runs only on DELEGATION_REQUIRED, and granted consent finishes the
 * event bus before returning true.
 */
package se.evtanor.vcc.carsharing.auth

import flow.FlowFinisher
import se.evtanor.vcc.carsharing.adapter.AccessDelegationDataAdapter
import se.evtanor.vcc.carsharing.models.AccessDelegationStatus

abstract class AbstractAccessDelegator(val dataAdapter: AccessDelegationDataAdapter, val delegationConstraints: DelegationConstraints, val eventBus: FlowFinisher) : AccessDelegator {

    override suspend fun requestAccess(): Boolean
    {
        if (!delegationConstraints.isEnabled) {
            return true
        }

        val accessStatus = dataAdapter.getAccessDelegationStatus(delegationConstraints.date())

        return if (accessStatus == AccessDelegationStatus.AUTHORISED) {
            true
        }
        else if (accessStatus == AccessDelegationStatus.DELEGATION_REQUIRED) {
            if (requestUserConsent()) {
                eventBus.finish()
                true
            }
            else {
                false
            }
        }
        else {
            // Every status other than AUTHORISED or DELEGATION_REQUIRED, including UNKNOWN from a
            // failed fetch, denies access without asking for consent.
            false
        }
    }

    abstract suspend fun requestUserConsent() : Boolean
}
