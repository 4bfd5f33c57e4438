package se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin

import android.view.View
import android.widget.EditText
import app.resources2.StringResourceIds
import app.session.AppModeFlowSupplier
import car.mode.CarMode
import com.galrebex.legacy.ui.views.VOCButton
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.evtanor.vcc.R
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.click
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.application.Windows
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity
import se.evtanor.vcc.ui.fragments.postlogin.addcar.inputnickname.InputNicknameView
import se.evtanor.vcc.vehicle.nonconnected.domain.BrisaVoDataSource

/**
 * jobs.md section 3 (garage, car list & car management), jobs "Add car by VIN (type, scan VIN with camera/ML Kit text
 * recognition)" and "Name the car (nickname)": the README start, signed in; profile -> garage -> "add car" -> the VIN
 * of a car outside the account, which the car cloud stand-in knows (knowncars.json: a car without connectivity). Its
 * lookup verifies the VIN and enables next, which opens the name step; done there keeps the car with the typed name
 * among the account's cars without connectivity, makes it the app's car and goes to the tabs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class])
class AddCarByVinFromGarageTest {
    private lateinit var start: AppStart

    @After
    fun tearDown() = start.stop()

    /** Signed in with [flags] served; adds the car of [VIN] by its VIN and names it [name] on the name step (done). */
    private fun addCarNamed(name: String, flags: String = AppStart.NO_FLAGS) {
        start = AppStart(flags = flags)
        File(start.data, "knowncars.json").writeText(
            """[{"vin":"$VIN","hasOwner":false,"hasAnyPairings":false,"market":"SE","modelName":"Cirrus 20","modelYear":"2022",
            "remoteControlType":"NONE","supportsAccountLinking":false,"accountLinkCreationOptions":[]}]""",
        )
        val tabs = addCarByVin(start, VIN)
        val step = start.waitFor(30) { shown(tabs.supportFragmentManager).filterIsInstance<InputNicknameView>().firstOrNull()?.view }
        step.findViewById<EditText>(R.id.text_input_edittext).setText(name)
        step.findViewById<View>(R.id.done_button).performClick()
    }

    private fun tabsStarted() = start.waitFor(30) {
        shadowOf(start.app).nextStartedActivity?.takeIf { it.component?.className == BottomTabsActivity::class.java.name }
    }

    @Test
    @Config(instrumentedPackages = ["start.garage.addbyvin"])
    fun aCarOutsideTheAccountIsLookedUpNamedAndChosen() {
        addCarNamed("Weekend car")
        tabsStarted()
        assertEquals(VIN, (start.koin.get<AppModeFlowSupplier>()().value as? CarMode)?.id)
        val kept = runBlocking { start.koin.get<BrisaVoDataSource>().getAllVehicles() }.getOrThrow().single { it.vehicleId == VIN }
        assertEquals("Weekend car", kept.vehicleSummary?.attributes?.nickname)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    /**
     * jobs.md section 3, job "Verify a non-connected car (ownership)": with SupportsNonConnectedC3 served, the name
     * step goes on to the verify screen (its check itself can't succeed in this version: README "Jobs not reached");
     * "not now" leaves it for the tabs, the car kept with its name.
     */
    @Test
    @Config(instrumentedPackages = ["start.garage.addbyvin.verify"])
    fun withNonConnectedCarsInTheCloudTheNamedCarGoesOnToVerification() {
        addCarNamed("Cabin car", AppStart.flags("SupportsNonConnectedC3"))
        val notNow = start.app.getString(StringResourceIds.addCar_not_now)
        runCatching { start.waitFor(30) { Windows.click(notNow) } }.onFailure { throw AssertionError("${Windows.texts()}", it) }
        tabsStarted()
        val kept = runBlocking { start.koin.get<BrisaVoDataSource>().getAllVehicles() }.getOrThrow().single { it.vehicleId == VIN }
        assertEquals("Cabin car", kept.vehicleSummary?.attributes?.nickname)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    companion object {
        const val VIN = "YV1XZK1V0P2000003"

        /**
         * Starts signed in and adds a car by [vin] as a user does: profile -> the garage card -> "add car" -> the VIN
         * typed -> next, once the car cloud stand-in's lookup (knowncars.json in [start]'s data) has verified it.
         */
        fun addCarByVin(start: AppStart, vin: String): BottomTabsActivity {
            start.start().signIn()
            val tabs = start.openTabs()
            tabs.findViewById<View>(R.id.bottom_tab_bar_relativelayout_wrapper_profile).performClick()
            start.waitFor(30) { click(tabs.window.decorView, "2 cars").takeIf { it } }
            start.waitFor(30) { click(tabs.window.decorView, tabs.getString(StringResourceIds.garage_add_car)).takeIf { it } }
            val inputVin = start.waitFor(30) { shown(tabs.supportFragmentManager).filterIsInstance<InputVinFragment>().firstOrNull()?.view }
            inputVin.findViewById<EditText>(R.id.vin_edit_text).setText(vin)
            val next = inputVin.findViewById<VOCButton>(R.id.next_button)
            start.waitFor(30) { next.stateEnable.takeIf { it } }
            next.performClick()
            return tabs
        }
    }
}
