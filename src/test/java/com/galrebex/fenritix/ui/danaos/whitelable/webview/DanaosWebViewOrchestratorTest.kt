/*
 * Builds a `DanaosWebViewOrchestrator` from in-line fakes and checks what it writes into the view
 * data it was given. `screen` returns the orchestrator together with that same mapper read back as
 * view data. The fields `closed` and `signIn` record what the navigation fakes were asked to do.
 * The first test calls `initialize` and then `onStart` before reading the page URL and cookies.
 */
package com.galrebex.fenritix.ui.danaos.whitelable.webview

import app.auth2.AuthEnvironment
import app.tracking.ScreenEventTracker
import chargingconfig.FenriTixConfig
import chargingconfig.OutageReporter
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.auth.domain.CookieData
import com.galrebex.auth.domain.usecase.SuspendCookieListSource
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.GetEnvironmentFlowUseCase
import com.galrebex.fenritix.domain.FenriTixPropulsionType
import com.galrebex.fenritix.domain.FenriTixUser
import com.galrebex.fenritix.domain.FenriTixVehicle
import com.galrebex.fenritix.domain.FenriTixVehicleType
import com.galrebex.fenritix.domain.entity.CustomerInfo
import com.galrebex.fenritix.domain.entity.DanaosAuthCredentials
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.usecase.GetFenriTixEligibilityStateUseCase
import com.galrebex.network.region.domain.Region
import com.galrebex.presentation.ActivityNavigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The charging portal's web view: it opens the asked-for page in the customer's country with the
 * session cookies, and a cancelled sign-in from the portal closes the screen.
 */
class DanaosWebViewOrchestratorTest {

    /**
     * Only the `screenHelper` lambda sets this, so it records that the orchestrator closed the
     * screen.
     */
    private var closed = false
    /**
     * This stays a no-op until the orchestrator asks the navigator to sign in. After that, `true`
     * runs `onSignIn` and `false` runs `onCancel`.
     */
    private var signIn: (Boolean) -> Unit = {}

    private fun screen(page: DanaosWebViewPage, contractId: String = ""): Pair<DanaosWebViewOrchestrator, DanaosWebViewContract.ViewData> {
        // The analytics fake drops every event, and the provider supplies no trackers.
        val tracker = ScreenEventTracker(
            object : Analytics {
                override fun trackEvent(
                    event: Analytics.AnalyticsEvent,
                    params: Map<Analytics.AnalyticsParam, Any>,
                    trackers: Set<Analytics.Trackers>,
                ) = Unit
            },
            object : TrackersProvider {
                override fun invoke(): Set<Analytics.Trackers> = emptySet()
            },
        )
        val config = object : FenriTixConfig {
            override fun getUser(): FenriTixUser? = null
            override fun getVehicle(): FenriTixVehicle = FenriTixVehicle(
                "YV1TESTVIN0000001", "ABC123", "NO", FenriTixPropulsionType.ELECTRIC, FenriTixVehicleType.TSP, emptyFlow(),
            )
            // This throws `UnsupportedOperationException` if called.
            override suspend fun getSelectedRegion(): Region = throw UnsupportedOperationException()
            override suspend fun getDisclaimerUrl(): String = ""
            override fun getOutageReporter(): OutageReporter = OutageReporter { _, _ -> }
        }
        // The customer's country "SE" is what turns into "brand-se" in the URL asserted below.
        val eligibility = object : GetFenriTixEligibilityStateUseCase {
            override suspend fun invoke(vin: String): Result<FenriTixEligibilityState> =
                Result.success(FenriTixEligibilityState(customerInfo = CustomerInfo(countryCode = "SE")))
        }
        val navigation = DanaosWebViewNavigation(
            screenHelper = { closed = true },
            navigator = object : ActivityNavigation {
                override fun navigateToSignIn(onCancel: () -> Unit, onError: (Exception) -> Unit, onSignIn: () -> Unit) {
                    signIn = { success -> if (success) onSignIn() else onCancel() }
                }
            },
        )
        // The same mapper object is passed in as the presentable and read back as view data.
        val state = DanaosWebViewContract.createViewDataMapper()
        // The Unconfined scope and the `flowOf` fakes let the assertions right after `onStart`
        // read their results without waiting.
        val orchestrator = DanaosWebViewOrchestrator.create(
            presentableDetails = state,
            appointmentSummaryOrchestratorFactory = navigation,
            analyticsTracker = DanaosWebViewAnalytics("danaosWeb_view", "map tab", tracker),
            storeScope = CoroutineScope(Dispatchers.Unconfined),
            fenriTixConfig = config,
            pageUrl = page,
            contractId = contractId,
            getSelectedEnvironmentFlowUseCase = GetEnvironmentFlowUseCase { flowOf(Environment.QA) },
            getFenriTixEligibilityStateUseCase = eligibility,
            authenticationConfig = AuthEnvironment.GlobalQa,
            getDanaosAuthCredentialsUseCase = { flowOf(DanaosAuthCredentials("tester", "secret")) },
            getUserTokenUseCase = SuspendCookieListSource { Result.success(listOf(CookieData("sid", "abc", "portal-test.example"))) },
        )
        return orchestrator to (state as DanaosWebViewContract.ViewData)
    }

    @Test
    fun theContractPageOpensInTheCustomersCountryWithTheSessionCookies() {
        val (orchestrator, viewData) = screen(DanaosWebViewPage.CONTRACT, contractId = "123")

        orchestrator.initialize()
        orchestrator.onStart()

        // The URL is built from the portal host, "brand-se" from the country, and contract "123",
        // followed by the "(modal:activate)" suffix.
        assertEquals("https://portal-test.example/web/brand-se/dashboard/contracts/123(modal:activate)", viewData.url.value)
        assertEquals("https://portal-test.example", viewData.danaosUrlPath.value)
        assertEquals("tester", viewData.testUserName.value)
        assertEquals(listOf(CookieData("sid", "abc", "portal-test.example")), viewData.cookies.value)
        // The overlay stays visible after start; the second test shows it being hidden once the
        // login page is reached.
        assertEquals(true, viewData.isOverlayVisible.value)
    }

    @Test
    fun backAsksTheViewToGoBackAndACancelledSignInClosesTheScreen() {
        val (orchestrator, viewData) = screen(DanaosWebViewPage.DEFAULT)

        // `onBackPressed` reports the press as handled and raises `isBackRequested`.
        // `clearBackRequest` lowers it again, so each request is one-shot.
        assertTrue(orchestrator.onBackPressed())
        assertEquals(true, viewData.isBackRequested.value)
        orchestrator.clearBackRequest()
        assertEquals(false, viewData.isBackRequested.value)

        // Reaching the login page hides the overlay and asks the navigator to sign in; only that
        // call replaces `signIn`. Cancelling then runs `onCancel`, which must close the screen.
        orchestrator.onLoginPageReached()
        assertEquals(false, viewData.isOverlayVisible.value)
        signIn(false)
        assertTrue(closed)
    }
}
