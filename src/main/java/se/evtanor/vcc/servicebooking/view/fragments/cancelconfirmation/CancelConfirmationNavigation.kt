package se.evtanor.vcc.servicebooking.view.fragments.cancelconfirmation

import com.galrebex.presentation.Navigator
import com.galrebex.presentation.ScreenCloser

/** Done and back both leave the confirmation for the screen below. */
class CancelConfirmationNavigation(
    private val navigator: Navigator,
) : Navigator by navigator, ScreenCloser {

    override fun close() = navigator.navigateBack()

    fun dismiss() = navigator.navigateBack()
}
