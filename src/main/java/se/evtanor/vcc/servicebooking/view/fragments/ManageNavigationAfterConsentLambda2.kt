/*
 * A function object that, when invoked, sends the given activity back to its start screen.
 */
package se.evtanor.vcc.servicebooking.view.fragments

import se.evtanor.vcc.servicebooking.view.ServiceBookingMainActivity

internal class ManageNavigationAfterConsentLambda2(
    private val activity: ServiceBookingMainActivity
) : () -> Unit {

    override fun invoke() {
        activity.navigateToStart()
    }
}
