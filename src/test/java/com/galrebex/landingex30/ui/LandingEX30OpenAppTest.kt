/*
 * Builds the landing orchestrator with the app's real ExternalAppLauncher over Robolectric's
 * package manager. The browser navigation records each URL it is asked to open, and the view data
 * mapper exposes whether the app is installed. landing() builds a fresh launcher and orchestrator
 * on each call, so the second landing sees the app that the test registers in between. All
 * coroutines run on an Unconfined scope, so onStart's result can be read at once.
 */
package com.galrebex.landingex30.ui

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import app.ralmeno.ExternalAppLauncher
import app.ralmeno.createLauncher
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The "get the other app" landing (for a car that this app does not serve, but its own app does): without that app
 * on the phone the button opens its store page; once it is installed the screen says so and the button opens the app
 * itself. The phone's apps are asked through the app's own launcher (app.di6's ExternalAppLauncher).
 */
@RunWith(RobolectricTestRunner::class)
class LandingEX30OpenAppTest {

    /**
     * Robolectric's application, whose package manager the test fills in.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Shared by both landings, so its final size shows whether the second landing opened the
     * browser.
     */
    private val opened = mutableListOf<String>()

    private fun landing(): Pair<LandingEX30Orchestrator, LandingEX30Contract.ViewDataHolder> {
        // The lambdas below read isInstalled, launchIntent and packageName at the moment they are
        // called, not when the landing is built.
        val launcher = ExternalAppLauncher.createLauncher(app)
        val viewData = LandingEX30Contract.createViewDataMapper()
        val analytics = object : Analytics {
            override fun trackEvent(
                event: Analytics.AnalyticsEvent,
                params: Map<Analytics.AnalyticsParam, Any>,
                trackers: Set<Analytics.Trackers>,
            ) = Unit
        }
        val trackers = object : TrackersProvider {
            override fun invoke(): Set<Analytics.Trackers> = emptySet()
        }
        // Back navigation and analytics do nothing, so only the browser list and started
        // activities show the outcome.
        val orchestrator = LandingEX30Orchestrator.createOrchestrator(
            presentable = viewData,
            navigation = LandingEX30Navigation(
                backNavigation = ScreenCloser { },
                webBrowserNavigation = object : WebBrowserNavigation {
                    override fun openWebBrowser(url: String, headers: Map<String, String>, intentFlags: List<Int>) {
                        opened += url
                    }
                },
                context = app,
                getEX30AppIntentUseCase = { launcher.launchIntent },
                getEX30AppPackageNameUseCase = { launcher.packageName },
            ),
            analytics = LandingEX30Analytics("other app landing page", ScreenEventTracker(analytics, trackers)),
            viewCoroutineScope = CoroutineScope(Dispatchers.Unconfined),
            previousStep = "input vin",
            hasEX30AppInstalledUseCase = { launcher.isInstalled },
        )
        // Returns the view data together with the orchestrator so the test can read hasEx30App.
        return orchestrator to viewData
    }

    @Test
    fun withoutTheAppTheStoreOpensWithItTheAppOpens() {
        val (withoutApp, withoutAppData) = landing()
        withoutApp.onStart()
        // No app is registered yet, so the launcher reports it as not installed.
        assertFalse(withoutAppData.hasEx30App.value)
        withoutApp.continueToEx30App()
        // Without the app, the button opens the store page for package com.galrebex.ex30 and
        // starts no activity.
        assertEquals(listOf("https://play.google.com/store/apps/details?id=com.galrebex.ex30"), opened)
        assertNull(shadowOf(app).nextStartedActivity)

        // Registers a launcher activity for that package, so the launcher can now find the app.
        val main = ComponentName("com.galrebex.ex30", "com.galrebex.ex30.MainActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(main)
        shadowOf(app.packageManager).addIntentFilterForActivity(
            main,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) },
        )
        // A new landing is needed so that a new launcher queries the updated package manager.
        val (withApp, withAppData) = landing()
        withApp.onStart()
        assertTrue(withAppData.hasEx30App.value)
        withApp.continueToEx30App()
        // With the app installed, the button starts an activity in its package.
        assertEquals("com.galrebex.ex30", shadowOf(app).nextStartedActivity?.component?.packageName)
        // Still one URL, so the second landing did not open the browser.
        assertEquals(1, opened.size)
    }
}
