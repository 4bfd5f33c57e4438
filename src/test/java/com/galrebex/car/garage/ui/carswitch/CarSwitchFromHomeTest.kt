package com.galrebex.car.garage.ui.carswitch

import app.session.AppModeFlowSupplier
import car.mode.CarMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.application.Windows

/**
 * jobs.md section 3 (garage, car list & car management), job "Switch car (sheet)": from the tabs screen after the
 * README start, with the account's two cars and the remote configuration SupportsCarSwitchOnHomeTab served, the home
 * header's car name (its chevron) opens the car switch sheet, which lists both cars; the other car tapped becomes the
 * app's car, and the app restarts with its home screen.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["start.garage.carswitch"])
class CarSwitchFromHomeTest {
    private val start = AppStart(flags = AppStart.flags("SupportsCarSwitchOnHomeTab"))

    @After
    fun tearDown() = start.stop()

    @Test
    fun theHeaderOpensTheSheetAndTheTappedCarBecomesTheAppsCar() {
        start.start().signIn().openTabs()
        // The title's chevron (described "select car"), shown while there is another car to switch to.
        runCatching { start.waitFor { Windows.click("select car") } }
            .onFailure { throw AssertionError("${Windows.texts()}", it) }
        runCatching { start.waitFor { Windows.layOut(); Windows.click("2024 Borealis 60", topmost = true) } }
            .onFailure { throw AssertionError("${Windows.texts()}", it) }
        start.waitFor { (start.koin.get<AppModeFlowSupplier>()().value as? CarMode)?.takeIf { it.vin.value == AppStart.SECOND_VIN } }
        // The app restarts with it (the legacy tabs' way to end a switch) and its home shows the car.
        start.waitFor { shadowOf(start.app).nextStartedActivity?.component }
        val home = start.openTabs()
        runCatching { start.waitFor { AppStart.texts(home).takeIf { "2024 Borealis 60" in it } } }
            .onFailure { throw AssertionError("${AppStart.texts(home)}", it) }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
