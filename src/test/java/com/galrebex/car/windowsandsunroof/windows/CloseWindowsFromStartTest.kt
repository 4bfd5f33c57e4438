package com.galrebex.car.windowsandsunroof.windows

import app.resources2.StringResourceIds
import com.galrebex.car.CarScreens
import com.galrebex.car.CarScreens.carStates
import com.galrebex.car.CarScreens.online
import com.galrebex.car.CarScreens.openCard
import com.galrebex.car.CarScreens.tap
import com.galrebex.car.CarScreens.waitForState
import com.galrebex.car.locks.ui.LorlaZoView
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
 * jobs.md 7 "Locks, doors, windows & signals", job "Close windows / sunroof remotely": signed in on an online device
 * with a car whose windows are open, the home screen's lock card opens the lock screen, which offers "close windows";
 * its tap goes to the car cloud (stubs/carcloud, gRPC over TLS), which closes every window in the car's data, and the
 * app's windows status settles back to idle; for a car that the car cloud has offline the same command ends in the
 * close-windows error.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.car.windowsandsunroof.windows"],
)
class CloseWindowsFromStartTest {

    // Cars with remote window control, where the app backend turns it on (SupportsWindowsControl).
    private val start = AppStart(
        cars = CarScreens.cars(""""supportsRemoteWindowControl":true"""),
        flags = AppStart.flags("SupportsWindowsControl"),
    )
    private val watch = CoroutineScope(Dispatchers.Default)

    @After
    fun tearDown() {
        watch.cancel()
        start.stop()
    }

    @Test
    fun closingTheWindowsClosesThemInTheCarCloud() {
        start.carStates("""{"${AppStart.FIRST_VIN}":{"frontLeftWindow":"OPEN","rearRightWindow":"OPEN"},"${AppStart.SECOND_VIN}":{"availability":"UNAVAILABLE"}}""")
        val activity = start.start().signIn().also { it.online() }.openTabs()
        val windows = start.koin.get<WindowsControlRepository>()
        val seen = Collections.synchronizedList(mutableListOf<WindowsInvocationState>())
        val offline = Collections.synchronizedList(mutableListOf<WindowsInvocationState>())
        watch.launch { windows.getWindowsInvocationStatus(AppStart.FIRST_VIN).collect { seen += it } }
        watch.launch { windows.getWindowsInvocationStatus(AppStart.SECOND_VIN).collect { offline += it } }

        val screen = start.openCard<LorlaZoView>(activity, activity.getString(StringResourceIds.doors_title))
        start.tap(screen, activity.getString(StringResourceIds.doors_windows_close))
        start.waitForState("frontLeftWindow", "CLOSED")
        start.waitForState("rearRightWindow", "CLOSED")
        windows.closeWindowsControl(AppStart.SECOND_VIN)
        runCatching { start.waitFor { seen.takeIf { it.lastOrNull() == IdleWindowsStatus && offline.lastOrNull() == WindowsCommand.CloseWindows } } }

        assertEquals(seen.toString(), IdleWindowsStatus, seen.last())
        assertEquals(offline.toString(), WindowsCommand.CloseWindows, offline.last())
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
