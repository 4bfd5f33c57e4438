/*
 * Two follow-up outcomes: NoMoreAction, or PullTrunkHandle as a further step.
 */
package se.evtanor.vcc.vehicle.entities

enum class UpdateAction {
    NoMoreAction,
    PullTrunkHandle
}
