package com.galrebex.car.windowsandsunroof.windows

import com.google.gson.JsonParser
import java.io.File
import java.util.Collections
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

/**
 * jobs.md 7 "Locks, doors, windows & signals", job "Close windows / sunroof remotely": signed in with the windows
 * open and the tabs open, the closing that the lock screen's close-windows action sends (the app's
 * WindowsControlRepository from its Koin graph: the lock screen's button is not reached in Robolectric) goes to the
 * car cloud (stubs/carcloud, gRPC over TLS), which closes every window in the car's data, and the app's windows status
 * settles back to idle; for a car that the car cloud has offline it shows the close-windows error.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.car.windowsandsunroof.windows"],
)
class CloseWindowsFromStartTest {

    private val start = AppStart()
    private val watch = CoroutineScope(Dispatchers.Default)

    @After
    fun tearDown() {
        watch.cancel()
        start.stop()
    }

    @Test
    fun closingTheWindowsClosesThemInTheCarCloud() {
        val states = File(start.data, "carstates.json")
        states.writeText("""{"${AppStart.FIRST_VIN}":{"frontLeftWindow":"OPEN","rearRightWindow":"OPEN"},"${AppStart.SECOND_VIN}":{"availability":"UNAVAILABLE"}}""")
        start.start().signIn()
        start.openTabs()
        val windows = start.koin.get<WindowsControlRepository>()
        val seen = Collections.synchronizedList(mutableListOf<WindowsInvocationState>())
        val offline = Collections.synchronizedList(mutableListOf<WindowsInvocationState>())
        watch.launch { windows.getWindowsInvocationStatus(AppStart.FIRST_VIN).collect { seen += it } }
        watch.launch { windows.getWindowsInvocationStatus(AppStart.SECOND_VIN).collect { offline += it } }

        windows.closeWindowsControl(AppStart.FIRST_VIN)
        windows.closeWindowsControl(AppStart.SECOND_VIN)
        start.idle(3)

        val car = JsonParser.parseString(states.readText()).asJsonObject.getAsJsonObject(AppStart.FIRST_VIN)
        assertEquals("CLOSED", car.get("frontLeftWindow").asString)
        assertEquals("CLOSED", car.get("rearRightWindow").asString)
        assertEquals(seen.toString(), IdleWindowsStatus, seen.last())
        assertEquals(offline.toString(), WindowsCommand.CloseWindows, offline.last())
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
