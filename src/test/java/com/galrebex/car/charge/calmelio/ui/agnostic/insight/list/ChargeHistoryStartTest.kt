package com.galrebex.car.charge.calmelio.ui.agnostic.insight.list

import Uo.NavigationController
import com.galrebex.car.charge.calmelio.ui.agnostic.insight.list.view.TormeVikInsightListView
import com.galrebex.car.charge.common.ui.home.ChargeView
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.charge.ChargeViewDestination
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 9, Charge history sessions (home), and jobs.md 10, Insights & history: with the remote flag
 * SupportsOptimisedCharging, the charge screen's insight card of the car's smart-charging site (smart charging server's
 * stand-in, stubs/standins, data folder servers/smartcharging: GraphQL Sites) opens the site's charge history, whose
 * totals come from the same stand-in (GraphQL History).
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.car.charge.calmelio.ui.agnostic.insight.list"],
)
class ChargeHistoryStartTest {

    private val start = AppStart(flags = AppStart.flags("SupportsOptimisedCharging"))

    @After
    fun tearDown() = start.stop()

    @Test
    fun theSitesCardOpensItsChargeHistory() {
        val vin = AppStart.FIRST_VIN
        File(start.data, "servers/smartcharging").apply { mkdirs() }.let { server ->
            File(server, "Sites.json").writeText(
                """[{"variables":{},"data":{"sites":{"__typename":"Sites","sites":[{"id":"site-1","alias":"Cabin",
                "coordinates":{"longitude":11.97,"latitude":57.71},"siteOptimizer":{"__typename":"ESLOptimizer","tariffType":"SPOT"},
                "chargeLocations":[{"id":"home-1","vin":"$vin"}],"timeZoneId":"Europe/Stockholm",
                "graph":{"__typename":"NotApplicable","message":null}}]}}}]""",
            )
            val money = """{"monetaryAmount":{"amount":4250,"minorUnit":2,"currency":"SEK"},"currencyUnitDisplayPreference":"MAJOR"}"""
            fun history(edges: String) = """{"sites":{"__typename":"Sites","sites":[{"id":"site-1","timeZoneId":"Europe/Stockholm",
                "chargeLocations":[{"id":"home-1","vin":"$vin","history":{"insights":{"totalAmountChargedInkWh":37.5,"savings":$money,
                "aggregatedCost":{"amount":{"currencyUnitDisplayPreference":"MAJOR","monetaryAmount":{"amount":9900,"minorUnit":2,"currency":"SEK"}},
                "aggregationType":"TOTAL"}},"sessions":{"edges":$edges,"pageInfo":{"hasNextPage":false,"hasPreviousPage":false,
                "startCursor":null,"endCursor":null}},"firstAvailableDateTime":"2026-01-01T00:00:00Z"}}]}]}}"""
            val session = """{"node":{"startTime":"2026-12-10T22:00:00Z","endTime":"2026-12-11T05:00:00Z","amountChargedInkWh":37.5,
                "savings":$money},"cursor":"c1"}"""
            // The first page holds the session; a page after it holds none.
            File(server, "History.json").writeText(
                """[{"variables":{"sessionsInput":{"pagination":{"after":""}}},"data":${history("[$session]")}},
                {"variables":{},"data":${history("[]")}}]""",
            )
        }
        val activity = start.start().signIn().openTabs()

        activity.scope.get<NavigationController>().navigateTo(ChargeViewDestination(Vin(vin)))
        val charge = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<ChargeView>().firstOrNull() }
        start.waitFor { AppStart.click(charge.requireView(), "Cabin").takeIf { it } }
        val history = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<TormeVikInsightListView>().firstOrNull() }
        // The period's totals as the screen holds them for its list (the list, a LazyColumn, is composed but not placed
        // under Robolectric here, so its rows show no texts): energy charged and savings from the stand-in's History.
        val saved = start.waitFor { history.viewData.savings.value }
        assertEquals("42.50 SEK", "${saved.value} ${saved.unit}")
        assertEquals("38", history.viewData.amountCharged.value)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
