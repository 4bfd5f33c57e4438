package com.galrebex.car.locks.ui

import app.resources2.StringResourceIds
import com.galrebex.car.CarScreens.carStates
import com.galrebex.car.CarScreens.online
import com.galrebex.car.CarScreens.openCard
import com.galrebex.car.CarScreens.passBiometricPrompt
import com.galrebex.car.CarScreens.secureDevice
import com.galrebex.car.CarScreens.tap
import com.galrebex.car.CarScreens.waitForState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 7 "Locks, doors, windows & signals", job "Lock / unlock car": signed in with a car that the car cloud
 * stand-in has locked, on an online device with a screen lock, the home screen's lock card opens the lock screen, which
 * offers its main action, unlock, and no second lock; a tap on it, passed through the biometric prompt, unlocks the
 * car in the car cloud (gRPC Unlock over TLS), and the screen then offers lock, whose tap locks it again.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["start.locks"],
)
class LockScreenActionsTest {

    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun theLockScreenUnlocksAndLocksTheCar() {
        start.carStates("""{"${AppStart.FIRST_VIN}":{"centralLock":"LOCKED"}}""")
        val activity = start.start().signIn().also { it.secureDevice(); it.online() }.openTabs()
        val unlock = activity.getString(StringResourceIds.locks_unlockButtonLabel)
        val lock = activity.getString(StringResourceIds.locks_lockButtonLabel)

        val screen = start.openCard<LorlaZoView>(activity, activity.getString(StringResourceIds.doors_title))
        start.waitFor { AppStart.texts(screen.requireView()).takeIf { unlock in it } }
        assertFalse(lock in AppStart.texts(screen.requireView()))
        start.tap(screen, unlock)
        start.passBiometricPrompt()
        start.waitForState("centralLock", "UNLOCKED")

        start.tap(screen, lock)
        start.waitForState("centralLock", "LOCKED")
        assertTrue(AppStart.texts(screen.requireView()).toString(), unlock in AppStart.texts(screen.requireView()))
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
