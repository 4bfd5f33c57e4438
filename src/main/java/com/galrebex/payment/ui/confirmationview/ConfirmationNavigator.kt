/*
 * Turns a confirmation button into navigation. Back closes the screen through the wrapped
 * ScreenCloser, while Done and Close both pop the back stack to the button's destination tag.
 */
package com.galrebex.payment.ui.confirmationview

import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

internal class ConfirmationNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController
) : ScreenCloser {

    fun handleButton(confirmationButton: ConfirmationButton) {
        when (confirmationButton) {
            is ConfirmationButton.Back -> close()
            is ConfirmationButton.Done ->
                navigation.popBackStackToTag(confirmationButton.destination, confirmationButton.isInclusive)

            is ConfirmationButton.Close ->
                navigation.popBackStackToTag(confirmationButton.destination, confirmationButton.isInclusive)
        }
    }

    /**
     * Delegates to the injected ScreenCloser, which is also where the Back button ends up.
     */
    override fun close() {
        backNavigation.close()
    }
}
