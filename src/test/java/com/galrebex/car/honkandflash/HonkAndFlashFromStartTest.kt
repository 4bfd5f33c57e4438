package com.galrebex.car.honkandflash

import android.view.View
import app.bottomtabbar.ids.Ids
import app.resources2.StringResourceIds
import com.galrebex.car.CarScreens.carStates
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
 * jobs.md 7 "Locks, doors, windows & signals", job "Honk & flash / flash only": signed in with the map tab on, the map
 * tab's "my car" section (the map-my-car scope of the selected car) sends its flash to the car cloud (stubs/carcloud,
 * gRPC HonkFlash over TLS), whose SENT, DELIVERED, SUCCESS stream the app shows as the lights' flash; to a car that the
 * car cloud has offline, the honk and flash is shown as failed.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.car.honkandflash"],
)
class HonkAndFlashFromStartTest {

    private val start = AppStart(flags = AppStart.flags("SupportsMapTab", "SupportsC3HonkAndFlash"))
    private val watch = CoroutineScope(Dispatchers.Default)

    @After
    fun tearDown() {
        watch.cancel()
        start.stop()
    }

    @Test
    fun theMapTabsFlashButtonFlashesTheLights() {
        start.carStates("""{"${AppStart.SECOND_VIN}":{"availability":"UNAVAILABLE"}}""")
        val activity = start.start().signIn().openTabs()
        val service = start.koin.get<HonkAndFlashService>()
        val seen = Collections.synchronizedList(mutableListOf<Signal>())
        val offline = Collections.synchronizedList(mutableListOf<Signal>())
        watch.launch { service.observeStatus(AppStart.FIRST_VIN).collect { seen += it } }
        watch.launch { service.observeStatus(AppStart.SECOND_VIN).collect { offline += it } }

        activity.findViewById<View>(Ids.bottom_tab_bar_relativelayout_wrapper_drive).performClick()
        val flash = activity.getString(StringResourceIds.mapTab_flash)
        start.waitFor { AppStart.click(activity.window.decorView, flash).takeIf { it } }
        service.honkAndFlash(AppStart.SECOND_VIN)
        start.waitFor { seen.takeIf { HonkFlashSignal.Flash in it } }
        runCatching { start.waitFor { offline.takeIf { HonkAndFlashAction.HonkAndFlash in it } } }

        assertTrue(offline.toString(), offline.contains(HonkAndFlashAction.HonkAndFlash))
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
