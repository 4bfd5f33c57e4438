package com.galrebex.insurance.ui.newcarsales.insurancedetails

import app.resources2.StringResourceIds
import com.galrebex.car.garage.ui.garagescreen.GarageFragment
import com.galrebex.featureflags.domain.RemoteConfigurationRepository
import com.galrebex.insurance.ui.newcarsales.veldano.VeldaNoParams
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.application.Windows
import se.evtanor.vcc.ui.activities.StartActivity
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity

/**
 * jobs.md 20 "Insurance", jobs "Order-tracking insurance banner", "Share info with insurer" and "Insurance offer for
 * new car order (details, quote, buy)": signed in with the account's order chosen (remote flag
 * SupportsOrderTrackingInsuranceBox), the order's screen shows the insurance banner's offer, as the insurance stand-in
 * (stubs/standins, data servers/insurance) has no insurance for the order and takes it as valid for a quote; the
 * offer opens the share-info sheet, whose consent opens the offer's details with the stand-in's quote (its documents),
 * and "next" opens the insurance selection, where another yearly mileage asks for a new quote (jobs.md 20,
 * "Submit/update mileage": POST api/v1/quote/v2), and agreeing to the documents and confirming buys the quote (POST
 * api/v1/insurance) and shows the success. The order screen shows its banners for the car models that the remote
 * configuration SupportsUSOrderTracking names (with it, the orders come from the US order server's stand-in).
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["start.insurance.offer"],
    qualifiers = "w411dp-h891dp",
)
class InsuranceOfferFromOrderTest {
    private val start = AppStart(
        "[${AppStart.car(AppStart.FIRST_VIN, "Aurora 40", "2023")}]",
        """[{"id":"SupportsOrderTrackingInsuranceBox","product":"app"},
            {"id":"SupportsUSOrderTracking","product":"app","custom":{"richMediaModels":["Cirrus 90"]}}]""",
    )

    @After
    fun tearDown() = start.stop()

    @Test
    fun theBannersOfferOpensTheQuoteAndTheSelection() {
        // The account's order, as the US order server lists orders once the US order tracking is on.
        File(start.data, "servers/usordertracking").apply { mkdirs() }.resolve("orders.json").writeText(
            """{"status":200,"data":[{"externalOrderId":"ORD-1001","market":"SE","productType":"CAR",
            "partner":{"parmaPartnerCode":"SE100","name":"Nordlys Bil"},"orderCreated":"2026-10-01T09:00:00Z",
            "orderLines":[{"productCategory":"CAR","status":"InProduction","carType":"BTO","salesModelInfo":{"type":"CASH"},
            "car":{"model":"Cirrus 90","modelYear":"2027","color":"Fjord blue","type":"BTO"},
            "statusHistory":[{"status":"OrderApproved"},{"status":"InProduction"}]}]}]}""",
        )
        val insurance = File(start.data, "servers/insurance/api/v1").apply { mkdirs() }
        File(insurance, "insurance").mkdirs()
        File(insurance, "insurance/ORD-1001.json").writeText("""{"code":"NOT_FOUND","message":"No insurance","details":[]}""")
        File(insurance, "insurance/ORD-1001.status").writeText("404")
        File(insurance, "quote/order/valid").mkdirs()
        File(insurance, "quote/order/valid/ORD-1001.json").writeText("""{"orderValid":true}""")
        val quote = """{"quoteId":"Q-1","price":{"amount":45900,"scale":2,"currency":"SEK"},"lastDayOfAcceptance":"2026-12-31",
            "selectedMileage":{"mileage":1500,"unit":"mil"},
            "availableMileages":[{"mileage":1500,"unit":"mil"},{"mileage":2000,"unit":"mil"}],"addons":[],
            "coverageItems":[{"name":"Glass damage","description":"Windscreen and windows","deductible":"1000 SEK","category":"car"}],
            "terms":[{"title":"Full terms","url":"https://insurer.example/terms.pdf"}]}"""
        File(insurance, "quote/v2").mkdirs()
        File(insurance, "quote/v2.json").writeText(quote)
        File(insurance, "quote/v2/ORD-1001.json").writeText(quote)
        File(insurance, "insurance.json").writeText("""{"insuranceId":"INS-1","status":"ACTIVE","market":"SE"}""")

        // Signed in with no car chosen: post-sign-in loads the account's remote configuration and lands on car
        // selection, which lists the account's car and its order; the order is chosen.
        start.start().signIn(vin = null)
        ShadowChoreographer.setPaused(true)
        val landing = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        start.waitFor { shown(landing.supportFragmentManager).filterIsInstance<GarageFragment>().firstOrNull() }
        start.idle(2)
        start.waitFor { AppStart.click(landing.window.decorView, "2027 Cirrus 90").takeIf { it } }
        start.waitFor { shadowOf(start.app).nextStartedActivity?.takeIf { it.component?.className == BottomTabsActivity::class.java.name } }
        // The remote configuration that the order's screen reads once on start has arrived for the chosen order.
        val configuration = start.koin.get<RemoteConfigurationRepository>()
        start.waitFor { configuration.hasConfiguration("SupportsOrderTrackingInsuranceBox").takeIf { it } }
        val tabs = start.openTabs()
        start.waitFor { Windows.layOut(); Windows.click(tabs.getString(StringResourceIds.offer_box_no_insurance_cta)) }
        start.waitFor { Windows.layOut(); Windows.click(tabs.getString(StringResourceIds.termsAndConditions_acceptTerms)) }
        start.waitFor { shown(tabs.supportFragmentManager).firstOrNull { it is InsuranceDetailsView && it.isResumed } }
        // The quote's documents, as the stand-in's quote names them.
        start.waitFor { Windows.layOut(); Windows.texts().takeIf { "Full terms" in it } }
        start.waitFor { Windows.layOut(); Windows.click(tabs.getString(StringResourceIds.hmiCore_next), topmost = true) }
        start.waitFor { shown(tabs.supportFragmentManager).firstOrNull { it is VeldaNoParams && it.isResumed } }
        start.waitFor(30) { Windows.layOut(); Windows.click(tabs.getString(StringResourceIds.meldaVio_yearly_price, "1500 mil")) }
        start.waitFor(30) { Windows.layOut(); Windows.click(tabs.getString(StringResourceIds.meldaVio_yearly_price, "2000 mil")) }
        val server = start.standIns.servers.getValue("insurance")
        start.waitFor(30) { server.received.lastOrNull { it.line.startsWith("POST /api/v1/quote/v2 ") }?.body?.takeIf { "\"value\":2000" in it } }
        start.waitFor(30) { Windows.layOut(); Windows.click(tabs.getString(StringResourceIds.quote_page_agree)) }
        start.waitFor(30) { Windows.layOut(); Windows.click(tabs.getString(StringResourceIds.quote_page_cta)) }
        runCatching { start.waitFor(30) { Windows.layOut(); Windows.texts().takeIf { tabs.getString(StringResourceIds.success_title) in it } } }
            .onFailure { throw AssertionError("${Windows.texts()} ${server.requests}", it) }
        val bought = server.received.single { it.line.startsWith("POST /api/v1/insurance ") }
        assertTrue(bought.body, "\"Q-1\"" in bought.body)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
