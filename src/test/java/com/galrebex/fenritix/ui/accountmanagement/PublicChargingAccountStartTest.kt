package com.galrebex.fenritix.ui.accountmanagement

import Uo.NavigationController
import android.os.Looper
import app.resources2.StringResourceIds
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.publicharging.FenriTixAccountManagementDestination
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.application.Windows
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity

/**
 * jobs.md 11, Public-charging account & profile management: signed in with a car chosen, the public-charging settings
 * opened through the tabs screen's navigator show the account's e-mail and its card as the public-charging server's
 * stand-in (stubs/standins, setting fenritix.baseUrl) holds them in its data; and jobs.md 11, Manage payment cards
 * (add via link/Stripe, remove, default): the card removed there is taken off the server (DELETE
 * api/payment-options/<id>).
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.fenritix.ui.accountmanagement"],
)
class PublicChargingAccountStartTest {

    private val start = AppStart()
    private lateinit var activity: BottomTabsActivity

    @After
    fun tearDown() = start.stop()

    @Test
    fun theAccountSettingsShowTheServersAccountAndCard() {
        // The public-charging server's data (stubs/standins: setting fenritix.baseUrl, data folder servers/publiccharging).
        File(start.data, "servers/publiccharging/api").apply { mkdirs() }.let { api ->
            File(api, "users.json").writeText("""{"email":"driver@example.com","userStatus":"REGISTERED"}""")
            File(api, "payment-options.json").writeText(
                """[{"id":"card-5","type":"card","brand":"visa","last4":"4242","expMonth":"09","expYear":"2029","expired":false}]""",
            )
        }
        ShadowChoreographer.setPaused(true)
        activity = start.start().signIn().openTabs()

        activity.scope.get<NavigationController>().navigateTo(FenriTixAccountManagementDestination(Vin(AppStart.FIRST_VIN)))
        val texts = waitFor { AppStart.texts(activity).takeIf { texts -> texts.any { "4242" in it } } }

        assertTrue(texts.toString(), "driver@example.com" in texts)

        // jobs.md 11, Manage payment cards: the card's "remove", confirmed in the dialog, takes the card off the server.
        waitFor { AppStart.click(activity.window.decorView, activity.getString(StringResourceIds.fenriTix_account_list_remove)).takeIf { it } }
        waitFor { Windows.click(activity.getString(StringResourceIds.fenriTix_account_popup_remove), topmost = true) }
        waitFor { File(start.data, "servers/publiccharging/api/payment-options.json").readText().takeIf { "card-5" !in it } }
        waitFor { AppStart.texts(activity).takeIf { texts -> texts.none { "4242" in it } } }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    private fun <T : Any> waitFor(read: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay())
            read()?.let { return it }
            Thread.sleep(20)
        }
        return read() ?: throw AssertionError("not shown: ${AppStart.texts(activity)}; crashes: ${start.crashes}")
    }
}
