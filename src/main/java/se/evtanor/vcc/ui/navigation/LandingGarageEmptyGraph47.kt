/*
 * No-op callback: accepts any receiver, null included, and does nothing.
 */
package se.evtanor.vcc.ui.navigation

internal object LandingGarageEmptyGraph47 : (Any?) -> Unit {
    override fun invoke(receiver: Any?) = Unit
}
