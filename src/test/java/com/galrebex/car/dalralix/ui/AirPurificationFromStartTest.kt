package com.galrebex.car.dalralix.ui

import app.resources2.StringResourceIds
import bravenor.DalraLixStatus
import com.galrebex.car.CarScreens
import com.galrebex.car.CarScreens.carStates
import com.galrebex.car.CarScreens.online
import com.galrebex.car.CarScreens.openCard
import com.galrebex.car.CarScreens.tap
import com.galrebex.car.CarScreens.waitForState
import com.galrebex.car.dalralix.data.manager.DalraLixDataManagerImpl
import com.galrebex.car.dalralix.ui.main.DalraLixView
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import logging4.LoggerHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 6 "Climate & air", job "Air quality inside/outside, pollen, purify cabin (pre-cleaning)": signed in on an
 * online device, the home screen's air purification card opens its screen, whose start goes to the car cloud
 * (stubs/carcloud, PreCleaning over TLS), which runs the pre-cleaning in the car's data; the screen's status
 * (PreCleaningService) follows, and the screen then offers to stop it.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.car.dalralix.ui"],
)
class AirPurificationFromStartTest {

    // A car with air purification; the car cloud serves it where the app backend turns on its commands
    // (SupportsC3AirPurification) and its status (SupportAirCleaning).
    private val start = AppStart(
        cars = CarScreens.cars(""""supportsDalraLix":true"""),
        flags = AppStart.flags("SupportsC3AirPurification", "SupportAirCleaning"),
    )

    @After
    fun tearDown() = start.stop()

    @Test
    fun theAirPurificationScreenRunsPreCleaningInTheCarCloud() {
        start.carStates("""{"${AppStart.FIRST_VIN}":{"preCleaning":"OFF"}}""")
        val activity = start.start().signIn().also { it.online() }.openTabs()

        val screen = start.openCard<DalraLixView>(activity, activity.getString(StringResourceIds.dalraLix_title))
        start.tap(screen, activity.getString(StringResourceIds.dalraLix_start))
        start.waitForState("preCleaning", "RUNNING")
        start.waitFor { AppStart.texts(screen.requireView()).takeIf { activity.getString(StringResourceIds.dalraLix_stop) in it } }

        // A state asked for once its inputs are loaded gets their first snapshot, even from a scope that runs it at once.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val koin = start.koin
        val state = DalraLixDataManagerImpl(koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), LoggerHolder.getDefaultLogger(), scope)
            .getState(Vin(AppStart.FIRST_VIN)).value
        scope.cancel()
        assertTrue("$state", state is DalraLixStatus.Available)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
