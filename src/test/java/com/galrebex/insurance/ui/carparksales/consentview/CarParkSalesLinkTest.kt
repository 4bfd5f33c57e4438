package com.galrebex.insurance.ui.carparksales.consentview

import android.net.Uri
import app.resources2.StringResourceIds
import com.galrebex.insurance.ui.carparksales.details.PelroToDetailsView
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.application.Windows

/**
 * jobs.md 20, Car-park (existing car) sales offer & partner consent (IDD): the `/carpark-sales` link, taken by the tabs
 * screen, opens the partner consent for the chosen car; the insurance stand-in's market check (stubs/standins, data
 * servers/insurance/api/v1/check-insurance.json) asks for its disclaimer inline; agreeing sends the consent with the
 * next check, which the stand-in keeps for the car and answers with the sales link alone, and the car-park sales
 * details open on that link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["insurance.carpark"])
class CarParkSalesLinkTest {
    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun theConsentGivenOpensTheSalesOffer() {
        val tabs = start.start().signIn().openTabs()
        start.app.linkUri = Uri.parse("https://vehicleapp.example/carpark-sales")
        tabs.onBroadcastReceived("")
        start.waitFor(30) { shown(tabs.supportFragmentManager).firstOrNull { it is IDDConsentView && it.isResumed } }
        runCatching { start.waitFor(30) { Windows.layOut(); Windows.click(tabs.getString(StringResourceIds.disclaimer_view_cta)) } }
            .onFailure { throw AssertionError("${Windows.texts()} ${start.standIns.servers["insurance"]?.requests}", it) }

        val details = runCatching { start.waitFor(30) { shown(tabs.supportFragmentManager).firstOrNull { it is PelroToDetailsView && it.isResumed } } }
            .getOrElse { throw AssertionError("${Windows.texts()} ${start.standIns.servers["insurance"]?.requests} ${start.crashes}", it) }
        assertEquals("https://insurer.example/carpark/offer", PelroToDetailsView.getSalesUrl(details.requireArguments()))
        val consents = File(start.data, "servers/insurance/api/v1/idd-consents.json").readText()
        assertTrue(consents, "\"${AppStart.FIRST_VIN}\":[\"https://insurer.example/idd-disclaimer.html\"]" in consents)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
