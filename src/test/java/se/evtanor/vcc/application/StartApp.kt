package se.evtanor.vcc.application

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The README's start command (`-Dtest=StartApp`, not run by `mvn verify`): starts the stand-ins in stubs/ on this
 * machine with the data folder stubs/data (a copy of it: what the run writes stays out of the checkout) and prints
 * their addresses and the settings of the car cloud, the app backend and sign-in, then starts the app in Robolectric
 * as Android would, BaseApplication first, then the launcher activity that the manifest names, following each activity
 * it starts on, and prints the first screen that stays: its activity and the texts it shows.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox, as the start's tests: the start keeps its server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["se.evtanor.vcc.ui.fragments.preLogin"],
)
class StartApp {
    private val start = AppStart(cars = null, flags = null)

    @After
    fun stop() = start.stop()

    @Test
    fun start() {
        start.start()
        println("car cloud: ${start.cloud.baseUrl}")
        println("app backend: ${start.backend.baseUrl}")
        println("sign-in: ${start.signInServer.baseUrl}")
        start.standIns.servers.forEach { (name, server) -> println("$name: ${server.baseUrl}") }
        println("data: ${start.data} (a copy of ${AppStart.DATA})")
        start.settings.forEach { (key, value) -> println("  -D$key=$value") }

        val app = start.app
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(launch, 0).first().activityInfo.name
        var intent: Intent? = launch.setClassName(app, launcher)
        var screen: Activity? = null
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            screen = Robolectric.buildActivity(type, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            println("started ${type.name}")
            intent = shadowOf(app).nextStartedActivity?.takeIf { it.component?.packageName == app.packageName }
        }
        println("first screen: ${screen!!.javaClass.name}")
        AppStart.texts(screen).forEach { println("  $it") }
        start.crashes.forEach { println("crashed: $it") }
    }
}
