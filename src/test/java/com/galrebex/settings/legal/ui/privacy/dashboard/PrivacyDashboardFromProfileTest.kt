package com.galrebex.settings.legal.ui.privacy.dashboard

import android.app.AlertDialog
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.galrebex.settings.legal.ui.privacy.app.AppPrivacySettingsView
import com.galrebex.settings.legal.ui.privacy.car.CarPrivacySettingsView
import com.galrebex.settings.legal.ui.privacy.communication.CommunicationSettingsView
import com.galrebex.settings.legal.ui.privacy.zenrobex.ZenroBexViewFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowChoreographer
import se.evtanor.vcc.R
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.click
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.AppStart.Companion.texts
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.ui.activities.StartActivity
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity

/**
 * The privacy dashboard and its screens, opened by the profile tab's privacy row after the README start: signed in,
 * the app started as a device starts it (its start screen signs the account in again, which fetches the app's
 * privacy consents from the car cloud), with what the car cloud's stand-in keeps of the account's consents
 * (consents.json: the app privacy settings, the marketing channels, the connected apps).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class])
class PrivacyDashboardFromProfileTest {
    // The remote flags that give the dashboard its rows and the sign-in its consent fetch, as the app backend serves them.
    private val start = AppStart(
        flags = AppStart.flags(
            "SupportsPrivacyConsents", "SupportsPrivacyConsentsOnboarding", "SupportsMarketingConsents",
            "SupportsScopesAndGrantsDashboard",
        ),
    )

    @After
    fun tearDown() = start.stop()

    /** The tabs screen that the start screen opens, on the dashboard opened by the profile tab's privacy row. */
    private fun dashboard(): FragmentActivity {
        start.start().signIn()
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(StartActivity::class.java, Intent(start.app, StartActivity::class.java)).setup()
        val next = start.waitFor {
            shadowOf(start.app).nextStartedActivity?.takeIf { it.component?.className == BottomTabsActivity::class.java.name }
        }
        val tabs = Robolectric.buildActivity(BottomTabsActivity::class.java, next).setup().get()
        start.idle(2)
        tabs.findViewById<View>(R.id.bottom_tab_bar_relativelayout_wrapper_profile).performClick()
        start.waitFor { if (click(tabs.window.decorView, tabs.getString(R.string.privacy_title))) true else null }
        start.waitFor { shown(tabs.supportFragmentManager).filterIsInstance<PrivacyDashboardView>().firstOrNull { it.isResumed } }
        return tabs
    }

    /** Taps the dashboard's row [row] and gives the screen of type [T] that it opens. */
    private inline fun <reified T : Fragment> FragmentActivity.open(row: Int): T = open(row, T::class.java)

    private fun <T : Fragment> FragmentActivity.open(row: Int, screen: Class<T>): T {
        runCatching { start.waitFor { if (click(window.decorView, getString(row))) true else null } }
            .onFailure { throw AssertionError("${getString(row)} not in ${texts(this)}", it) }
        return start.waitFor { shown(supportFragmentManager).firstOrNull { screen.isInstance(it) && it.isResumed }?.let(screen::cast) }
    }

    private fun consents(): JsonObject = JsonParser.parseString(File(start.data, "consents.json").readText()).asJsonObject

    /**
     * jobs.md section 25, job "Privacy dashboard": the dashboard shows the app privacy row (the account's analytics
     * consent is known from the car cloud) and its rows open the app privacy, car privacy, communication (marketing)
     * and connected apps screens, each closed again with back.
     */
    @Test
    @Config(instrumentedPackages = ["privacy.dashboard.profile"])
    fun theProfileTabsPrivacyRowOpensTheDashboardAndItsScreens() {
        val tabs = dashboard()
        for ((row, screen) in mapOf(
            R.string.privacy_app_title to AppPrivacySettingsView::class.java,
            R.string.privacy_car_title to CarPrivacySettingsView::class.java,
            R.string.privacy_marketing_title to CommunicationSettingsView::class.java,
            R.string.privacy_partners_title to ZenroBexViewFragment::class.java,
        )) {
            tabs.open(row, screen)
            tabs.onBackPressedDispatcher.onBackPressed()
            start.waitFor { shown(tabs.supportFragmentManager).filterIsInstance<PrivacyDashboardView>().firstOrNull { it.isResumed } }
        }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    /**
     * jobs.md section 25, job "App privacy settings (analytics etc.)": switching the analytics consent on stores it
     * with the car cloud (PUT userservices/application/privacysettings/consents).
     */
    @Test
    @Config(instrumentedPackages = ["privacy.dashboard.app"])
    fun theAnalyticsConsentSwitchedOnIsStoredWithTheCarCloud() {
        val settings = dashboard().open<AppPrivacySettingsView>(R.string.privacy_app_title)
        start.waitFor { if (toggle(settings.requireView(), settings.getString(R.string.privacy_consent_analytics_title))) true else null }
        start.waitFor { consents().getAsJsonObject("appPrivacy").getAsJsonArray("consents")[0].asJsonObject.takeIf { it.get("enabled").asBoolean } }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    /**
     * jobs.md section 25, job "Communication preferences (marketing/feedback)": the marketing screen lists the account's
     * channels from the car cloud (quavinor/consent/marketing), and a channel switched on is stored there.
     */
    @Test
    @Config(instrumentedPackages = ["privacy.dashboard.communication"])
    fun aMarketingChannelSwitchedOnIsStoredWithTheCarCloud() {
        val settings = dashboard().open<CommunicationSettingsView>(R.string.privacy_marketing_title)
        start.waitFor { if (toggle(settings.requireView(), "Offers by e-mail")) true else null }
        start.waitFor {
            consents().getAsJsonArray("contactPreferences").map { it.asJsonObject }
                .firstOrNull { it.get("channel").asString == "email" && it.get("category").asString == "marketing" && it.get("consented").asBoolean }
        }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    /**
     * jobs.md section 25, job "Connected apps / scopes grants (revoke third-party access)": the connected apps screen
     * lists the apps that the account let in, from the car cloud (ping/scopesgrants), and one revoked (confirmed in
     * the dialog) is taken out there and leaves the list.
     */
    @Test
    @Config(instrumentedPackages = ["privacy.dashboard.apps"])
    fun aRevokedAppIsTakenOutAtTheCarCloud() {
        val apps = dashboard().open<ZenroBexViewFragment>(R.string.privacy_partners_title)
        start.waitFor { if (tap(apps.requireView(), apps.getString(R.string.profile_client_grants_revoke))) true else null }
        start.waitFor { ShadowAlertDialog.getLatestAlertDialog() }.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        start.waitFor { consents().getAsJsonArray("scopesGrants").takeIf { it.isEmpty } }
        start.waitFor { ("Parking Pal" !in texts(apps.requireView())).takeIf { it } }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    private fun nodes(view: View): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        fun roots(v: View): List<RootForTest> = (if (v is RootForTest) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
        return roots(view).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun node(view: View, text: String) =
        nodes(view).firstOrNull { it.config.getOrElseNullable(SemanticsProperties.Text) { null }?.joinToString() == text }

    /** Clicks the switch of the row showing [title]; false while it isn't shown. */
    private fun toggle(view: View, title: String): Boolean {
        val row = node(view, title)?.parent ?: return false
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        val switch = all(row).firstOrNull { it.config.getOrElseNullable(SemanticsProperties.Role) { null } == Role.Switch }
        switch?.config?.get(SemanticsActions.OnClick)?.action?.invoke() ?: return false
        return true
    }

    /** A finger's tap on the text [text] (a link-like text that takes taps and has no click action); false while it isn't shown. */
    private fun tap(view: View, text: String): Boolean {
        val node = node(view, text) ?: return false
        val root = node.root as View
        val at = IntArray(2).also { root.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, node.boundsInWindow.center.x - at[0], node.boundsInWindow.center.y - at[1], 0)
            root.dispatchTouchEvent(event)
            event.recycle()
        }
        return true
    }
}
