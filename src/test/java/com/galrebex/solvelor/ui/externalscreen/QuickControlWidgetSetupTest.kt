package com.galrebex.solvelor.ui.externalscreen

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.startup.InitializationProvider
import app.usermodule.UserRepository
import carcloud.CarCloudServer
import com.galrebex.auth.data.AuthenticationData
import com.galrebex.auth.data.AuthenticationDataSource
import com.galrebex.solvelor.ui.externalscreen.base.ExternalBaseActivity
import com.galrebex.solvelor.ui.widget.base.SolveLorWidgetReceiver
import com.galrebex.user.domain.entity.User
import com.google.firebase.provider.FirebaseInitProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceKeystore
import se.evtanor.vcc.application.DeviceShortcutManager
import app.widget2.WidgetVinRepository
import java.io.File
import java.time.Instant
import java.util.Collections

/**
 * Placing the lock and climate widget (jobs.md 26, "Quick-control widget (lock/unlock/climate, select car)"): the home
 * screen opens the manifest's configure screen (ExternalBaseActivity) for the new widget; for a signed-in account with
 * one car (the car cloud stand-in's list) the car is taken without a pick, the widget is linked to its VIN and the
 * setup ends confirmed.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses), as the other full-start tests.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.solvelor.ui.externalscreen"],
)
class QuickControlWidgetSetupTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val vin = "YV1XZK1V0P2000002"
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
    fun theOneCarOfTheAccountIsLinkedToTheNewWidget() {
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
        app.onCreate()
        val koin = GlobalContext.get()
        runBlocking {
            koin.get<UserRepository>().saveUser(User("sub-1", "account-1", "Alex", "Driver", "SE"))
            koin.get<AuthenticationDataSource>().saveAuthenticationData(
                AuthenticationData("token-1", "refresh-1", Instant.now().toEpochMilli(), 3600),
            )
        }
        // The widget the user drops on the home screen.
        shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(
            12,
            AppWidgetProviderInfo().apply { provider = ComponentName(app, SolveLorWidgetReceiver::class.java) },
        )

        // Frames run only when the test lets the clock on, as in the other full-start tests of composed screens.
        ShadowChoreographer.setPaused(true)
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
            .setClass(app, ExternalBaseActivity::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 12)
        val activity = Robolectric.buildActivity(ExternalBaseActivity::class.java, intent).setup().get()
        // The car list comes over the network (other threads): let it arrive and the setup end.
        var frames = 0
        while (!activity.isFinishing && frames++ < 400) {
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay())
            Thread.sleep(20)
        }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(12, shadowOf(activity).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        assertEquals(vin, runBlocking { koin.get<WidgetVinRepository>().observeVin("12").first() })
        assertEquals(emptyList<Throwable>(), crashes.toList())
    }
}
