/*
 * Adds four screens to a NavGraphBuilder, each pairing a destination class with a factory lambda
 * that builds the view shown for it. The details and release-notes factories read the vehicle
 * identifier from the destination they receive and pass it on. The two OTA factories ignore the
 * destination and build their views with no arguments.
 */
package com.galrebex.car.software.ui

import com.galrebex.car.software.ui.ota.inbox.updateavailable.OtaUpdateAvailableView
import com.galrebex.car.software.ui.ota.installnow.OtaInstallNowView
import com.galrebex.car.software.ui.releasenotes.ReleaseNotesView
import com.galrebex.car.software.ui.softwaredetails.CarSoftwareDetailsView
import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.car.software.CarSoftwareDetailsDestination
import com.galrebex.navigation.destinations.car.software.OtaInstallNowDestination
import com.galrebex.navigation.destinations.car.software.OtaUpdatesAvailableDestination
import com.galrebex.navigation.destinations.car.software.ReleaseNotesDestination

fun NavGraphBuilder.addCarSoftwareDetailsEntry() {
    // This assumes fragment() passes only the registered destination class; any other type
    // would throw ClassCastException.
    fragment(CarSoftwareDetailsDestination::class) { destination ->
        CarSoftwareDetailsView.createFor(destination.vin.value)
    }
}

/**
 * Unlike the details entry, this passes the vin object itself rather than its value property.
 */
fun NavGraphBuilder.addReleaseNotesEntry() {
    fragment(ReleaseNotesDestination::class) { destination ->
        ReleaseNotesView.createFor(destination.vin)
    }
}

/**
 * The lambda ignores its destination argument, so nothing the destination carries reaches the
 * view.
 */
fun NavGraphBuilder.addOtaUpdatesAvailableEntry() {
    fragment(OtaUpdatesAvailableDestination::class) {
        OtaUpdateAvailableView()
    }
}

fun NavGraphBuilder.addOtaInstallNowEntry() {
    fragment(OtaInstallNowDestination::class) {
        OtaInstallNowView()
    }
}
