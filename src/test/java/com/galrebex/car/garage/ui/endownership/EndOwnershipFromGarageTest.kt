package com.galrebex.car.garage.ui.endownership

import android.view.View
import app.resources2.StringResourceIds
import com.galrebex.car.CarScreens.carState
import com.galrebex.car.CarScreens.passBiometricPrompt
import com.galrebex.car.CarScreens.secureDevice
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.R
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.application.Windows

/**
 * jobs.md section 3 (garage, car list & car management), jobs "Manage car (drivers, remove)" and "Owner ends
 * ownership (remove car, factory-reset guides, exit survey)": from the tabs screen after the README start, on a device
 * with a screen lock, the profile's garage card opens the garage; the owner's second car (account linked) opens its
 * manage screen, whose "remove car" goes through the steps to the confirmation; confirmed with the biometric prompt,
 * the car cloud stand-in ends the ownership (the car leaves the account's cars, its factory reset scheduled).
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["start.garage.endownership"])
class EndOwnershipFromGarageTest {
    // Account linked cars: their ownership ends at the car cloud (an in-car-app car's goes through the car itself).
    private val start = AppStart(AppStart.DEFAULT_CARS.replace("\"supportsAccountLinking\":false", "\"supportsAccountLinking\":true"))

    @After
    fun tearDown() = start.stop()

    private fun tap(text: String) =
        runCatching { start.waitFor { Windows.layOut(); Windows.click(text, topmost = true) } }
            .getOrElse { throw AssertionError("$text not in ${Windows.texts()}", it) }

    @Test
    fun theOwnerRemovesTheCarAndTheCarCloudEndsTheOwnership() {
        val tabs = start.start().signIn().also { it.secureDevice() }.openTabs()
        tabs.findViewById<View>(R.id.bottom_tab_bar_relativelayout_wrapper_profile).performClick()
        tap("2 cars")
        tap("2024 Borealis 60")
        tap(tabs.getString(R.string.garage_remove_car))
        tap(tabs.getString(StringResourceIds.removeCar_step1_cta))
        tap(tabs.getString(StringResourceIds.removeCar_step2_cta))
        tap(tabs.getString(StringResourceIds.removeCar_step4_cta))
        start.passBiometricPrompt()
        runCatching { start.waitFor { start.carState(AppStart.SECOND_VIN)["factoryReset"]?.asString } }
            .onFailure { throw AssertionError("${Windows.texts()}", it) }
        assertFalse(AppStart.SECOND_VIN in File(start.data, "cars.json").readText())
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
