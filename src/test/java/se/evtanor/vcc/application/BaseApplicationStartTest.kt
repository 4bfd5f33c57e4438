package se.evtanor.vcc.application

import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.os.Looper
import android.security.keystore.KeyGenParameterSpec
import androidx.startup.InitializationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowShortcutManager
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import se.evtanor.vcc.R
import se.evtanor.vcc.ui.activities.SplashActivity
import se.evtanor.vcc.ui.activities.StartActivity
import se.evtanor.vcc.ui.activities.route.RouteActivity
import se.evtanor.vcc.ui.fragments.preLogin.start.legacy.StartFragment

/**
 * jobs.md section 1 (start, sign-in & session), job "Land on start/welcome screen (sign in or explore)".
 * The app's start: BaseApplication loads every Koin module list at once (two definitions of one type
 * fail the start), applies the server configuration and runs the startup action; the launcher then
 * routes on to the splash screen, which hands on to the start activity: on a first start (no user) it
 * shows the start screen.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a distinct instrumentation config): the start leaves app-wide state (WorkManager, the server
// configuration) in static fields that other test classes sharing a sandbox would meet.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["se.evtanor.vcc.application"],
)
class BaseApplicationStartTest {

    // What a device's default handler would end the app for: an exception no thread of the start catches.
    private val crashes = Collections.synchronizedList(mutableListOf<Throwable>())

    @After
    fun tearDown() {
        stopKoin()
        Thread.setDefaultUncaughtExceptionHandler(null)
    }

    @Test
    fun theStartLoadsTheModulesAndTheLauncherRoutesOn() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        // On Robolectric's build fingerprint the app leaves its start out; a device's runs it.
        assertNull(GlobalContext.getOrNull())
        ShadowBuild.setFingerprint("device")
        AppStart.recordCrashes(crashes)
        // A device has the Android Keystore that the encrypted preferences (sign-in data) keep their key in.
        DeviceKeystore.install()
        // As on a device, the manifest's providers run before the app starts (highest initOrder first): Firebase's
        // initializes the default FirebaseApp, the startup provider WorkManager.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "se.evtanor.vcc.firebaseinitprovider")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "se.evtanor.vcc.androidx-startup")

        app.onCreate()

        assertSame(app, BaseApplication.instance)
        assertEquals(app.packageName, FirebaseApp.getInstance().applicationContext.packageName)
        Robolectric.buildActivity(RouteActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val toSplash = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, toSplash.component?.className)

        Robolectric.buildActivity(SplashActivity::class.java, toSplash).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val toStart = shadowOf(app).nextStartedActivity
        assertEquals(StartActivity::class.java.name, toStart.component?.className)

        val start = Robolectric.buildActivity(StartActivity::class.java, toStart).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(start.supportFragmentManager.findFragmentById(R.id.content_frame) is StartFragment)
        assertEquals(emptyList<Throwable>(), crashes.toList())
    }
}

/** The Android Keystore a device has and the JVM lacks: AES keys generated and kept under their alias. */
object DeviceKeystore {
    private val keys = Collections.synchronizedMap(mutableMapOf<String, Key>())

    fun install() {
        // The provider list is the JVM's, shared by every Robolectric sandbox: one that another sandbox's classes put
        // there would hand this sandbox's code keys and specs of the other sandbox's classes.
        if (Security.getProvider("AndroidKeyStore")?.javaClass?.classLoader != DeviceKeystore::class.java.classLoader) {
            Security.removeProvider("AndroidKeyStore")
            Security.addProvider(object : Provider("AndroidKeyStore", "1.0", "Android Keystore on the JVM") {
                init {
                    put("KeyStore.AndroidKeyStore", Store::class.java.name)
                    put("KeyGenerator.AES", AesGenerator::class.java.name)
                }
            })
        }
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) {
            keys[alias] = key
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        override fun engineAliases() = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    class AesGenerator : KeyGeneratorSpi() {
        private lateinit var spec: KeyGenParameterSpec

        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException()
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            spec = params as KeyGenParameterSpec
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException()
        override fun engineGenerateKey(): SecretKey =
            KeyGenerator.getInstance("AES").apply { init(spec.keySize) }.generateKey()
                .also { keys[spec.keystoreAlias] = it }
    }
}

/**
 * A device's ShortcutManager serves the threads that build the HTTP clients (each adds the network inspector's
 * shortcut) one at a time; Robolectric's keeps its shortcuts in plain maps, so here the calls take one lock.
 */
@Implements(ShortcutManager::class)
class DeviceShortcutManager : ShadowShortcutManager() {
    @Implementation
    override fun addDynamicShortcuts(shortcutInfoList: List<ShortcutInfo>): Boolean =
        synchronized(DeviceShortcutManager::class.java) { super.addDynamicShortcuts(shortcutInfoList) }

    @Implementation
    override fun getDynamicShortcuts(): List<ShortcutInfo> =
        synchronized(DeviceShortcutManager::class.java) { super.getDynamicShortcuts() }
}
