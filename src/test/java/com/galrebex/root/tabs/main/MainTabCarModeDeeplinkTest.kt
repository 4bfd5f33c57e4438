package com.galrebex.root.tabs.main

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.startup.InitializationProvider
import car.mode.CarMode
import carcloud.CarCloudServer
import com.galrebex.appmode.data.appmode.repository.AppModeRepository
import com.galrebex.car.garage.domain.garage.model.CarType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.tabs.CarTabDestination
import com.galrebex.navigation.destinations.tabs.HomeTabDestination
import com.galrebex.navigation.destinations.tabs.MainTabDestination
import com.galrebex.navigation.destinations.tabs.MapTabDestination
import com.google.firebase.provider.FirebaseInitProvider
import java.io.File
import java.util.Collections
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceKeystore
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.ui.compose.MainComposeActivity

/**
 * jobs.md section 5 (home / car status), job "Car overview in Car tab (position, OTA banner, subscription-expired
 * flag)": a car without connectivity opens on it; jobs.md section 12, job "Browse map with my car and POIs": the
 * pending map link.
 * The main tab (where sign-in ends on the compose start): with a car of no connectivity selected it opens the
 * Car tab, not Home, and then opens the link that came in while the app was starting (kept pending by the
 * compose activity), here the map tab's link.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox, like the compose start test: the start leaves app-wide state in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.root.tabs.main"],
)
class MainTabCarModeDeeplinkTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val crashes = Collections.synchronizedList(mutableListOf<Throwable>())
    private lateinit var cloud: CarCloudServer

    @After
    fun tearDown() {
        stopKoin()
        cloud.stop()
        System.clearProperty("cnepmob.PROD.baseUrl")
        System.clearProperty("cnepmob.QA.baseUrl")
        Thread.setDefaultUncaughtExceptionHandler(null)
    }

    private fun NavDestination.isIn(route: kotlin.reflect.KClass<*>) = hierarchy.any { it.hasRoute(route) }

    @Test
    fun aCarWithoutConnectivityOpensTheCarTabThenThePendingLink() {
        // The car cloud's directory on this machine (the car's tabs ask it for the cloud hosts).
        cloud = CarCloudServer(File(folder.root, "cars.json")).start()
        System.setProperty("cnepmob.PROD.baseUrl", cloud.baseUrl)
        System.setProperty("cnepmob.QA.baseUrl", cloud.baseUrl)
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        ShadowBuild.setFingerprint("device")
        AppStart.recordCrashes(crashes)
        DeviceKeystore.install()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "se.evtanor.vcc.firebaseinitprovider")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "se.evtanor.vcc.androidx-startup")
        app.onCreate()
        runBlocking {
            GlobalContext.get().get<AppModeRepository>()
                .selectAppMode(CarMode("car-1", Vin("YV1NOCONNECT00001"), CarType.None)).getOrThrow()
        }

        val controller = Robolectric.buildActivity(MainComposeActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()
        val navHostController = activity.getNavHostNavigation().navHostController
        val shown = Collections.synchronizedList(mutableListOf<NavDestination>())
        navHostController.addOnDestinationChangedListener { _, destination, _ -> shown += destination }

        // A link that arrives while the app starts is kept for the main tab.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("vca://vehicleapp.example/map/")))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown.none { it.isIn(MapTabDestination::class) })

        activity.navigationController.navigateTo(MainTabDestination)
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (shown.any { it.isIn(MapTabDestination::class) }) break
            Thread.sleep(25)
        }

        val tabs = shown.toList().filter { it.isIn(CarTabDestination::class) || it.isIn(HomeTabDestination::class) || it.isIn(MapTabDestination::class) }
        assertTrue("shown: $shown", tabs.isNotEmpty())
        assertTrue("shown: $shown", tabs.first().isIn(CarTabDestination::class))
        assertTrue("shown: $shown", tabs.none { it.isIn(HomeTabDestination::class) })
        assertTrue("shown: $shown", navHostController.currentDestination!!.isIn(MapTabDestination::class))
        assertEquals(emptyList<Throwable>(), crashes.toList())
    }
}
