package com.galrebex.codev.ui

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.resources2.StringResourceIds
import com.galrebex.car.CarScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.application.Windows

/**
 * jobs.md 28 "Debug / developer tools & CoDev", job "CoDev programme web view (with VIN, odometer, camera)": signed in
 * with a car that the car cloud stand-in lists as a co-development car, the home screen's co-development portal
 * button opens the portal's web view at the CoDev portal stand-in (stubs/standins, setting codev.<ENVIRONMENT>.baseUrl)
 * with the car's VIN.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["start.codev.portal"],
    qualifiers = "w411dp-h891dp",
)
class CoDevPortalFromHomeTest {
    private val start = AppStart(CarScreens.cars("\"isCoDev\":true"))

    @After
    fun tearDown() = start.stop()

    @Test
    fun thePortalButtonOpensThePortalForTheCar() {
        val tabs = start.start().signIn().openTabs()
        runCatching { start.waitFor { Windows.click(tabs.getString(StringResourceIds.coDevelopment_portal_title)) } }
            .onFailure { throw AssertionError("${Windows.texts()}", it) }
        val portal = start.waitFor { shown(tabs.supportFragmentManager).firstOrNull { it is CoDevView && it.isResumed } }
        val url = start.waitFor { webView(portal.requireView())?.let { shadowOf(it).lastLoadedUrl } }
        assertTrue(url, url.startsWith(start.standIns.servers.getValue("codev").baseUrl) && "vin=${AppStart.FIRST_VIN}" in url)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }
}
