package se.evtanor.vcc.servicebooking.view.fragments.consent

/**
 * What the hosting activity asks of the consent screen when back is pressed while consent is the
 * only screen on the back stack.
 */
interface ConsentEvents {
    fun onBackRequested()
}
