package se.evtanor.vcc.ui.activities

import android.content.Intent
import app.resources2.StringResourceIds
import app.session.AppModeFlowSupplier
import car.mode.CarMode
import com.galrebex.car.garage.ui.garagescreen.GarageFragment
import com.galrebex.welcome.ui.WelcomeView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity

/**
 * jobs.md section 1 (start, sign-in and session): sign in, from the start, signed out. "Sign in" opens region
 * selection; with a region chosen, "Next" hands the sign-in page to the browser; the sign-in stand-in (stubs/signin)
 * sends the browser back to the app's callback link, which the manifest gives IntentActivity; that hands the code to
 * the start screen, which exchanges it at the stand-in; post-sign-in then lands on the tabs screen with the account's
 * one car chosen, on car selection (the garage) with three cars, and on welcome with none; on the tabs too when the
 * region was changed once before (China, then Europe), which rebuilds the server modules.
 */
@RunWith(RobolectricTestRunner::class)
// Each test its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class])
class SignInLandingTest {

    private lateinit var start: AppStart

    @After
    fun tearDown() = start.stop()

    /**
     * Signs in from the start screen through the browser, "Next" in each of [regions] in turn (region selection opened
     * again by "sign in" when left), with the page of the last; returns the start screen that the callback opened.
     */
    private fun signIn(vararg vins: String, regions: List<Int> = listOf(StringResourceIds.login_region_europe)): StartActivity {
        start = AppStart(vins.mapIndexed { i, vin -> AppStart.car(vin, "Aurora ${40 + i}", "2023") }.joinToString(",", "[", "]"))
        start.start().installBrowser()
        val first = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        start.idle(2)
        val page = regions.map { start.signInPage(first, it) }.last()

        // The browser signs in at the stand-in and opens the link it is sent back to: Android gives it to the
        // activity that the manifest names for it.
        val callback = Intent(Intent.ACTION_VIEW, start.browse(page.data!!))
        assertEquals(IntentActivity::class.java.name, start.app.packageManager.resolveActivity(callback, 0)?.activityInfo?.name)
        Robolectric.buildActivity(IntentActivity::class.java, callback).setup()
        val handOff = start.waitFor { shadowOf(start.app).nextStartedActivity?.takeIf { it.component?.className == StartActivity::class.java.name } }
        return Robolectric.buildActivity(StartActivity::class.java, handOff).setup().get()
    }

    @Test
    @Config(instrumentedPackages = ["start.signin.onecar"])
    fun withOneCarItLandsOnTheTabsWithTheCarChosen() {
        signIn(AppStart.FIRST_VIN)

        start.waitFor { shadowOf(start.app).nextStartedActivity?.takeIf { it.component?.className == BottomTabsActivity::class.java.name } }
        assertEquals(AppStart.FIRST_VIN, (start.koin.get<AppModeFlowSupplier>()().value as CarMode).vin.value)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    @Test
    @Config(instrumentedPackages = ["start.signin.regionchanged"])
    fun afterARegionChangedOnceItLandsOnTheTabs() {
        signIn(AppStart.FIRST_VIN, regions = listOf(StringResourceIds.login_region_china, StringResourceIds.login_region_europe))

        start.waitFor { shadowOf(start.app).nextStartedActivity?.takeIf { it.component?.className == BottomTabsActivity::class.java.name } }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    @Test
    @Config(instrumentedPackages = ["start.signin.threecars"])
    fun withThreeCarsItLandsOnCarSelection() {
        val landing = signIn(AppStart.FIRST_VIN, AppStart.SECOND_VIN, "YV1XZK1V0P2000003")

        start.waitFor { shown(landing.supportFragmentManager).filterIsInstance<GarageFragment>().firstOrNull() }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    @Test
    @Config(instrumentedPackages = ["start.signin.nocar"])
    fun withNoCarItLandsOnWelcome() {
        val landing = signIn()

        start.waitFor { shown(landing.supportFragmentManager).filterIsInstance<WelcomeView>().firstOrNull() }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
