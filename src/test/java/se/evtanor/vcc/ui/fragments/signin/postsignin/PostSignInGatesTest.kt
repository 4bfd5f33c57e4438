package se.evtanor.vcc.ui.fragments.signin.postsignin

import android.content.Intent
import app.resources2.StringResourceIds
import com.galrebex.rooteddevicedetection.domain.usecases.IsDeviceRootedUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.application.Windows
import se.evtanor.vcc.ui.activities.StartActivity
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity

/**
 * jobs.md section 2 (app gates & onboarding), jobs "Forced app update (block) / China app migration" (the forced
 * update), "Recommended update (skippable)" and "Rooted-device warning": the README start, signed in with a car
 * chosen, opens the start screen, whose post-sign-in applies the gate that the app backend stand-in's configuration
 * asks for. The forced update blocks the way on and its button opens the store's page; the recommended one opens it
 * too, and skipping it goes on to the tabs; on a rooted device the warning, once acknowledged, goes on to the tabs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class])
class PostSignInGatesTest {
    private lateinit var start: AppStart

    @After
    fun tearDown() = start.stop()

    /** Starts signed in with the configuration [id] served (with the store's page) and opens the start screen. */
    private fun gate(id: String) {
        start = AppStart(flags = """[{"id":"$id","product":"app","custom":{"storeUrl":"$STORE"}}]""")
        start.start().installBrowser().signIn()
        Robolectric.buildActivity(StartActivity::class.java).setup()
    }

    private fun tap(text: Int) =
        runCatching { start.waitFor { Windows.click(start.app.getString(text)) } }.getOrElse { throw AssertionError("${Windows.texts()}", it) }

    private fun storeOpened() =
        assertEquals(STORE, start.waitFor { shadowOf(start.app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }.dataString)

    private fun tabsStarted() =
        start.waitFor { shadowOf(start.app).nextStartedActivity?.takeIf { it.component?.className == BottomTabsActivity::class.java.name } }

    @Test
    @Config(instrumentedPackages = ["start.gates.forced"])
    fun aForcedUpdateOpensTheStoreAndGoesNoFurther() {
        gate("AppForceUpdate")
        tap(StringResourceIds.forceUpdate_update_button)
        storeOpened()
        start.idle(3)
        val started = generateSequence { shadowOf(start.app).nextStartedActivity }.map { it.component?.className }.toList()
        assertFalse(started.toString(), BottomTabsActivity::class.java.name in started)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    @Test
    @Config(instrumentedPackages = ["start.gates.recommended"])
    fun aRecommendedUpdateOpensTheStoreOrIsSkippedToTheTabs() {
        gate("AppRecommendedUpdate")
        tap(StringResourceIds.forceUpdate_update_button)
        storeOpened()
        tap(StringResourceIds.hmiCore_skip)
        tabsStarted()
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    @Test
    @Config(instrumentedPackages = ["start.gates.rooted"])
    fun onARootedDeviceTheAcknowledgedWarningGoesOnToTheTabs() {
        ShadowBuild.setTags("release-keys test-keys")
        gate("SupportsRootedDeviceDetection")
        tap(StringResourceIds.rootDetection_acknowledge_warning)
        tap(StringResourceIds.rootDetection_continue_button)
        tabsStarted()
        assertFalse(runBlocking { start.koin.get<IsDeviceRootedUseCase>()() })
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    private companion object {
        const val STORE = "http://store.example/apps/car-owner-app"
    }
}
