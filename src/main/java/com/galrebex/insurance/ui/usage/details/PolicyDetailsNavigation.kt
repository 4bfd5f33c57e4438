/*
 * Collects the screen's exits: back, open a URL in custom tabs, close, dial a number and compose
 * an email. Each one forwards to exactly one injected helper. The class also implements
 * ScreenCloser itself, so it can be passed wherever a ScreenCloser is expected.
 */
package com.galrebex.insurance.ui.usage.details

import com.galrebex.navigation.destinations.web.CustomTabsDestination
import com.galrebex.presentation.EmailNavigation
import com.galrebex.presentation.PhoneDialer
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

internal class PolicyDetailsNavigation(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser,
    private val phoneNavigation: PhoneDialer,
    private val emailNavigation: EmailNavigation,
    private val previousRoute: String,
) : ScreenCloser {
    fun navigateBack() {
        // Pops to the tag held in previousRoute. The modules supply that tag from the destination
        // or from the fragment arguments.
        navigation.popBackStackToTag(previousRoute, false)
    }

    fun openUrl(url: String) =
        navigation.navigateTo(
            destination = CustomTabsDestination(url = url),
        )

    /**
     * Unlike navigateBack, this goes through the ScreenCloser rather than popping the back stack
     * to a tag.
     */
    override fun close() = backNavigation.close()

    fun dialPhone(phoneNumber: String) = phoneNavigation.dialNumber(phoneNumber)

    fun sendEmail(email: String) = emailNavigation.composeEmail(email)
}
