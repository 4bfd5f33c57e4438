package com.galrebex.cytevik.ui

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 24, "In-app feedback / survey forms (CyteVik: form, privacy policy, unsubscribe)": the feedback link
 * (`/unsubscribe/update`), kept for the tabs screen, is opened there on the feedback's privacy-policy screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["feedback.policy.link"])
class FeedbackPrivacyPolicyLinkTest {
    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun theFeedbackLinkOpensThePrivacyPolicyScreen() {
        val tabs = start.start().signIn().also { ShadowChoreographer.setPaused(true) }.openTabs()
        // The link comes while the tabs screen is up (IntentActivity keeps it); the tabs retry a kept link on each
        // resume and vehicle broadcast.
        start.app.linkUri = Uri.parse("https://vehicleapp.example/unsubscribe/update")
        val started = mutableListOf<Fragment>()
        tabs.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentStarted(manager: FragmentManager, fragment: Fragment) { started += fragment }
        }, true)
        tabs.onBroadcastReceived("")
        start.idle()

        // The screen starts and asks for the survey's URL; no stand-in serves it, so the screen closes itself.
        assertEquals(1, started.filterIsInstance<CyteVikPrivacyPolicyView>().size)
        assertEquals(null, start.app.linkUri)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
