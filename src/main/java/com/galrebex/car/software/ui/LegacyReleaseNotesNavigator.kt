package com.galrebex.car.software.ui

import androidx.fragment.app.Fragment
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.ui.releasenotes.ReleaseNotesView
import releasenotes.MaintenanceNavigation

/**
 * Opens the release notes screen of one car, built the same way as the release notes
 * destination's entry (CarSoftwareNavigationEntry.addReleaseNotesEntry).
 */
internal class LegacyReleaseNotesNavigator : MaintenanceNavigation {

    override fun releaseNotesDestination(vin: Vin): Fragment = ReleaseNotesView.createFor(vin)
}

fun MaintenanceNavigation.Companion.create(): MaintenanceNavigation = LegacyReleaseNotesNavigator()
