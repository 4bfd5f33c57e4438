/*
 * Turns consent screen actions into navigation: closing is delegated to backNavigation,
 * openDisclaimer closes this screen and then navigates to the details destination with the URL,
 * and sendEmail passes the address to EmailNavigation.composeEmail.
 */
package com.galrebex.insurance.ui.carparksales.consentview

import com.galrebex.navigation.destinations.insurance.PelroToDetailsDestination
import com.galrebex.presentation.EmailNavigation
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

class ConsentNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
    private val emailNavigation: EmailNavigation,
) : ScreenCloser by backNavigation {
    fun openDisclaimer(salesUrl: String) {
        close()
        navigation.navigateTo(
            PelroToDetailsDestination(
                salesUrl = salesUrl,
            ),
        )
    }

    fun sendEmail(email: String) {
        emailNavigation.composeEmail(emailAddress = email)
    }
}
