package se.evtanor.vcc.ui.activities

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.browser.customtabs.CustomTabsService
import app.resources2.StringResourceIds
import com.galrebex.network.region.ui.RegionSelectionView
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.evtanor.vcc.R
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import signin.SignInServer

/**
 * jobs.md section 1 (start, sign-in and session): choose the region before sign-in, sign in in the browser. From the
 * start, signed out: "sign in" opens region selection over the start screen (the start layout's fragmentContainer,
 * where StartActivity's screen helper places its screens); China is chosen and "Next" hands the browser, at once, the
 * sign-in page of the region just chosen (that region's sign-in stand-in, stubs/signin).
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["start.signin.region"],
)
class StartSignInRegionTest {

    private val start = AppStart("[${AppStart.car(AppStart.FIRST_VIN, "Aurora 40", "2023")}]")
    private val servers = mutableListOf<SignInServer>()
    private val settings = mutableListOf<String>()
    private val callback = "https://vehicleapp.example/l/vca/oauth/callback"

    @After
    fun tearDown() {
        start.stop()
        servers.forEach { it.stop() }
        settings.forEach { System.clearProperty(it) }
    }

    private fun set(name: String, value: String) {
        settings += name
        System.setProperty(name, value)
    }

    @Test
    fun signInOpensTheSignInPageOfTheRegionJustChosen() {
        val account = File(start.data, "account.json")
        account.writeText("""{"sub":"sub-1","firstName":"Alex","lastName":"Driver","username":"account-1","market":"SE"}""")
        val (china, global) = List(2) { SignInServer(account).start().also { servers += it } }
        for (env in listOf("Prod", "Qa")) {
            for ((region, server) in listOf("China" to china, "Global" to global)) {
                set("auth.${region.lowercase()}$env.baseUrl", server.baseUrl)
                set("auth.web$region$env.baseUrl", server.baseUrl)
                set("auth.web$region$env.redirectUri", callback)
            }
        }
        start.start()
        // This device's browser has no custom tabs service: the sign-in page opens in it by a plain link.
        shadowOf(start.app).declareActionUnbindable(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
        shadowOf(start.app).setUnbindServiceCallsOnServiceDisconnected(false)
        val browserApp = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(start.app.packageManager).addActivityIfNotPresent(browserApp)
        shadowOf(start.app.packageManager).addIntentFilterForActivity(browserApp, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
        })
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        start.idle(2)

        activity.findViewById<View>(R.id.signInButton).performClick()
        val regions = waitFor { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? RegionSelectionView }
        waitFor { regions.view?.takeIf { click(it, activity.getString(StringResourceIds.login_region_china)) } }
        start.idle(1)
        click(regions.requireView(), activity.getString(StringResourceIds.hmiCore_next))

        // The browser hand-off: the sign-in page of the region chosen, at once.
        val browser = waitFor { shadowOf(start.app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        val page = browser.data.toString()
        assertTrue(page, page.startsWith("${china.baseUrl}/as/authorization.oauth2"))

        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    /** Clicks the composed node showing [text]; false while it isn't shown. */
    private fun click(view: View, text: String): Boolean {
        fun find(node: SemanticsNode): SemanticsNode? {
            val shown = node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.joinToString()
            if (shown == text) return node
            return node.children.firstNotNullOfOrNull { find(it) }
        }
        fun roots(v: View): List<RootForTest> =
            (if (v is RootForTest) listOf(v) else emptyList()) + (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
        var node = roots(view).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) } ?: return false
        while (node.config.getOrElseNullable(SemanticsActions.OnClick) { null } == null) node = node.parent ?: return false
        node.config[SemanticsActions.OnClick].action?.invoke()
        return true
    }

    private fun <T : Any> waitFor(seconds: Int = 20, read: () -> T?): T {
        repeat(seconds * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            read()?.let { return it }
            Thread.sleep(20)
        }
        return read() ?: throw AssertionError("not reached; crashes: ${start.crashes}")
    }
}
