package se.evtanor.vcc.ui.fragments.postlogin.profile

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.galrebex.communication.notificationsettings.ui.parch.NotificationSettingsView
import com.galrebex.profile.ui.profile.ProfileView
import com.galrebex.settings.legal.ui.legaldocuments.LegalDocumentsView
import com.galrebex.settings.ui.AppSettingsView
import com.galrebex.settings.ui.credits.CreditsView
import notifications.NotificationItem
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
import se.evtanor.vcc.application.AppStart.Companion.click
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.AppStart.Companion.texts
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * The profile tab's settings rows, from the tabs screen after the README start (signed in, the first car chosen).
 */
@RunWith(RobolectricTestRunner::class)
// Each test its own sandbox (a package list no other test uses), as the other full-start tests: the start keeps
// state in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class])
class ProfileSettingsJobsTest {
    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    private fun profileRow(row: Int): FragmentActivity = start.start().signIn().openTabs().also { tabs ->
        tabs.findViewById<View>(R.id.bottom_tab_bar_relativelayout_wrapper_profile).performClick()
        runCatching { start.waitFor { if (click(tabs.window.decorView, tabs.getString(row))) true else null } }
            .onFailure { throw AssertionError("${tabs.getString(row)} not in ${texts(tabs)}", it) }
    }

    private inline fun <reified T> FragmentActivity.screen(): T =
        start.waitFor { shown(supportFragmentManager).firstOrNull { it is T && it.isResumed } as T? }

    /**
     * jobs.md section 25, job "App settings (units, dark mode, language)" and job "Credits / open-source licences": the
     * app settings row opens the settings, where the distance unit chosen is kept (shown again when the settings are
     * opened anew), and its credits row opens the credits.
     */
    @Test
    @Config(instrumentedPackages = ["profile.settings.app"])
    fun theChosenUnitIsKeptAndCreditsOpen() {
        val tabs = profileRow(R.string.appSettings_title)
        val settings = tabs.screen<AppSettingsView>()
        val metric = tabs.getString(R.string.appSettings_units_distanceAndVolume_metric)
        val us = tabs.getString(R.string.appSettings_units_distanceAndVolume_us)
        start.waitFor { if (click(settings.requireView(), us)) true else null }
        start.waitFor { windows().firstNotNullOfOrNull { if (click(it, metric)) true else null } }
        start.idle(1)
        tabs.onBackPressedDispatcher.onBackPressed()
        start.waitFor { if (click(tabs.window.decorView, tabs.getString(R.string.appSettings_title))) true else null }
        val again = start.waitFor { tabs.screen<AppSettingsView>().takeIf { it !== settings } }
        start.waitFor { if (metric in texts(again.requireView())) true else null }

        assertTrue(click(again.requireView(), tabs.getString(R.string.appSettings_credits)))
        tabs.screen<CreditsView>()
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    /**
     * jobs.md section 24, job "Notification settings (per category, v2 details)": the notifications row opens the
     * notification settings, which list the account's and the car's categories from the notification settings
     * server's stand-in (servers/notificationsettings, user-notification-settings), through the app's settings store.
     */
    @Test
    @Config(instrumentedPackages = ["profile.settings.notifications"])
    fun theNotificationSettingsListTheServersCategories() {
        val tabs = profileRow(R.string.settings_setting_notifications_title)
        val settings = tabs.screen<NotificationSettingsView>()
        val items = start.waitFor { settings.viewData.state.value.items.takeIf { it.isNotEmpty() } }
        val titles = items.map {
            when (it) {
                is NotificationItem.Category -> it.title
                is NotificationItem.ItemUi -> it.uiNotificationSettings.title
                else -> ""
            }
        }
        assertTrue(titles.toString(), "Offers" in titles && "Charging" in titles)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    /**
     * jobs.md section 25, job "View/edit profile (name, birth date, address)": the manage account row opens the account
     * screen with the signed-in user's name, whose manage entry opens the account's page.
     */
    @Test
    @Config(instrumentedPackages = ["profile.settings.account"])
    fun theAccountScreenShowsTheUserAndOpensTheAccountPage() {
        val tabs = profileRow(R.string.accountSettings_manageAccount)
        installBrowser()
        val account = tabs.screen<ProfileView>()
        assertTrue(texts(account.requireView()).toString(), "Alex Driver" in texts(account.requireView()))
        assertTrue(click(account.requireView(), tabs.getString(R.string.accountSettings_manageVolvoID_title)))
        start.idle(1)
        val page = runCatching { start.waitFor { shadowOf(start.app).nextStartedActivity } }
            .getOrElse { throw AssertionError("${shown(tabs.supportFragmentManager)} ${texts(tabs)}", it) }
        // The account's management page, in the device's browser, for the signed-in user.
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertTrue(page.dataString, page.dataString!!.contains("username=account-1"))
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    /**
     * jobs.md section 25, job "Legal documents (terms, privacy notice)": the legal row opens the legal documents, which
     * list the terms and the privacy notice that the account accepted, as the car cloud's stand-in keeps them
     * (consents.json, tcmanager/documents/last_consented), and a document opens its page in the browser.
     */
    @Test
    @Config(instrumentedPackages = ["profile.settings.legal"])
    fun theLegalDocumentsListTheAcceptedOnesAndOpenThem() {
        val tabs = profileRow(R.string.profile_legal_title)
        installBrowser()
        val legal = tabs.screen<LegalDocumentsView>()
        runCatching { start.waitFor { if (click(legal.requireView(), "Terms of use of the app")) true else null } }
            .onFailure { throw AssertionError("no terms in ${texts(legal.requireView())}", it) }
        assertTrue("Privacy notice of the app" in texts(legal.requireView()))
        val page = start.waitFor { shadowOf(start.app).nextStartedActivity }
        assertEquals("https://www.carmaker.example/legal/app-terms-3", page.dataString)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    /** A browser for web pages (https). */
    private fun installBrowser() {
        start.installBrowser()
        shadowOf(start.app.packageManager).addIntentFilterForActivity(
            ComponentName("org.example.browser", "org.example.browser.Browser"),
            IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("https")
            },
        )
    }

    /** The app's windows (a drop-down menu is a window of its own). */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
    }
}
