package com.galrebex.subscriptions.expiredbanner

import app.resources2.StringResourceIds
import com.galrebex.featureflags.domain.RemoteConfigurationRepository
import com.galrebex.subscriptions.ui.connectedservices.ConnectedServicesDetailView
import com.google.gson.JsonParser
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.AppStart.Companion.texts
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.application.Windows

/**
 * jobs.md 18, "Connected-services subscription status & expiry banner": the car cloud stand-in holds the first car's
 * premium subscription (carstates.json "subscription", voc_subscriptions.VocSubscriptions), ended in January 2020; the
 * home tab's car screen shows the renew banner for it, and the banner opens the connected services detail, which
 * shows when the subscription ended (its expiry limit from the app backend's remote flag SupportsVocExpiryLimitation).
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["start.subscriptions.expired"])
class ExpiredBannerFromHomeTest {
    private val start = AppStart(
        flags = """[{"id":"SupportsVocExpiryLimitation","product":"app","custom":{"minimumDaysAllowed":30}}]""",
    )

    @After
    fun tearDown() = start.stop()

    @Test
    fun anExpiredSubscriptionsBannerOpensItsDetail() {
        // The README start's car states, the first car's subscription ended at noon UTC on 15 January 2020 (a date in
        // every time zone that stays in January 2020).
        val states = JsonParser.parseString(File(AppStart.DATA, "carstates.json").readText()).asJsonObject
        states.getAsJsonObject(AppStart.FIRST_VIN).add(
            "subscription",
            JsonParser.parseString("""{"vin":"${AppStart.FIRST_VIN}","endTime":{"seconds":1579089600}}"""),
        )
        File(start.data, "carstates.json").writeText(states.toString())
        start.start().signIn()
        start.waitFor(30) { start.koin.get<RemoteConfigurationRepository>().hasConfiguration("SupportsVocExpiryLimitation").takeIf { it } }
        val tabs = start.openTabs()
        fun detail() = shown(tabs.supportFragmentManager).filterIsInstance<ConnectedServicesDetailView>().firstOrNull { it.isResumed }?.view

        val banner = tabs.getString(StringResourceIds.meldaVio_renew_your_subscription_header)
        // After noon (device time) the car screen also opens the detail itself, once a day: back from it to the banner.
        runCatching {
            start.waitFor(30) {
                Windows.layOut()
                if (detail() != null) null.also { tabs.onBackPressedDispatcher.onBackPressed() } else Windows.click(banner)
            }
        }.onFailure { throw AssertionError("home shows ${Windows.texts()}; crashes ${start.crashes}", it) }
        val ended = tabs.getString(StringResourceIds.meldaVio_expires_on_date, "2020-01-1")
        runCatching { start.waitFor(30) { Windows.layOut(); detail()?.let { texts(it) }?.firstOrNull { it.startsWith(ended) } } }
            .onFailure { throw AssertionError("detail shows ${Windows.texts()}; crashes ${start.crashes}", it) }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
