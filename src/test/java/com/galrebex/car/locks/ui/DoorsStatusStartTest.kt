package com.galrebex.car.locks.ui

import app.resources2.StringResourceIds
import com.galrebex.car.CarScreens.carStates
import com.galrebex.car.CarScreens.online
import com.galrebex.car.CarScreens.openCard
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
 * jobs.md 7 "Locks, doors, windows & signals", job "See doors/windows/sunroof/hood/tailgate status": signed in on an
 * online device, the home screen's lock card opens the lock screen, which shows the car's state as the car cloud's
 * exterior service gives it (ExteriorService over TLS): locked, with two windows and the sunroof open.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["start.locks.exterior"],
)
class DoorsStatusStartTest {

    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun theLockScreenShowsTheCarsLockAndOpenWindows() {
        start.carStates(
            """{"${AppStart.FIRST_VIN}":{"centralLock":"LOCKED","frontLeftWindow":"OPEN","rearRightWindow":"OPEN","sunroof":"OPEN"}}""",
        )
        val activity = start.start().signIn().also { it.online() }.openTabs()
        val expected = listOf(StringResourceIds.locks_lockStatus_locked, StringResourceIds.doors_details_windows_sunroof)
            .map { activity.getString(it) }

        val screen = start.openCard<LorlaZoView>(activity, activity.getString(StringResourceIds.doors_title))

        start.waitFor { AppStart.texts(screen.requireView()).takeIf { it.containsAll(expected) } }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
