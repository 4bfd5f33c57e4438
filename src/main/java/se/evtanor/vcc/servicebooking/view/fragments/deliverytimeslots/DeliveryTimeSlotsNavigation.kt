/*
 * Every Navigator call is delegated to the wrapped navigator, and close steps back through it.
 * Going forward uses the second, fragment navigator instead.
 */
package se.evtanor.vcc.servicebooking.view.fragments.deliverytimeslots

import com.galrebex.presentation.Navigator
import com.galrebex.presentation.ScreenCloser
import com.galrebex.service.booking.ui.navigation.Navigator2 as FragmentNavigator
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.view.fragments.deliveryconfirmation.DeliveryConfirmationView

/**
 * Back to the delivery schedule, or on to the confirmation of the delivery.
 */
class DeliveryTimeSlotsNavigation(
    private val navigator: Navigator,
    private val fragmentNavigator: FragmentNavigator,
) : Navigator by navigator, ScreenCloser {

    override fun close() = navigator.navigateBack()

    /**
     * Builds a new DeliveryConfirmationView on each call and shows it under the delivery
     * confirmation screen name.
     */
    fun openNextScreen() =
        fragmentNavigator.showFragment(DeliveryConfirmationView(), ScreenNames.DELIVERY_CONFIRMATION_SCREEN.value)
}
