package app.booking.di2

import android.content.Intent
import android.net.Uri
import android.view.View
import com.galrebex.service.booking.BookingScreens
import com.galrebex.service.booking.BookingScreens.tap
import com.galrebex.service.booking.ui.activities.ServiceBookingSimpleActivity
import com.google.android.gms.maps.CameraUpdateFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import se.evtanor.vcc.R
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity

/**
 * jobs.md 16, Message to dealer / call / email dealer (with Choose/search retailer, preferred dealer): the support
 * tab's retailer card (remote flag DisplayInfoFromUserProfile) opens the retailer details; with no preferred retailer
 * yet, "find your retailer" starts the stand-alone retailer selection, which lists the customer API stand-in's
 * retailers; the chosen one is saved as the account's preferred retailer and the activity ends with its result. Back
 * on the tabs screen the details show that retailer, and its phone and e-mail rows start the dialler and the mail app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["booking.retailer.contact"])
class RetailerDetailsCallStartTest {
    private val start = AppStart(
        flags = """[{"id":"DigitalServiceBooking","product":"app"},{"id":"DisplayInfoFromUserProfile","product":"app",
            "custom":{"preferred_dealer_in_support":"enable","customer_information_support":"enable"}}]""",
    )

    @After
    fun tearDown() = start.stop()

    @Test
    fun thePreferredRetailerChosenFromSupportIsCalledAndMailed() {
        start.start().signIn()
        // The tabs screen as AppStart.openTabs opens it, its controller kept: it stops while the selection runs.
        ShadowChoreographer.setPaused(true)
        val tabsController = Robolectric.buildActivity(BottomTabsActivity::class.java, Intent(start.app, BottomTabsActivity::class.java)).setup()
        val tabs = tabsController.get()
        start.idle()
        CameraUpdateFactory.zza(BookingScreens.cameraUpdates)
        tabs.findViewById<View>(R.id.bottom_tab_bar_relativelayout_wrapper_support).performClick()
        tap(start, tabs, tabs.getString(R.string.support_tab_contact_dealer))

        tap(start, tabs, "service Booking find your retailer")
        val selection = start.waitFor { shadowOf(tabs).nextStartedActivity }
        tabsController.pause().stop()
        val simple = Robolectric.buildActivity(ServiceBookingSimpleActivity::class.java, selection).setup().get()
        for (step in listOf("Harbour Cars Service", "service Booking select dealership", "service Booking save")) tap(start, simple, step)
        start.waitFor { simple.isFinishing.takeIf { it } }
        shadowOf(tabs).receiveResult(selection, shadowOf(simple).resultCode, shadowOf(simple).resultIntent)
        tabsController.restart().start().resume()

        tap(start, tabs, "+46 31 100 100")
        val dial = start.waitFor(30) { started(Intent.ACTION_DIAL) }
        assertEquals("tel:+46 31 100 100", Uri.decode(dial.dataString))
        tap(start, tabs, "workshop@harbour.example")
        val mail = start.waitFor(30) { started(Intent.ACTION_SENDTO) }
        assertEquals(listOf("workshop@harbour.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)?.toList())
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    /** The next activity started with [action], the others started before it passed over. */
    private fun started(action: String): Intent? {
        while (true) {
            val intent = shadowOf(start.app).nextStartedActivity ?: return null
            if (intent.action == action) return intent
        }
    }
}
