package se.evtanor.vcc.ui.activities

import android.content.Intent
import android.view.View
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
import se.evtanor.vcc.application.AppStart.Companion.click
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import signin.SignInServer

/**
 * jobs.md section 1 (start, sign-in and session): choose the region before sign-in, sign in in the browser. From the
 * start, signed out: "sign in" opens region selection over the start screen (the start layout's fragmentContainer,
 * where StartActivity's screen helper places its screens); after a first try in Europe, China is chosen and "Next"
 * hands the browser, at once, the sign-in page of the region just chosen (that region's sign-in stand-in, stubs/signin).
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
        start.start().installBrowser()
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        start.idle(2)
        fun signInIn(region: Int): String = start.signInPage(activity, region).data.toString()

        // A first try in Europe, then China: the browser gets, at once, the sign-in page of the region just chosen.
        val europe = signInIn(StringResourceIds.login_region_europe)
        assertTrue(europe, europe.startsWith("${global.baseUrl}/as/authorization.oauth2"))
        val page = signInIn(StringResourceIds.login_region_china)
        assertTrue(page, page.startsWith("${china.baseUrl}/as/authorization.oauth2"))

        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}

/** "Sign in" (again, when region selection was left), the region, "Next": the page the browser is handed. */
internal fun AppStart.signInPage(activity: StartActivity, region: Int): Intent {
    if (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) !is RegionSelectionView) {
        activity.findViewById<View>(R.id.signInButton).performClick()
    }
    val regions = waitFor { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? RegionSelectionView }
    waitFor { regions.view?.takeIf { click(it, activity.getString(region)) } }
    idle(1)
    click(regions.requireView(), activity.getString(StringResourceIds.hmiCore_next))
    return waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
}
