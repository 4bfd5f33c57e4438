package se.evtanor.vcc.ui.activities

import android.app.Application
import android.widget.Button
import climateonboarding.ClimateOnboardingFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.R

/**
 * The climate onboarding that the climate tab opens once: the activity puts the onboarding page
 * into its frame, and the page's button closes the onboarding again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Ux5ClimateOnboardingTest {

    @Test
    fun theOnboardingShowsItsPageAndItsButtonClosesIt() {
        val activity = Robolectric.buildActivity(Ux5ClimateOnboardingActivity::class.java).setup().get()

        val page = activity.supportFragmentManager.findFragmentById(R.id.content_frame)
        assertTrue(page is ClimateOnboardingFragment)

        activity.findViewById<Button>(R.id.climate_onboarding_button).performClick()
        assertTrue(activity.isFinishing)
    }
}
