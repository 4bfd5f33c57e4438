package se.evtanor.vcc.carsharing.auth

import delegation.AccessDelegationConstraints
import java.util.Date

/**
 * Whether a call needs delegated access, and for which date the delegation must hold.
 */
class DelegationConstraints(private val constraints: AccessDelegationConstraints) {
    val isEnabled: Boolean get() = constraints.isEnabled

    fun date(): Date = constraints.date
}
