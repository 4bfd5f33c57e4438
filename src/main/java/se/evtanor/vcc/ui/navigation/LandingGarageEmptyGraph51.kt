/*
 * No-op callback: ignores whatever receiver it gets, null included, returning Unit.
 */
package se.evtanor.vcc.ui.navigation

internal object LandingGarageEmptyGraph51 : (Any?) -> Unit {
    override fun invoke(receiver: Any?) = Unit
}
