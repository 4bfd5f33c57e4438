package com.galrebex.presentation.support.ui.contactvolvo

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.startup.InitializationProvider
import app.usermodule.UserRepository
import com.galrebex.root.tabs.support.view.SupportView
import com.galrebex.retrofit.createRetrofit
import com.galrebex.user.domain.entity.User
import com.google.firebase.provider.FirebaseInitProvider
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
 * Contact us (job 23.5), after the app's start on the tabs screen: the support tab shows its screen, whose "Contact us"
 * entry opens the contact screen; it shows the phone number and e-mail address of the market that the support server
 * gives (v1/markets/by-country/{cc}, then v1/markets/{market}/contact-information; a server on this machine here), and
 * "call" dials that number. Only the support server's address is replaced.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses), as the other full-start tests.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.presentation.support.ui.contactvolvo"],
)
class ContactUsTest {

    private val crashes = Collections.synchronizedList(mutableListOf<Throwable>())
    private val paths = Collections.synchronizedList(mutableListOf<String>())
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            val path = exchange.requestURI.path
            paths += path
            val body = when (path) {
                "/v1/markets/by-country/" -> """[{"id":"se-en","marketId":"SE-EN","languageCode":"en","preferred":true}]"""
                "/v1/markets/se-en/contact-information" ->
                    """{"emailAddress":"help@carmaker.example","phoneNumber":"+46 31 59 00 00"}"""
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
    fun theMarketsContactsAreShownAndCallDialsThePhone() {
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

        // The support tab, whose screen opens Contact us in the tab's own navigation.
        activity.findViewById<View>(R.id.bottom_tab_bar_relativelayout_wrapper_support).performClick()
        val support = waitFor { shownFragments(activity.supportFragmentManager).filterIsInstance<SupportView>().firstOrNull() }
        // The support screen's "Contact us" entry.
        support.orchestrator.loadMarketContent()
        val contact = waitFor { shownFragments(activity.supportFragmentManager).filterIsInstance<ContactVolvoView>().firstOrNull() }
        val phone = waitFor { contact.viewData.phoneNumber.value }

        assertEquals("+46 31 59 00 00", phone)
        assertEquals("help@carmaker.example", contact.viewData.emailAddress.value)
        contact.orchestrator.onPhoneClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+46 31 59 00 00", Uri.decode(dial.dataString))
        assertTrue(paths.contains("/v1/markets/se-en/contact-information"))
        assertEquals(emptyList<Throwable>(), crashes.toList())
    }

    private fun shownFragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + shownFragments(it.childFragmentManager) }

    private fun <T : Any> waitFor(read: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay())
            read()?.let { return it }
            Thread.sleep(20)
        }
        return read() ?: throw AssertionError("not shown; crashes: $crashes; asked: $paths")
    }
}
