package com.galrebex.payment.ui.paymentprofile

import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.R
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.click
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.AppStart.Companion.texts
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 19, "Edit / remove card, choose default": the profile tab's payment row (remote flag SupportsPaymentProfile)
 * opens the payment profile, which lists the account's card from the payments stand-in
 * (stubs/data/servers/payments/fetchInstruments.json). Tapping the card opens the remove sheet, whose remove takes it off
 * the server and the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["payment.cards"])
class PaymentCardsFromProfileTest {
    private val start = AppStart(flags = AppStart.flags("SupportsPaymentProfile"))

    @After
    fun tearDown() = start.stop()

    @Test
    fun theCardIsRemoved() {
        val tabs = start.start().signIn().openTabs()
        tabs.findViewById<View>(R.id.bottom_tab_bar_relativelayout_wrapper_profile).performClick()
        start.waitFor { click(tabs.window.decorView, tabs.getString(R.string.meldaVio_payment_profile_link)).takeIf { it } }
        val profile = start.waitFor { shown(tabs.supportFragmentManager).filterIsInstance<PaymentProfileView2>().firstOrNull()?.view }
        val card = runCatching { start.waitFor { laidOut(profile).firstOrNull { "4242" in it } } }
            .getOrElse { throw AssertionError("profile shows ${laidOut(profile)}; asked ${requests()}; crashes ${start.crashes}") }

        tap(profile, card)
        val sheet = start.waitFor { shown(tabs.supportFragmentManager).firstOrNull { it.javaClass.simpleName == "RemoveCardSheetView" }?.view }
        tap(sheet, tabs.getString(R.string.hmiCore_remove))
        runCatching { start.waitFor { laidOut(profile).takeIf { texts -> texts.none { "4242" in it } } } }
            .getOrElse { throw AssertionError("profile shows ${laidOut(profile)}; asked ${requests()}; crashes ${start.crashes}") }
        assertTrue(requests().toString(), requests().any { it.startsWith("DELETE /removeInstrument") })

        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    private fun requests() = start.standIns.servers.getValue("payments").requests.toList()

    /** Taps [text] on [view] once its composed content shows it. */
    private fun tap(view: View, text: String) {
        runCatching { start.waitFor { laidOut(view).let { click(view, text).takeIf { it } } } }
            .getOrElse { throw AssertionError("no $text in ${laidOut(view)}; crashes ${start.crashes}") }
        start.idle(1)
    }

    /** The texts once the composed content is measured (as a frame would; nothing draws here). */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun laidOut(view: View): List<String> {
        fun roots(v: View): List<androidx.compose.ui.node.RootForTest> =
            (if (v is androidx.compose.ui.node.RootForTest) listOf(v) else emptyList()) +
                (if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
        roots(view).forEach { it.measureAndLayoutForTest() }
        return texts(view)
    }
}
