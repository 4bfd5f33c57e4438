package com.galrebex.car

import android.app.KeyguardManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowNetworkCapabilities
import se.evtanor.vcc.application.AppStart
import standins.replaceText

/**
 * What the car-command tests share beside AppStart: the account's two cars with the capabilities a command needs, the
 * car cloud's state of a car (carstates.json), a screen opened by the home screen's card, a tap on a button that it
 * shows, the device online, and the device's screen lock with the biometric prompt that unlocking asks for.
 */
object CarScreens {

    /** AppStart's two cars, each with [fields] (JSON members, e.g. `"supportsSoldeRo":true`) added. */
    fun cars(vararg fields: String): String =
        listOf(AppStart.car(AppStart.FIRST_VIN, "Aurora 40", "2023"), AppStart.car(AppStart.SECOND_VIN, "Borealis 60", "2024"))
            .joinToString(",", "[", "]") { car -> (listOf(car.trimEnd().removeSuffix("}")) + fields).joinToString(",") + "}" }

    /**
     * Sets the car cloud's state of the cars (carstates.json), before [AppStart.start] or, as the car changes, while the
     * car cloud watches the file (so it is written beside it and moved over).
     */
    fun AppStart.carStates(json: String) = File(data, "carstates.json").replaceText(json)

    /** The car cloud's state of the car [vin] now. */
    fun AppStart.carState(vin: String = AppStart.FIRST_VIN): JsonObject =
        JsonParser.parseString(File(data, "carstates.json").readText()).asJsonObject.getAsJsonObject(vin) ?: JsonObject()

    /** Taps the home screen's card titled [title] and gives the screen of type [T] that it opens. */
    inline fun <reified T : Fragment> AppStart.openCard(activity: FragmentActivity, title: String): T {
        waitFor { AppStart.click(activity.window.decorView, title).takeIf { it } }
        return waitFor { AppStart.shown(activity.supportFragmentManager).filterIsInstance<T>().firstOrNull { it.view != null } }
    }

    /** Taps the button showing [text] on [screen] once it shows it. */
    fun AppStart.tap(screen: Fragment, text: String) {
        waitFor { AppStart.click(screen.requireView(), text).takeIf { it } }
        idle(1)
    }

    /**
     * Waits until the car cloud's state of [vin] has [key] at [value] (20 s of looper time, and on a busy machine on until
     * 30 s of wall-clock time have passed); fails with the state seen.
     */
    fun AppStart.waitForState(key: String, value: String, vin: String = AppStart.FIRST_VIN) {
        val end = System.nanoTime() + 30_000_000_000L
        var steps = 0
        while (steps++ < 20 || System.nanoTime() < end) if (carState(vin).get(key)?.asString == value) return else idle(1)
        throw AssertionError("$key of $vin never $value: ${carState(vin)}; crashes: $crashes")
    }

    /**
     * The device is online: its network has validated internet (Robolectric's default network has not, so the home
     * screen would take the car as offline and hide its cards). Call between [AppStart.start] and opening the tabs.
     */
    fun AppStart.online() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** The device has a screen lock, so unlocking commands ask for the biometric prompt. */
    fun AppStart.secureDevice() = shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsKeyguardSecure(true)

    /** The user passes the biometric prompt that is showing. */
    fun AppStart.passBiometricPrompt() {
        waitFor { ShadowBiometricPrompt.getCurrentPrompt() }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        idle(1)
    }
}
