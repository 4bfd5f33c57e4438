package se.evtanor.vcc.ui.activities

import android.app.Application
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.R
import welcome.WelcomeFragment

/**
 * The UX5 pilot welcome activity (a manifest entry) places the pilot welcome screen in its content frame.
 */
@RunWith(RobolectricTestRunner::class)
// A plain application: the screen needs no Koin definitions.
@Config(application = Application::class)
class Ux5PilotWelcomeActivityTest {

    @Test
    fun theActivityShowsThePilotWelcomeScreen() {
        val activity = Robolectric.buildActivity(Ux5PilotWelcomeActivity::class.java).setup().get()

        val shown = activity.supportFragmentManager.findFragmentById(R.id.content_frame)
        assertTrue(shown is WelcomeFragment)
        assertNotNull(activity.findViewById(R.id.ux5_pilot_welcome_image))
    }
}
