package se.evtanor.vcc.ui.activities.navigation.tabsnavigation

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.startup.InitializationProvider
import app.session.AppModeStore
import app.usermodule.UserRepository
import car.mode.CarMode
import carcloud.CarCloudServer
import com.galrebex.auth.data.AuthenticationData
import com.galrebex.auth.data.AuthenticationDataSource
import com.galrebex.car.garage.domain.garage.model.CarType
import com.galrebex.car.home.ui.sydevex.SydeVexView2
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.user.domain.entity.User
import com.google.firebase.provider.FirebaseInitProvider
import java.io.File
import java.time.Duration
import java.time.Instant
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
import org.robolectric.shadows.ShadowChoreographer
import se.evtanor.vcc.R
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceKeystore
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.plugins.vocwidgets.vocbottomtabbar.BottomTabBar
import se.evtanor.vcc.ui.Tabs
import se.evtanor.vcc.ui.fragments.root.HomeRootFragment

/**
 * jobs.md section 5 (home / car status), job "See car status on home (image, range, lock/climate/charge cards, quick
 * actions)": the car's name.
 * jobs.md 5 "Home / car status", job "See car status on home (image, range, lock/climate/charge cards, quick
 * actions)": a signed-in account whose car was selected earlier: the tabs screen opens the home tab, which shows the
 * car's home screen with its name from the car cloud's list of the account's cars (no nickname set, so
 * model year and model). Here the cloud is the stand-in on this machine (stubs/carcloud), holding one car.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses), as the other full-start tests: the start leaves the server
// configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["se.evtanor.vcc.ui.activities.navigation.tabsnavigation", "se.evtanor.vcc.ui.fragments.root"],
)
class HomeTabSelectedCarTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val vin = "YV1XZK1V0P2000001"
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

    @Test
    fun theHomeTabShowsTheSelectedCarFromTheAccountsCars() {
        // The account's one car, as the car cloud lists it.
        val cars = File(folder.root, "cars.json").apply {
            writeText(
                """[{"vin":"$vin","market":"SE","modelCode":"536","modelName":"Aurora","modelYear":"2023",
                "structureWeek":202301,"userIsOwner":true,"userIsLinked":true,"supportsAccountLinking":false,
                "remoteControlType":"ICUP","supportsLock":true,"supportsLockReducedGuard":false,
                "supportsDirectUnlock":false,"supportsHonkAndFlash":true,"supportsFlash":true,"supportsHonk":true,
                "supportsValleVel":false,"isCoDev":false}]""",
            )
        }
        cloud = CarCloudServer(cars).start()
        System.setProperty("cnepmob.PROD.baseUrl", cloud.baseUrl)
        System.setProperty("cnepmob.QA.baseUrl", cloud.baseUrl)

        val app = RuntimeEnvironment.getApplication() as BaseApplication
        ShadowBuild.setFingerprint("device")
        AppStart.recordCrashes(crashes)
        DeviceKeystore.install()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "se.evtanor.vcc.firebaseinitprovider")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "se.evtanor.vcc.androidx-startup")
        // Notifications are allowed on this device, so the home screen opens without the one-time prompt.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        app.onCreate()
        val koin = GlobalContext.get()
        // Signed in, as the sign-in leaves it: the user, a valid token, and the car chosen in the garage.
        runBlocking {
            koin.get<UserRepository>().saveUser(User("sub-1", "account-1", "Alex", "Driver", "SE"))
            koin.get<AuthenticationDataSource>().saveAuthenticationData(
                AuthenticationData("token-1", "refresh-1", Instant.now().toEpochMilli(), 3600),
            )
            koin.get<AppModeStore>().setAppMode(CarMode(vin, Vin(vin), CarType.ICup))
        }
        ShadowChoreographer.setPaused(true)

        val intent = Intent(app, BottomTabsActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        val activity = Robolectric.buildActivity(BottomTabsActivity::class.java, intent).setup().get()
        // The car's information comes over the network (other threads): let it arrive and the screen compose.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(50)
        }
        // On a busy machine, on until the car's name shows (20 s of wall-clock time at most).
        val end = System.nanoTime() + 20_000_000_000L
        while (System.nanoTime() < end && activity.supportFragmentManager.fragments.filterIsInstance<SydeVexView2>()
                .none { it.view != null && "2023 Aurora" in texts(it.requireView()) }) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(50)
        }

        val tabBar = activity.findViewById<BottomTabBar>(R.id.activity_bottom_tabs_layout_bottom_tab_bar)
        assertEquals(View.VISIBLE, tabBar.findViewById<View>(R.id.bottom_tab_bar_relativelayout_wrapper_home).visibility)
        assertEquals(View.VISIBLE, tabBar.findViewById<View>(R.id.bottom_tab_bar_relativelayout_wrapper_car).visibility)
        val root = activity.supportFragmentManager.findFragmentById(R.id.content_fragment)
        assertTrue(root is HomeRootFragment)
        assertEquals(Tabs.HOME_TAB.toString(), root!!.tag)
        val home = activity.supportFragmentManager.fragments.filterIsInstance<SydeVexView2>().single()
        assertEquals(vin, SydeVexView2.getVin(home.requireArguments()))
        assertTrue(texts(home.requireView()).contains("2023 Aurora"))
        assertEquals(emptyList<Throwable>(), crashes.toList())
    }

    // The texts that the composed screen shows, read from its semantics.
    private fun texts(view: View): List<String> {
        val found = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.let { found += it.joinToString() }
            node.children.forEach { walk(it) }
        }
        fun visit(v: View) {
            if (v is RootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) visit(v.getChildAt(i))
        }
        visit(view)
        return found
    }
}
