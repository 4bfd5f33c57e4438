/*
 * Navigator calls are delegated to the wrapped navigator, and close steps back through it. Only
 * navigateToFeedbackSent uses the second, fragment navigator.
 */
package se.evtanor.vcc.servicebooking.view.fragments.feedbackvalet

import com.galrebex.presentation.Navigator
import com.galrebex.presentation.ScreenCloser
import com.galrebex.service.booking.ui.navigation.Navigator2
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.view.fragments.DsbFeedbackConfirmationValetFragment

/**
 * Back through the activity's navigator; a sent feedback opens the valet feedback confirmation.
 */
class FeedbackValetNavigation(
    private val navigator: Navigator,
    private val fragmentNavigator: Navigator2,
) : Navigator by navigator, ScreenCloser {

    override fun close() = navigator.navigateBack()

    /**
     * Builds a new confirmation fragment on each call and shows it under the valet confirmation
     * screen name.
     */
    fun navigateToFeedbackSent() = fragmentNavigator.showFragment(
        DsbFeedbackConfirmationValetFragment.newInstance(),
        ScreenNames.FEEDBACK_CONFIRMATION_VALET.value,
    )
}
