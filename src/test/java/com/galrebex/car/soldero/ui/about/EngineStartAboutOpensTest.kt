package com.galrebex.car.soldero.ui.about

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.galrebex.navigation.destinations.car.soldero.SoldeRoAboutViewDestination
import Uo.NavigationController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.ui.Tabs
import se.evtanor.vcc.ui.fragments.root.RootFragment

/**
 * jobs.md 8, "About remote start": signed in with a car from the car cloud stand-in, the home tab's navigator opens
 * the remote start information screen as the engine start screen's info button does (SoldeRoAuthenticator); its view
 * scope builds the orchestrator with the screen's own propulsion state, and the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["start.soldero.about"],
)
class EngineStartAboutOpensTest {

    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    @Test
    fun theInformationScreenOpensFromTheHomeTab() {
        val activity = start.start().signIn().also { ShadowChoreographer.setPaused(true) }.openTabs()
        val home = activity.supportFragmentManager.findFragmentByTag(Tabs.HOME_TAB.toString()) as RootFragment

        home.scope.get<NavigationController>().navigateTo(SoldeRoAboutViewDestination)
        start.idle(4)

        val about = activity.supportFragmentManager.all().filterIsInstance<SoldeRoAboutView>().single()
        assertTrue(about.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
        assertTrue(AppStart.texts(about.requireView()).isNotEmpty())
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
