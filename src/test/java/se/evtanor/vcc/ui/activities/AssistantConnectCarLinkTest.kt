package se.evtanor.vcc.ui.activities

import android.content.Intent
import android.net.Uri
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 26, "Google Assistant / app actions (`/connect-car`, `/cmd/open`)", and 4, "Connect Google Assistant to
 * car": signed in with the first car chosen and
 * the tabs screen up, the assistant's connect-car link comes to the manifest's IntentActivity, which keeps it for the
 * running app; the tabs screen runs the kept link and opens the assistant's car settings.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["assistant.connect.car"])
class AssistantConnectCarLinkTest {
    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun theConnectCarLinkOpensTheAssistantsCarSettings() {
        val tabs = start.start().signIn().openTabs()
        val link = Uri.parse("https://vehicleapp.example/connect-car")
        val started = mutableListOf<Intent>()
        fun assistant(): Intent? {
            started += generateSequence { shadowOf(start.app).nextStartedActivity }
            return started.firstOrNull { it.scheme == "assistant-settings" }
        }
        Robolectric.buildActivity(IntentActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        // Kept for the running app (unless the tabs already ran it on a vehicle broadcast of their own).
        start.waitFor { start.app.linkUri ?: assistant() }

        // The tabs run a kept link on each resume and vehicle broadcast.
        tabs.onBroadcastReceived("")
        val settings = start.waitFor { assistant() }

        assertEquals("car", settings.data?.getQueryParameter("feature"))
        assertEquals(null, start.app.linkUri)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
