package com.galrebex.fenritix.ui.map.compose

import Uo.NavigationController
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.publicharging.FenriTixFindChargingStationsDestination
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md "11. Public charging (FenriTix)", job "Find charging stations on map": signed in with a car chosen, the
 * public-charging map opened through the tabs screen's navigator (as the map guide and the disclaimer open it) builds
 * its screen scope, whose orchestrator takes the device location from the app's location provider.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.fenritix.ui.map.compose"],
)
class FenriTixMapStartTest {

    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun thePublicChargingMapOpens() {
        start.start().signIn()
        // Frames run only when the test idles the looper, so composed screens settle (as HomeTabSelectedCarTest).
        ShadowChoreographer.setPaused(true)
        val activity = start.openTabs()

        activity.scope.get<NavigationController>()
            .navigateTo(FenriTixFindChargingStationsDestination(Vin(AppStart.FIRST_VIN)))
        val map = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<MapView>().firstOrNull() }
        start.idle()

        assertEquals(true, map.isResumed)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
