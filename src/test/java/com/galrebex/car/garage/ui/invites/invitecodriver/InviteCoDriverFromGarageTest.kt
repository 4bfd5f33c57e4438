package com.galrebex.car.garage.ui.invites.invitecodriver

import android.content.Intent
import android.view.View
import app.resources2.StringResourceIds
import com.galrebex.car.CarScreens.carState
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
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.application.Windows

/**
 * jobs.md section 3 (garage, car list & car management), jobs "Invite a co-driver (link/QR)" and "Manage drivers /
 * revoke invites / remove a driver" (its invite button): from the tabs screen after the README start, the profile's
 * garage card opens the garage; the (account linked) car's manage screen opens its drivers, whose invite button opens
 * the invite screen; with the configuration SupportsCodriverInviteAsText served it offers a link: "create link" has the
 * car cloud stand-in generate an invitation, and the link with its code goes to Android's share sheet.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["start.garage.invite"])
class InviteCoDriverFromGarageTest {
    // Account linked cars: their drivers are invited (an in-car-app car's are paired in the car).
    private val start = AppStart(
        AppStart.DEFAULT_CARS.replace("\"supportsAccountLinking\":false", "\"supportsAccountLinking\":true"),
        AppStart.flags("SupportsCodriverInviteAsText"),
    )

    @After
    fun tearDown() = start.stop()

    private fun tap(text: String) =
        runCatching { start.waitFor { Windows.layOut(); Windows.click(text, topmost = true) } }
            .getOrElse { throw AssertionError("$text not in ${Windows.texts()}", it) }

    @Test
    fun theDriversInviteLinkCarriesTheCodeThatTheCarCloudGenerated() {
        val tabs = start.start().signIn().openTabs()
        tabs.findViewById<View>(R.id.bottom_tab_bar_relativelayout_wrapper_profile).performClick()
        tap("2 cars")
        tap("2023 Aurora 40")
        tap(tabs.getString(R.string.garage_drivers_title))
        tap(tabs.getString(R.string.garage_invite_driver))
        tap(tabs.getString(StringResourceIds.inviteDriver_link_cta))
        val share = start.waitFor { shadowOf(start.app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER } }
        val text = share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        val code = start.carState().getAsJsonArray("invitations").single().asJsonObject["invitationCode"].asString
        assertTrue(text, code in text)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
