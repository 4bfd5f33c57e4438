package se.evtanor.vcc.servicebooking.view.fragments.deliveryconfirmation

import com.galrebex.presentation.Navigator
import com.galrebex.presentation.ScreenCloser
import com.galrebex.service.booking.ui.navigation.Navigator2 as FragmentNavigator
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.view.fragments.thankyou.ThankYouView

/**
 * From the delivery confirmation: back to the time slots (the time), back to the delivery schedule
 * (address and note), or on to the thank-you page once the delivery is booked.
 */
class DeliveryConfirmationNavigation(
    private val navigator: Navigator,
    private val fragmentNavigator: FragmentNavigator,
) : Navigator by navigator, ScreenCloser {

    override fun close() = navigator.navigateBack()

    fun navigateToSchedule() = navigator.navigateBack()

    // Pops the time slots page with this one, so the delivery schedule shows again.
    fun navigateToDetails() = fragmentNavigator.popBackStack(ScreenNames.DELIVERY_TIME_SLOTS_SCREEN.value)

    fun showConfirmation() = fragmentNavigator.showFragment(ThankYouView(), ScreenNames.THANKS.value)
}
