/*
 * Builds a real edit profile orchestrator around the view data mapper, so each test can drive the
 * screen and read the view data it fills. The navigator counts closes, analytics go to a tracker
 * that drops every event, and the error handler's dialogs only record retry callbacks. Each test
 * subscribes to the view data with Shown before calling onStart, then asserts on what the
 * collectors hold. The scope is Unconfined, so loads and collectors run on the test thread inside
 * each call, and the asserts need no waiting.
 */
package com.galrebex.profile.ui.editprofile

import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.presentation.ActionDialogs
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.ScreenAnalytics
import com.galrebex.profile.domain.entity.Profile
import com.galrebex.profile.domain.entity.ProfileAddress
import java.io.IOException
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import profile.ServiceConfig
import profilemappers.BirthDateMapper

/** The edit profile screen the navigation graph opens: loading the profile, what it shows, its actions and the load error. */
class EditProfileTest {

    /**
     * Unconfined starts each coroutine on the calling thread and runs it up to its first
     * suspension, so onStart and a retry have finished their work by the time they return.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    /**
     * The navigator lambda raises this once per close, so save, cancel and delete together should
     * leave it at 3.
     */
    private var closed = 0
    /**
     * Holds the onRetry callbacks from both the retry dialog and the retry alert; the error test
     * invokes the only one to load again.
     */
    private val retries = mutableListOf<() -> Unit>()

    /**
     * Analytics here drops every event and the provider gives no trackers, so screen and error
     * analytics have nothing to report to.
     */
    private val tracker = ScreenEventTracker(
        object : Analytics {
            override fun trackEvent(event: Analytics.AnalyticsEvent, params: Map<Analytics.AnalyticsParam, Any>, trackers: Set<Analytics.Trackers>) = Unit
        },
        object : TrackersProvider {
            override fun invoke(): Set<Analytics.Trackers> = emptySet()
        },
    )

    private val dialogs = object : ActionDialogs {
        override fun showRetryDialog(action: String, message: String?, onCancel: () -> Unit, onRetry: () -> Unit) { retries += onRetry }
        override fun showLoginDialog(action: String, message: String?, onCancel: () -> Unit, onLogin: () -> Unit) = Unit
        override fun showRetryAlert(action: String, message: String?, onCancel: () -> Unit, onRetry: () -> Unit) { retries += onRetry }
    }

    /**
     * Only the market varies: "SE" leaves marketAllowed true and "CN" makes it false, as the two
     * tests assert.
     */
    private fun profile(market: String) = Profile(
        address = ProfileAddress("", "SE", "Gothenburg", "41100", "", "Main street 1"),
        uuid = "u1", updatedAt = "", birthDate = "1990-04-02", firstName = "Ann", lastName = "Berg",
        gender = "", zoneinfo = "", market = market, username = "ann@example.com",
    )

    /**
     * The lambda runs on every fetchProfile call and ignores forceReFetch, so each reload collects
     * a new flow.
     */
    private fun screen(profiles: () -> Flow<Profile>): Pair<EditProfileViewOrchestrator, EditProfileContract.EditProfileViewDataProvider> {
        val viewData = EditProfileContract.createViewDataMapper(scope, BirthDateMapper())
        val orchestrator = EditProfileViewOrchestratorImpl(
            presentable = viewData,
            navigation = EditProfileNavigator { closed++ },
            analytics = EditProfileAnalytics("profile_view", tracker, "edit personal information"),
            errorHandler = ErrorHandler(presentation = dialogs, analytics = ScreenAnalytics("profile_view", tracker), hasNetworkConnectivity = { true }),
            getProfile = object : ServiceConfig {
                override fun fetchProfile(forceReFetch: Boolean) = profiles()
            },
            viewCoroutineScope = scope,
        )
        // Both are returned so a test can drive the orchestrator and read the same view data it
        // presents into.
        return orchestrator to viewData
    }

    /** Collects every view data flow, as the compose view does, and hands back the latest values. */
    private class Shown(viewData: EditProfileContract.EditProfileViewDataProvider, scope: CoroutineScope) {
        var missing: Boolean? = null
        var birthDate = ""
        var marketAllowed: Boolean? = null
        var address = ""

        /**
         * Under Unconfined each collector takes its first value before init returns, which is why
         * missing is already true before onStart.
         */
        init {
            scope.launch { viewData.profileMissing.collect { missing = it } }
            scope.launch { viewData.birthDateText.collect { birthDate = it } }
            scope.launch { viewData.marketAllowed.collect { marketAllowed = it } }
            scope.launch { viewData.addressText.collect { address = it } }
        }
    }

    @Test
    fun theLoadedProfileIsShownAndEachActionClosesTheScreen() {
        val (orchestrator, viewData) = screen { flowOf(profile("SE")) }
        val shown = Shown(viewData, scope)
        assertEquals(true, shown.missing)

        orchestrator.onStart()

        assertEquals("Ann", viewData.profile.value?.firstName)
        assertEquals(false, shown.missing)
        // The expected text comes from the same mapper, so this checks that "1990-04-02" is
        // parsed, not what the date format looks like.
        assertEquals(BirthDateMapper().format(LocalDate.of(1990, 4, 2)), shown.birthDate)
        assertEquals(true, shown.marketAllowed)
        // Street, postal code and city come first, one per line; what follows is not checked, and
        // the failure message shows the actual text.
        assertTrue(shown.address, shown.address.startsWith("Main street 1\n41100\nGothenburg\n"))

        orchestrator.onSaveClicked()
        orchestrator.onCancelClicked()
        orchestrator.onDeleteClicked()
        // One close per action: save, cancel and delete each reach the navigator.
        assertEquals(3, closed)
    }

    @Test
    fun anExcludedMarketHidesTheAddressAndALoadErrorOffersARetry() {
        // The flow reads this each time it is collected, so the first load throws and a load after
        // it is cleared emits.
        var fail = true
        val (orchestrator, viewData) = screen {
            flow {
                if (fail) throw IOException("offline")
                emit(profile("CN"))
            }
        }
        val shown = Shown(viewData, scope)

        orchestrator.onStart()
        // An IOException, with connectivity reported as available, leads to exactly one retry
        // offer and no profile.
        assertEquals(1, retries.size)
        assertEquals(null, viewData.profile.value)
        assertEquals(true, shown.missing)

        fail = false
        // Invoking the recorded retry runs the load again, which now emits the "CN" profile.
        retries.single().invoke()
        assertEquals("CN", viewData.profile.value?.market)
        assertEquals(false, shown.missing)
        assertEquals(false, shown.marketAllowed)
    }
}
