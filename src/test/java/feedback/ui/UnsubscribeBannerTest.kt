/*
 * Starts the app with AppStart, signs in, sets the app's linkUri to the unsubscribe path and opens
 * the tabs screen. It then finds the only FeedbackFragment among all shown fragments, nested ones
 * included. Among that banner's text views it takes the one starting with "unsubscribe" and checks
 * that its text colour is the one mapped to its exact text. Last, it requires that no uncaught
 * exception was recorded during the run.
 */
package feedback.ui

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import se.evtanor.vcc.R
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 24, "In-app feedback / survey forms (CyteVik: form, privacy policy, unsubscribe)": the unsubscribe link
 * (`/privacy-policy`) withdraws the feedback consent, and the tabs screen's feedback banner tells the result in the
 * status's text colour.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["feedback.unsubscribe.banner"])
class UnsubscribeBannerTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own AppStart with a
     * fresh data folder.
     */
    private val start = AppStart()

    /**
     * stop runs even when the test fails, so the servers, system properties and Koin do not leak
     * into a later test.
     */
    @After
    fun tearDown() = start.stop()

    @Test
    fun theUnsubscribeResultIsShownOnTheBanner() {
        start.start().signIn()
        start.app.linkUri = Uri.parse("https://vehicleapp.example/privacy-policy")

        ShadowChoreographer.setPaused(true)
        val tabs = start.openTabs()

        val banner = shown(tabs.supportFragmentManager).filterIsInstance<FeedbackFragment>().single()
        // single throws unless exactly one text view starts with "unsubscribe".
        val message = textViews(banner.requireView()).single { it.text.startsWith("unsubscribe") }
        // getValue throws for any other text, so a message other than these two exact strings also
        // fails the test.
        val colour = mapOf("unsubscribe success" to R.color.textPrimary, "unsubscribe failed" to R.color.textError)
        assertEquals(ContextCompat.getColor(tabs, colour.getValue(message.text.toString())), message.currentTextColor)
        // Comparing against an empty list makes a failure print every recorded exception.
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }


    /**
     * Depth-first over the view tree: a view that is neither a TextView nor a ViewGroup adds
     * nothing.
     */
    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
