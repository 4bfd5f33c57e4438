/*
 * Lists three delegation states: unknown, authorised, or delegation still required.
 */
package se.evtanor.vcc.carsharing.models

enum class AccessDelegationStatus {
    UNKNOWN,
    AUTHORISED,
    DELEGATION_REQUIRED
}
