package com.galrebex.ordertracking.ui.landing

import app.resources2.StringResourceIds
import app.session.AppModeStore
import car.mode.OrderMode
import com.galrebex.ordertracking.ui.details.OrderTrackingDetailsView
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.application.Windows

/**
 * jobs.md "21. Order tracking (new car)": signed in with the account's ordered car chosen in the garage (order mode),
 * the tabs screen's home tab opens the order's tracking screen for the order that the app backend stand-in
 * (stubs/appbackend, backend/cfs/ordertracking/orders.json) lists: its car, its timeline with the order's retailer
 * (the backend's retailers, GET retailers), and its details.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["start.ordertracking.home"])
class OrderTrackingFromStartTest {
    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    /**
     * jobs.md 21, "See my car orders (home)" (the order's number shown), "Order status / timeline", "Retailer of the
     * order" and "Order details & car details/images" (opened from the order's screen).
     */
    @Test
    fun theHomeTabTracksTheChosenOrder() {
        // The account's order, arrived at its retailer, as the app backend lists it.
        File(start.data, "backend/cfs/ordertracking").apply { mkdirs() }.resolve("orders.json").writeText(
            """{"status":200,"data":[{"externalOrderId":"ORD-1001","market":"SE","productType":"CAR",
            "partner":{"parmaPartnerCode":"SE100","name":"Nordlys Bil"},"orderCreated":"2026-10-01T09:00:00Z",
            "orderLines":[{"productCategory":"CAR","status":"ArrivedAtDealer","carType":"BTO","salesModelInfo":{"type":"CASH"},
            "car":{"model":"Aurora 40","modelYear":"2027","color":"Fjord blue","type":"BTO"},
            "statusHistory":[{"status":"OrderApproved"},{"status":"InProduction"},{"status":"ArrivedAtDealer"}]}]}]}""",
        )
        start.start().signIn(vin = null)
        runBlocking { start.koin.get<AppModeStore>().setAppMode(OrderMode("ORD-1001", null)) }
        val tabs = start.also { ShadowChoreographer.setPaused(true) }.openTabs()
        runCatching {
            start.waitFor { shown(tabs.supportFragmentManager).firstOrNull { it is OrderTrackingLandingFragment && it.isResumed } }
            start.waitFor { Windows.texts().takeIf { texts -> texts.any { "arrived At Dealer" in it } } }
            // The order's label names its number (the string that LandingStrings fills with MessageFormat).
            start.waitFor { Windows.texts().takeIf { texts -> texts.any { it.endsWith("order id ORD-1001") } } }
        }.onFailure {
            start.crashes.forEach { c -> println("CRASH $c " + c.stackTrace.take(60).joinToString("\n  ")) }
            throw AssertionError("${shown(tabs.supportFragmentManager).map { it::class.java.name }} ${Windows.texts()} ${start.backend.requests}", it) }
        // The active step, arrived at the retailer, shows the retailer's address (GET retailers?parmaPartnerCodes=SE100).
        runCatching { start.waitFor { Windows.texts().takeIf { texts -> texts.any { "Storgatan 1" in it } } } }.onFailure {
            start.crashes.forEach { c -> println("CRASH $c\n  " + c.stackTrace.take(30).joinToString("\n  ") + "\n ...\n  " + c.stackTrace.takeLast(30).joinToString("\n  ")) }
            throw it
        }

        start.waitFor { Windows.click(tabs.getString(StringResourceIds.orderTrackingV2_orderStatus_about_car_button)) }
        start.waitFor { shown(tabs.supportFragmentManager).firstOrNull { it is OrderTrackingDetailsView && it.isResumed } }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
