package se.evtanor.vcc.application

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsService
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.startup.InitializationProvider
import app.session.AppModeStore
import app.usermodule.UserRepository
import appbackend.AppBackendServer
import car.mode.CarMode
import carcloud.CarCloudServer
import com.galrebex.auth.data.AuthenticationData
import com.galrebex.auth.data.AuthenticationDataSource
import com.galrebex.car.garage.domain.garage.model.CarType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.user.domain.entity.User
import com.google.firebase.provider.FirebaseInitProvider
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files
import java.time.Duration
import java.time.Instant
import java.util.Collections
import kotlinx.coroutines.runBlocking
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowChoreographer
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity
import signin.SignInServer
import standins.StandIns

/**
 * The start that the job tests share: the stand-ins in stubs/ (the car cloud, the app backend, sign-in and the other
 * servers of stubs/standins, started on this machine from a temp copy of the data folder stubs/data, the app pointed
 * at them by their settings), then BaseApplication with the manifest's providers as Android starts it, optionally
 * signed in with a car chosen, as the sign-in leaves it. Each test class that uses it runs in its own Robolectric
 * sandbox (a distinct instrumentedPackages list), since the start keeps its server configuration in static fields.
 * Call [stop] in @After.
 */
class AppStart(
    /** The account's cars, as the car cloud lists them (JSON array); the first one is selected when signed in. */
    private val cars: String? = DEFAULT_CARS,
    /**
     * The remote flags that the app backend serves (flags.json, see stubs/appbackend); by default ([NO_FLAGS]) it
     * serves no configuration, as the tests had before there was a backend stand-in.
     */
    private val flags: String? = NO_FLAGS,
    /** The data folder that the stand-ins start from a copy of; null [cars] or [flags] keep its own. */
    private val source: File = DATA,
) {
    val data: File = Files.createTempDirectory("standins").toFile()
    val crashes: MutableList<Throwable> = Collections.synchronizedList(mutableListOf())
    lateinit var cloud: CarCloudServer
    lateinit var backend: AppBackendServer
    lateinit var signInServer: SignInServer
    lateinit var standIns: StandIns
    /** The settings that [start] set to point the app at the stand-ins (system properties), cleared by [stop]. */
    val settings = linkedMapOf<String, String>()
    lateinit var app: BaseApplication
    val koin: Koin get() = GlobalContext.get()

    /** Starts the stand-ins and the app, signed out. */
    fun start(): AppStart {
        startStandIns()
        app = RuntimeEnvironment.getApplication() as BaseApplication
        ShadowBuild.setFingerprint("device")
        recordCrashes(crashes)
        DeviceKeystore.install()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "se.evtanor.vcc.firebaseinitprovider")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "se.evtanor.vcc.androidx-startup")
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        app.onCreate()
        return this
    }

    /**
     * Starts the stand-ins on a copy of [source] and points the app's settings at them. What a test put in [data] or
     * set as a setting before this stays as the test gave it.
     */
    fun startStandIns(): AppStart {
        val given = data.walk().filter { it.isFile }.toSet()
        source.copyRecursively(data) { _, _ -> OnErrorAction.SKIP }
        cars?.let { File(data, "cars.json").takeIf { it !in given }?.writeText(cars) }
        val flagsFile = File(data, "flags.json")
        if (flags != null && flagsFile !in given) if (flags == NO_FLAGS) flagsFile.delete() else flagsFile.writeText(flags)
        cloud = CarCloudServer(File(data, "cars.json")).start()
        backend = AppBackendServer(data).start()
        signInServer = SignInServer(File(data, "account.json")).start()
        standIns = StandIns(File(data, "servers")).start()
        val wanted = linkedMapOf("cnepmob.PROD.baseUrl" to cloud.baseUrl, "cnepmob.QA.baseUrl" to cloud.baseUrl)
        for (server in listOf("production", "qa")) wanted["vcc.$server.baseUrl"] = "${backend.baseUrl}/"
        wanted["places.file"] = File(data, "places.json").path
        for (name in listOf("GlobalProd", "ChinaProd", "GlobalQa", "ChinaQa")) {
            wanted["auth.${name.replaceFirstChar { it.lowercase() }}.baseUrl"] = signInServer.baseUrl
            wanted["auth.web$name.baseUrl"] = signInServer.baseUrl
            wanted["auth.web$name.clientId"] = CLIENT_ID
            wanted["auth.web$name.redirectUri"] = REDIRECT_URI
        }
        wanted.filterKeys { System.getProperty(it) == null }.forEach { (key, value) ->
            settings[key] = value
            System.setProperty(key, value)
        }
        return this
    }

    /** Signed in as the sign-in leaves it: the user, a valid token, and (with [vin]) the car chosen in the garage. */
    fun signIn(vin: String? = FIRST_VIN, type: CarType = CarType.ICup): AppStart {
        runBlocking {
            koin.get<UserRepository>().saveUser(User("sub-1", "account-1", "Alex", "Driver", "SE"))
            koin.get<AuthenticationDataSource>().saveAuthenticationData(
                AuthenticationData("token-1", "refresh-1", Instant.now().toEpochMilli(), 3600),
            )
            if (vin != null) koin.get<AppModeStore>().setAppMode(CarMode(vin, Vin(vin), type))
        }
        return this
    }

    /**
     * Gives the device a browser for web links, one without a custom tabs service: the sign-in hands its page to it by
     * a plain link. Call after [start].
     */
    fun installBrowser(): AppStart {
        shadowOf(app).declareActionUnbindable(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false)
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
        })
        return this
    }

    /**
     * What the browser does with the sign-in page [page] that the app handed it: the sign-in stand-in signs the
     * account in there, and the link that it sends the browser back to (the app's callback with a code) is returned.
     */
    fun browse(page: Uri): Uri {
        val connection = URL(page.toString()).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        return Uri.parse(connection.getHeaderField("Location")).also { connection.disconnect() }
    }

    /** Opens the tabs screen as post-sign-in does, and lets the network answers arrive. */
    fun openTabs(): BottomTabsActivity {
        // Frames only when a test idles the looper: a home screen's endless animation would otherwise spin the main thread.
        ShadowChoreographer.setPaused(true)
        val intent = Intent(app, BottomTabsActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        return Robolectric.buildActivity(BottomTabsActivity::class.java, intent).setup().get().also { idle() }
    }

    /** Runs the main looper for [seconds] while other threads (network, stand-ins) work. */
    fun idle(seconds: Int = 5) {
        repeat(seconds * 4) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(50)
        }
    }

    /**
     * Runs the main looper until [read] gives a value (10 s of looper time, and on a busy machine on until 20 s of
     * wall-clock time have passed, for answers from other threads); fails naming the crashes seen.
     */
    fun <T : Any> waitFor(read: () -> T?): T {
        val end = System.nanoTime() + 20_000_000_000L
        var steps = 0
        while (steps++ < 100 || System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            read()?.let { return it }
            Thread.sleep(20)
        }
        return read() ?: throw AssertionError("not shown; crashes: $crashes")
    }

    /** As [waitFor], for [seconds] of wall-clock time at least: an answer that crosses stand-ins on a busy machine. */
    fun <T : Any> waitFor(seconds: Int, read: () -> T?): T {
        val end = System.nanoTime() + seconds * 1_000_000_000L
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            read()?.let { return it }
            Thread.sleep(20)
        }
        return read() ?: throw AssertionError("not shown in $seconds s; crashes: $crashes")
    }

    /** Signs the account in at the sign-in stand-in as its page and the code exchange do; gives the tokens' JSON. */
    fun issueTokens(): com.google.gson.JsonObject {
        val redirect = java.net.URLEncoder.encode(REDIRECT_URI, "UTF-8")
        val login = URL("${signInServer.baseUrl}/as/authorization.oauth2?response_type=code&redirect_uri=$redirect")
            .openConnection() as HttpURLConnection
        login.instanceFollowRedirects = false
        val code = login.getHeaderField("Location").substringAfter("code=")
        val exchange = URL("${signInServer.baseUrl}/as/token.oauth2").openConnection() as HttpURLConnection
        exchange.requestMethod = "POST"
        exchange.doOutput = true
        exchange.outputStream.use { it.write("grant_type=authorization_code&code=$code&redirect_uri=$redirect".toByteArray()) }
        return com.google.gson.JsonParser.parseString(exchange.inputStream.readBytes().decodeToString()).asJsonObject
    }

    fun stop() {
        stopKoin()
        if (::cloud.isInitialized) cloud.stop()
        if (::backend.isInitialized) backend.stop()
        if (::signInServer.isInitialized) signInServer.stop()
        if (::standIns.isInitialized) standIns.stop()
        settings.keys.forEach { System.clearProperty(it) }
        Thread.setDefaultUncaughtExceptionHandler(null)
        data.deleteRecursively()
    }

    companion object {
        const val FIRST_VIN = "YV1XZK1V0P2000001"
        const val SECOND_VIN = "YV1XZK1V0P2000002"
        const val NO_FLAGS = ""
        const val CLIENT_ID = "car-owner-app"

        /** Where the sign-in sends the browser back: the web sign-in callback that IntentActivity takes. */
        const val REDIRECT_URI = "https://www.carmaker.example/l/vca/oauth/callback"

        /** The README start's data folder, stubs/data (tests run in app/, the start from the checkout too). */
        val DATA: File get() = listOf(File("stubs/data"), File("../stubs/data")).first { it.isDirectory }.absoluteFile

        /**
         * Keeps this sandbox's uncaught exceptions in [crashes]. An exception class of another sandbox's class loader is
         * an earlier test's app, still running in this JVM (after its Koin stopped), and is not this test's crash; so is
         * a JDK exception (as Koin's "not started" IllegalStateException) on a thread of another sandbox's class loader.
         */
        fun recordCrashes(crashes: MutableList<Throwable>) = Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            if ((e.javaClass.classLoader ?: thread.contextClassLoader) === AppStart::class.java.classLoader) crashes.add(e)
        }

        /** The remote flags [ids] as the app backend serves them (flags.json). */
        fun flags(vararg ids: String) = ids.joinToString(",", "[", "]") { """{"id":"$it","product":"app"}""" }

        val DEFAULT_CARS = """[${car(FIRST_VIN, "Aurora 40", "2023")},${car(SECOND_VIN, "Borealis 60", "2024")}]"""

        fun car(vin: String, model: String, year: String) =
            """{"vin":"$vin","market":"SE","modelCode":"536","modelName":"$model","modelYear":"$year",
            "structureWeek":202301,"userIsOwner":true,"userIsLinked":true,"supportsAccountLinking":false,
            "remoteControlType":"ICUP","supportsLock":true,"supportsLockReducedGuard":false,
            "supportsDirectUnlock":false,"supportsHonkAndFlash":true,"supportsFlash":true,"supportsHonk":true,
            "supportsValleVel":false,"isCoDev":false}"""

        /** The fragments shown, nested ones included. */
        fun shown(manager: FragmentManager): List<Fragment> =
            manager.fragments.flatMap { listOf(it) + shown(it.childFragmentManager) }

        /** Clicks the composed node showing [text] (or its nearest clickable parent); false while it isn't shown. */
        fun click(view: View, text: String): Boolean {
            fun find(node: SemanticsNode): SemanticsNode? =
                if (node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.joinToString() == text) node
                else node.children.firstNotNullOfOrNull { find(it) }
            var node = roots(view).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) } ?: return false
            while (node.config.getOrElseNullable(SemanticsActions.OnClick) { null } == null) node = node.parent ?: return false
            node.config[SemanticsActions.OnClick].action?.invoke()
            return true
        }

        /** The compose roots in [view] and its children. */
        fun roots(view: View): List<RootForTest> = (if (view is RootForTest) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())

        /**
         * Runs [action] on the composed node tagged [tag], or on the first node in it or above it that has [key]; false
         * while it isn't shown.
         */
        fun act(view: View, tag: String, key: SemanticsPropertyKey<*>, action: (SemanticsConfiguration) -> Unit): Boolean {
            fun find(node: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
                if (match(node)) node else node.children.firstNotNullOfOrNull { find(it, match) }
            val tagged = roots(view).firstNotNullOfOrNull { root ->
                find(root.semanticsOwner.unmergedRootSemanticsNode) { it.config.getOrElseNullable(SemanticsProperties.TestTag) { null } == tag }
            } ?: return false
            val node = find(tagged) { key in it.config } ?: generateSequence(tagged) { it.parent }.firstOrNull { key in it.config } ?: return false
            action(node.config)
            return true
        }

        /** Clicks the composed node tagged [tag] (or the first clickable in it or above it); false while it isn't shown. */
        fun clickTag(view: View, tag: String): Boolean =
            act(view, tag, SemanticsActions.OnClick) { it[SemanticsActions.OnClick].action?.invoke() }

        /** The texts that a screen shows: text views and composed semantics, visible ones only. */
        fun texts(view: View): List<String> {
            val found = mutableListOf<String>()
            fun walk(node: SemanticsNode) {
                node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.let { found += it.joinToString() }
                node.children.forEach { walk(it) }
            }
            fun visit(v: View) {
                if (v.visibility != View.VISIBLE) return
                if (v is TextView && !v.text.isNullOrBlank()) found += v.text.toString()
                if (v is RootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
                if (v is ViewGroup) for (i in 0 until v.childCount) visit(v.getChildAt(i))
            }
            visit(view)
            return found
        }

        fun texts(activity: Activity): List<String> = texts(activity.window.decorView)
    }
}
