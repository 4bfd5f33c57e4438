package com.galrebex.car.honkandflash

import java.io.File
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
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
 * jobs.md 7 "Locks, doors, windows & signals", job "Honk & flash / flash only": signed in with the tabs open, the flash
 * that the map-my-car screen's flash button sends (its use case's service, HonkAndFlashService, taken from the app's
 * Koin graph: the screen's MapMyCarDestination scope is not reached in Robolectric) goes to the car cloud
 * (stubs/carcloud, gRPC over TLS), whose SENT, DELIVERED, SUCCESS stream the app shows as the lights' flash; to a car
 * that the car cloud has offline, the honk and flash is shown as failed.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.car.honkandflash"],
)
class HonkAndFlashFromStartTest {

    private val start = AppStart()
    private val watch = CoroutineScope(Dispatchers.Default)

    @After
    fun tearDown() {
        watch.cancel()
        start.stop()
    }

    @Test
    fun flashingTheLightsShowsTheCarCloudsAnswer() {
        File(start.data, "carstates.json").writeText("""{"${AppStart.SECOND_VIN}":{"availability":"UNAVAILABLE"}}""")
        start.start().signIn()
        start.openTabs()
        val service = start.koin.get<HonkAndFlashService>()
        val seen = Collections.synchronizedList(mutableListOf<Signal>())
        val offline = Collections.synchronizedList(mutableListOf<Signal>())
        watch.launch { service.observeStatus(AppStart.FIRST_VIN).collect { seen += it } }
        watch.launch { service.observeStatus(AppStart.SECOND_VIN).collect { offline += it } }

        service.flash(AppStart.FIRST_VIN)
        service.honkAndFlash(AppStart.SECOND_VIN)
        start.idle(3)

        assertTrue(seen.toString(), seen.contains(HonkFlashSignal.Flash))
        assertTrue(offline.toString(), offline.contains(HonkAndFlashAction.HonkAndFlash))
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
