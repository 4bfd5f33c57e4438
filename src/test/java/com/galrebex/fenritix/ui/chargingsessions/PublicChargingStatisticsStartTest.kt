package com.galrebex.fenritix.ui.chargingsessions

import Uo.NavigationController
import app.resources2.StringResourceIds
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.publicharging.FenriTixAccountManagementDestination
import java.io.File
import java.text.DecimalFormatSymbols
import java.time.Instant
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
 * jobs.md 11, Charging history, receipts, statistics (the statistics): with the remote flag SupportsFenriTixStatistics,
 * the public-charging settings' "view charge history" opens on the summary of the first period that the
 * public-charging server's stand-in offers (GET api/charging-sessions/periods, a week), whose total time and cost the
 * stand-in sums over the sessions that started in it (POST api/charging-sessions/stats): this week's two, not a
 * session of 2020.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.fenritix.ui.chargingsessions.statistics"],
)
class PublicChargingStatisticsStartTest {

    private val start = AppStart(flags = AppStart.flags("SupportsFenriTixStatistics"))

    @After
    fun tearDown() = start.stop()

    @Test
    fun theSummaryShowsTheServersTotalsOfThePeriodsSessions() {
        fun session(id: String, time: Instant, seconds: Int, price: Int) =
            """{"sessionId":"$id","startTime":"$time","sessionStatus":"COMPLETED","durationInSeconds":$seconds,
            "charger":{"chargingStationName":"Station $id"},"price":{"currencyCode":"SEK","minorInclVat":$price}}"""
        val now = Instant.now()
        File(start.data, "servers/publiccharging/api/charging-sessions.json").apply { parentFile.mkdirs() }.writeText(
            """{"sessions":[${session("s-1", now.minusSeconds(3600), 5400, 12000)},${session("s-2", now.minusSeconds(10800), 3600, 6000)},
            ${session("s-0", Instant.parse("2020-01-01T10:00:00Z"), 36000, 99900)}]}""",
        )
        val activity = start.start().signIn().openTabs()
        activity.scope.get<NavigationController>().navigateTo(FenriTixAccountManagementDestination(Vin(AppStart.FIRST_VIN)))
        start.waitFor(30) { Windows.click(activity.getString(StringResourceIds.fenriTix_account_charge_history_view)) }

        // 1.5 h and 1 h: 2.5 h in all, for 120 + 60 SEK.
        val hours = "2${DecimalFormatSymbols.getInstance().decimalSeparator}5 h"
        start.waitFor(30) { Windows.layOut(); Windows.texts().takeIf { texts -> hours in texts && texts.any { "180" in it } } }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
