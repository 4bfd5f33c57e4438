@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // the payment SDK's sheet, its callback and result holder are internal to it

package com.galrebex.payment.ui.paymentprofile

import android.app.Activity
import android.content.Intent
import android.view.View
import com.stripe.android.model.PaymentMethod
import com.stripe.android.paymentsheet.CreateIntentResult
import com.stripe.android.paymentsheet.IntentConfirmationInterceptor
import com.stripe.android.paymentsheet.PaymentSheetActivity
import com.stripe.android.paymentsheet.PaymentSheetContractV2
import com.stripe.android.paymentsheet.PaymentSheetResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.evtanor.vcc.R
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.application.Windows

/**
 * jobs.md 19, Add card (Stripe sheet / form): the profile tab's payment row (remote flag SupportsPaymentProfile) opens
 * the payment profile, whose "add new card" opens the add-card sheet; once the payment settings are loaded from the
 * payments stand-in (stubs/data/servers/payments) it starts the payment SDK's card screen in setup mode. The test does
 * what that screen does when the user saves a card (the SDK's own screen and its card server are not run here): it asks
 * the app for the setup intent, which the app gets from the payments stand-in, and returns "completed"; the sheet
 * closes and the profile reads the cards from the stand-in again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["payment.addcard"])
class PaymentAddCardFromProfileTest {
    private val start = AppStart(flags = AppStart.flags("SupportsPaymentProfile"))

    @After
    fun tearDown() = start.stop()

    @Test
    fun aCardIsSetUpThroughTheSdkSheet() {
        val tabs = start.start().signIn().openTabs()
        tabs.findViewById<View>(R.id.bottom_tab_bar_relativelayout_wrapper_profile).performClick()
        tap(tabs.getString(R.string.meldaVio_payment_profile_link))
        tap(tabs.getString(R.string.meldaVio_add_new_card_payment))

        val sdkScreen = runCatching { start.waitFor(30) { shadowOf(tabs).peekNextStartedActivityForResult()?.intent } }
            .getOrElse { throw AssertionError("no SDK screen; shown ${shown(tabs.supportFragmentManager)}; asked ${requests()}", it) }
        assertEquals(PaymentSheetActivity::class.java.name, sdkScreen.component?.className)

        // The user saves a card: the SDK asks the app's callback for the setup intent, then reports the result.
        val created = runBlocking {
            IntentConfirmationInterceptor.createIntentCallback!!.onCreateIntent(
                PaymentMethod(id = "pm_new", created = null, liveMode = false, code = "card", type = PaymentMethod.Type.Card),
                true,
            )
        }
        assertTrue(created.toString(), created is CreateIntentResult.Success)
        assertTrue(requests().toString(), requests().any { it.startsWith("POST /setupPaymentInstrument") })
        val loads = requests().count { it.startsWith("GET /fetchInstruments") }
        val result = Intent().putExtras(PaymentSheetContractV2.Result(PaymentSheetResult.Completed).toBundle())
        shadowOf(tabs).receiveResult(sdkScreen, Activity.RESULT_OK, result)

        start.waitFor(30) { requests().takeIf { it.count { r -> r.startsWith("GET /fetchInstruments") } > loads } }
        start.waitFor(30) { shown(tabs.supportFragmentManager).none { it.javaClass.simpleName == "StripeAddCardSheetView" }.takeIf { it } }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    private fun requests() = start.standIns.servers.getValue("payments").requests.toList()

    private fun tap(text: String) {
        runCatching { start.waitFor(30) { Windows.layOut(); Windows.click(text) } }
            .getOrElse { throw AssertionError("no $text in ${Windows.texts()}; crashes ${start.crashes}", it) }
        start.idle(1)
    }
}
