/*
 * Gives FragmentRegistry one extension call that adds two navigation registrations to the same
 * registry, in a fixed order.
 */
package com.galrebex.service.booking.ui.views

import Uo.FragmentRegistry
import app.booking.di2.registerRetailerDetailsDestination
import com.galrebex.service.booking.ui.views.upcomingservices.registerScreen

fun FragmentRegistry.bindNavigation() {
    registerScreen()
    registerRetailerDetailsDestination()
}
