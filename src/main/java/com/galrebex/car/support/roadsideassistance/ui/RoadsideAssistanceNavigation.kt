/*
 * Performs the screen's outgoing navigation: placing a phone call, opening the online assistance
 * link in a web view destination, and closing the screen through the delegated ScreenCloser.
 */
package com.galrebex.car.support.roadsideassistance.ui

import com.galrebex.navigation.destinations.support.RoadAssistanceUrgentlyWebViewDestination
import com.galrebex.presentation.AlertDialogProvider
import com.galrebex.presentation.PhoneDialer
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

/**
 * Every ScreenCloser member is forwarded to backNavigation through Kotlin class delegation.
 */
class RoadsideAssistanceNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
    private val androidDialogHelper: AlertDialogProvider,
    private val phoneNavigation: PhoneDialer,

    ) : ScreenCloser by backNavigation {
    /**
     * Any exception thrown by dialNumber is caught and returned as Result.failure instead of
     * propagating, so callers must inspect the Result.
     */
    fun callNumber(phoneNumber: String): Result<Unit> = kotlin.runCatching {
        phoneNavigation.dialNumber(phoneNumber)
    }

    fun openUrgentlyLink(urgentlyLink: String) {
        navigation.navigateTo(RoadAssistanceUrgentlyWebViewDestination(urgentlyLink))
    }
}
