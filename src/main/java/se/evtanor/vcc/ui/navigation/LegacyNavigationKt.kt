/*
 * Adds a factory on the NavigationController companion so callers get a controller backed by
 * LegacyNavigator without depending on that internal class.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.WebBrowserNavigation
import com.galrebex.service.booking.ui.navigation.BookingNavigation
import Uo.FragmentRegistry
import Uo.NavigationController

/**
 * Arguments are passed unchanged and in the same order to the LegacyNavigator constructor.
 */
fun NavigationController.Companion.create(
    navigationGraph: FragmentRegistry,
    androidScreenHelper: AndroidScreenHelper,
    webBrowserNavigation: WebBrowserNavigation,
    serviceBookingModNavigation: BookingNavigation,
): NavigationController =
    LegacyNavigator(
        navigationGraph,
        androidScreenHelper,
        webBrowserNavigation,
        serviceBookingModNavigation,
    )
