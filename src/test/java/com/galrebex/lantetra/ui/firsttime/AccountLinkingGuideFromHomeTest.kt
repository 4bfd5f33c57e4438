package com.galrebex.lantetra.ui.firsttime

import app.resources2.StringResourceIds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.application.Windows

/**
 * jobs.md section 4 (account linking & car pairing), job "Link app to car as owner (first-time guide, QR scan,
 * wizard)": the car cloud stand-in lists the chosen car as an account-linking car that this account is not yet linked
 * to, linked by signing in on the car's screen; the home screen of the tabs screen (README start) offers the linking,
 * and its button opens the first-time guide for signing in on the car, from its first step (go to the car).
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["start.accountlinking.guide"])
class AccountLinkingGuideFromHomeTest {
    private val start = AppStart(
        AppStart.DEFAULT_CARS.replaceFirst("\"userIsLinked\":true", "\"userIsLinked\":false")
            .replaceFirst("\"supportsAccountLinking\":false", "\"supportsAccountLinking\":true")
            .replaceFirst("\"remoteControlType\":\"ICUP\"", "\"remoteControlType\":\"ACCOUNT_LINKING\",\"accountLinkCreationOptions\":[\"SPA2_ANDROID_LOGIN\"]"),
    )

    @After
    fun tearDown() = start.stop()

    private fun tap(text: String) =
        runCatching { start.waitFor { Windows.layOut(); Windows.click(text, topmost = true) } }
            .getOrElse { throw AssertionError("$text not in ${Windows.texts()}", it) }

    @Test
    fun theHomeScreensLinkingButtonOpensTheFirstTimeGuide() {
        val tabs = start.start().signIn().openTabs()
        tap(tabs.getString(StringResourceIds.accountLink_home_cta))
        val header = tabs.getString(StringResourceIds.addCar_linking_goTo_car_header)
        runCatching { start.waitFor { Windows.layOut(); Windows.texts().takeIf { header in it } } }
            .onFailure { throw AssertionError("${Windows.texts()}", it) }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
