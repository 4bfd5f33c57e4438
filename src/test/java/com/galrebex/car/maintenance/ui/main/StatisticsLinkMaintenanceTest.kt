package com.galrebex.car.maintenance.ui.main

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md section 1, links: the `/statistics` link, run by the tabs screen, opens the maintenance screen of the
 * selected car (its legacy fragment, which takes its orchestrator from its own scope).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["start.link.statistics"])
class StatisticsLinkMaintenanceTest {
    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun theStatisticsLinkOpensTheSelectedCarsMaintenance() {
        start.start().signIn()
        start.app.linkUri = Uri.parse("https://vehicleapp.example/statistics")

        val tabs = start.openTabs()

        val maintenance = shown(tabs.supportFragmentManager).filterIsInstance<MaintenanceView>().single()
        assertEquals(AppStart.FIRST_VIN, MaintenanceView.extractVin(maintenance.requireArguments()))
        // Its orchestrator, from the fragment's own scope, is the screen's.
        assertEquals(true, maintenance.orchestrator is MaintenanceViewOrchestrator)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
