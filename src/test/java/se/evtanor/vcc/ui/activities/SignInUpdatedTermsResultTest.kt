package se.evtanor.vcc.ui.activities

import android.app.Activity
import android.app.Application
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.ScreenCloser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.evtanor.vcc.R

/**
 * The sign-in opens the updated terms in CloudTermsAndConditionsActivity for request 3013 and goes
 * on only on RESULT_OK. The terms view closes itself through the screen closer once the consent is
 * stored: that close must finish the activity with RESULT_OK.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInUpdatedTermsResultTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun closingTheUpdatedTermsReturnsOkToTheSignIn() {
        startKoin { modules(cloudTermsAndConditionsActivityModule) }
        val activity = Robolectric.buildActivity(CloudTermsAndConditionsActivity::class.java).create().get()

        ScreenCloser.create(AndroidScreenHelper.create(activity = activity, containerId = R.id.fragment_container)).close()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
