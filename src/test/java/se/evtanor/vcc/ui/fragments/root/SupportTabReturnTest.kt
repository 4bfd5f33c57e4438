package se.evtanor.vcc.ui.fragments.root

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.startup.InitializationProvider
import app.usermodule.UserRepository
import com.galrebex.retrofit.createRetrofit
import com.galrebex.root.tabs.support.view.SupportView
import com.galrebex.user.domain.entity.User
import com.google.firebase.provider.FirebaseInitProvider
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowChoreographer
import se.evtanor.vcc.R
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceKeystore
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity
import se.evtanor.vcc.ui.fragments.postlogin.onboarding.retrofitSupportQualifier
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Collections

/**
 * The support tab (job 23.1) keeps its screen: a user who went from the support tab to the home tab and back finds the
 * support screen they left, not a new one loaded over it (SupportRootFragment loads its first screen only when its
 * screen container is empty). Only the support server's address is replaced.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses), as the other full-start tests.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["support.tab.returning"],
)
class SupportTabReturnTest {

    private val crashes = Collections.synchronizedList(mutableListOf<Throwable>())
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            val body = when (exchange.requestURI.path) {
                "/v1/markets/by-country/" -> """[{"id":"se-en","marketId":"SE-EN","languageCode":"en","preferred":true}]"""
                "/v1/markets/se-en/contact-information" -> """{"emailAddress":"help@carmaker.example","phoneNumber":"+46 31 59 00 00"}"""
                else -> null
            }?.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            exchange.responseBody.use { out -> body?.let { out.write(it) } }
        }
        start()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop(0)
        Thread.setDefaultUncaughtExceptionHandler(null)
    }

    @Test
    fun theSupportScreenLeftIsShownWhenTheUserComesBackToTheTab() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        ShadowBuild.setFingerprint("device")
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        DeviceKeystore.install()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "se.evtanor.vcc.firebaseinitprovider")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "se.evtanor.vcc.androidx-startup")
        app.onCreate()
        loadKoinModules(module { single(retrofitSupportQualifier) { createRetrofit("http://localhost:${server.address.port}/") } })
        runBlocking { GlobalContext.get().get<UserRepository>().saveUser(User("sub-1", "account-1", "Alex", "Driver", "SE")) }
        ShadowChoreographer.setPaused(true)

        val intent = Intent(app, BottomTabsActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        val activity = Robolectric.buildActivity(BottomTabsActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<View>(R.id.bottom_tab_bar_relativelayout_wrapper_support).performClick()
        val support = waitFor { shownFragments(activity.supportFragmentManager).filterIsInstance<SupportView>().firstOrNull() }
        // The tab's root (SupportRootFragment), which holds the screen.
        val root = support.requireParentFragment()

        // To the home tab and back.
        activity.findViewById<View>(R.id.bottom_tab_bar_relativelayout_wrapper_home).performClick()
        waitFor { root.isDetached.takeIf { it } }
        activity.findViewById<View>(R.id.bottom_tab_bar_relativelayout_wrapper_support).performClick()
        waitFor { root.view?.takeIf { root.isResumed } }
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay()); Thread.sleep(20) }

        val shown = root.childFragmentManager.findFragmentById(R.id.content_frame)
        assertSame("shown: $shown", support, shown)
        assertEquals(1, root.childFragmentManager.fragments.filterIsInstance<SupportView>().size)
        assertTrue(crashes.toString(), crashes.isEmpty())
    }

    private fun shownFragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + shownFragments(it.childFragmentManager) }

    private fun <T : Any> waitFor(read: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay())
            read()?.let { return it }
            Thread.sleep(20)
        }
        return read() ?: throw AssertionError("not shown; crashes: $crashes")
    }
}
