package se.evtanor.vcc.servicebooking.view.fragments.thankyou

import com.galrebex.presentation.Navigator
import com.galrebex.presentation.ScreenCloser

/**
 * Leaving the thank-you page is going back through the activity's navigator.
 */
class ThankYouNavigation(private val navigator: Navigator) : Navigator by navigator, ScreenCloser {
    override fun close() = navigator.navigateBack()
}
