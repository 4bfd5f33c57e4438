package com.galrebex.presentation.support.ui.contactvolvo

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.galrebex.root.tabs.support.view.SupportView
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

/**
 * jobs.md 23, "Contact us (phone, email, WhatsApp)", from the tabs screen after the start: the support tab shows its
 * screen, whose "Contact us" entry opens the contact screen; it shows the phone number and e-mail address of the market
 * that the support server's stand-in gives (stubs/data servers/serverconfig/support: v1/markets/by-country/{cc}, then
 * v1/markets/{market}/contact-information), and "call" dials that number.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses), as the other full-start tests.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.presentation.support.ui.contactvolvo"],
)
class ContactUsTest {
    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun theMarketsContactsAreShownAndCallDialsThePhone() {
        val activity = start.start().signIn(vin = null).openTabs()

        // The support tab, whose screen opens Contact us in the tab's own navigation.
        activity.findViewById<View>(R.id.bottom_tab_bar_relativelayout_wrapper_support).performClick()
        val support = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<SupportView>().firstOrNull() }
        // The support screen's "Contact us" entry.
        support.orchestrator.loadMarketContent()
        val contact = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<ContactVolvoView>().firstOrNull() }
        val phone = start.waitFor { contact.viewData.phoneNumber.value }

        assertEquals("+46 31 59 00 00", phone)
        assertEquals("help@carmaker.example", contact.viewData.emailAddress.value)
        contact.orchestrator.onPhoneClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dial = shadowOf(start.app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+46 31 59 00 00", Uri.decode(dial.dataString))
        val asked = start.standIns.servers.getValue("serverconfig").requests
        assertTrue(asked.toString(), asked.any { it.startsWith("GET /support/v1/markets/se-en/contact-information") })
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
