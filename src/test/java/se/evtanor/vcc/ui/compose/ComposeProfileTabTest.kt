package se.evtanor.vcc.ui.compose

import com.galrebex.navigation.destinations.tabs.MainTabDestination
import com.galrebex.navigation.destinations.tabs.ProfileTabDestination
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md section 25, the profile tab hub on the compose start: the main tab's profile tab shows the profile root
 * (its orchestrator and state from the destination's scope), whose garage card counts the account's cars.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["start.compose.profile"])
class ComposeProfileTabTest {
    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun theProfileTabShowsTheGarageCardWithTheCarCount() {
        start.start().signIn()
        // Frames run as the looper is idled, as in the other start tests.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainComposeActivity::class.java).setup().get()
        start.idle(2)

        activity.navigationController.navigateTo(MainTabDestination)
        start.idle(2)
        activity.navigationController.navigateTo(ProfileTabDestination)
        var texts = emptyList<String>()
        runCatching { start.waitFor { AppStart.texts(activity).also { texts = it }.takeIf { "2 cars" in it } } }

        assertEquals(listOf("2 cars"), texts.filter { it == "2 cars" })
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
