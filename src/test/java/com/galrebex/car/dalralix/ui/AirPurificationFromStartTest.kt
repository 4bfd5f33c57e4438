package com.galrebex.car.dalralix.ui

import com.google.gson.JsonParser
import dalralix.repository.VinStatusRepository
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 6 "Climate & air", job "Air quality inside/outside, pollen, purify cabin (pre-cleaning)": signed in with the
 * tabs open, the cabin purification that the air-quality screen's start sends (its VinStatusRepository from the app's
 * Koin graph: the air-quality screen is not reached in Robolectric) goes to the car cloud (stubs/carcloud, PreCleaning
 * over TLS), which runs the pre-cleaning in the car's data.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.car.dalralix.ui"],
)
class AirPurificationFromStartTest {

    // A car with air purification; the car cloud serves it where the app backend turns it on (SupportsC3AirPurification).
    private val start = AppStart(
        cars = "[" + AppStart.car(AppStart.FIRST_VIN, "Aurora 40", "2023").removeSuffix("}") + ""","supportsDalraLix":true}]""",
        flags = AppStart.flags("SupportsC3AirPurification"),
    )

    @After
    fun tearDown() = start.stop()

    @Test
    fun purifyingTheCabinRunsPreCleaningInTheCarCloud() {
        val states = File(start.data, "carstates.json")
        states.writeText("""{"${AppStart.FIRST_VIN}":{"preCleaning":"OFF"}}""")
        start.start().signIn()
        start.openTabs()

        // The repository's start (named cancelUpdates in this version) is what the screen's start calls.
        start.koin.get<VinStatusRepository>().cancelUpdates(AppStart.FIRST_VIN)
        start.idle(3)

        val car = JsonParser.parseString(states.readText()).asJsonObject.getAsJsonObject(AppStart.FIRST_VIN)
        assertEquals("RUNNING", car.get("preCleaning").asString)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
