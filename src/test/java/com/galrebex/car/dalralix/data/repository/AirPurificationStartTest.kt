package com.galrebex.car.dalralix.data.repository

import app.dalralix.error.DalraLixInvocationError
import com.galrebex.car.dalralix.data.entity.ActionInvocationType
import com.galrebex.car.dalralix.data.manager.DalraLixDependenciesStatusManager
import com.galrebex.car.dalralix.data.manager.DalraLixInvocationManager
import com.galrebex.car.information.domain.entity.Vin
import com.google.gson.JsonParser
import dalralix.repository.VinStatusRepository
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import standins.replaceText

/**
 * jobs.md 6 "Climate & air", job "Air quality inside/outside, pollen, purify cabin (pre-cleaning)": signed in with the
 * tabs open and the car's climate running in the car cloud (stubs/carcloud), the cabin purification that the
 * air-quality screen starts (its VinStatusRepository from the app's Koin graph) is refused with a start error and sends
 * nothing to the car; once the climate has stopped, the same start runs the pre-cleaning in the car's data.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.car.dalralix.data.repository"],
)
class AirPurificationStartTest {

    // A car with air purification and parking climate, which the app backend's flags turn on for the car cloud.
    private val start = AppStart(
        cars = "[" + AppStart.car(AppStart.FIRST_VIN, "Aurora 40", "2023").removeSuffix("}") +
            ""","supportsDalraLix":true,"supportsParkingSolveza":true}]""",
        flags = AppStart.flags("SupportsC3AirPurification", "SupportsC3ParkingClimate"),
    )
    private val watch = CoroutineScope(Dispatchers.Default)

    @After
    fun tearDown() {
        watch.cancel()
        start.stop()
    }

    private val states get() = File(start.data, "carstates.json")

    private fun preCleaning() =
        JsonParser.parseString(states.readText()).asJsonObject.getAsJsonObject(AppStart.FIRST_VIN).get("preCleaning").asString

    @Test
    fun startIsRefusedWhileClimateRunsAndRunsPreCleaningOnceItStopped() {
        val vin = Vin(AppStart.FIRST_VIN)
        val ending = System.currentTimeMillis() / 1000 + 1800
        states.writeText("""{"${vin.value}":{"preCleaning":"OFF","climatization":"RUNNING","climatizationEndingAt":$ending}}""")
        start.start().signIn().openTabs()
        val dependencies = start.koin.get<DalraLixDependenciesStatusManager>()
        var blocked: Boolean? = null
        // While the air-quality screen shows, it keeps observing what may block a start.
        watch.launch { dependencies.isEnabled(vin).collect { blocked = it } }
        start.waitFor { blocked?.takeIf { it } }

        start.koin.get<VinStatusRepository>().cancelUpdates(vin.value)
        val refused = start.waitFor { start.koin.get<DalraLixInvocationManager>().getInvocationStatus(vin).value }
        assertEquals(DalraLixInvocationError(ActionInvocationType.START), refused)
        start.idle(2)
        assertEquals("OFF", preCleaning())

        // The climate stops in the car (its state edited in the car cloud's data), and the start goes through.
        states.replaceText("""{"${vin.value}":{"preCleaning":"OFF","climatization":"OFF"}}""")
        start.waitFor { blocked?.takeIf { !it } }
        start.koin.get<VinStatusRepository>().cancelUpdates(vin.value)
        start.waitFor { preCleaning().takeIf { it == "RUNNING" } }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
