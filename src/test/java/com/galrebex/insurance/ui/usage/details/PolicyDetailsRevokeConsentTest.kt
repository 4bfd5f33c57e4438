/*
 * Drives the policy details orchestrator with use cases that are lambdas returning fixed Results,
 * and reads the screen state that the view data mapper publishes. The mapper and the orchestrator
 * share one Unconfined scope. Work that never truly suspends has therefore finished when each
 * orchestrator call returns, so the tests assert on the state straight after calling onStart or a
 * click handler. Each test builds its own orchestrator over the shared mapper, with the results
 * that case needs.
 */
package com.galrebex.insurance.ui.usage.details

import Uo.NavOptionsBuilder
import Uo.NavigationController
import Uo.NavigationDestination
import android.net.Uri
import android.os.Bundle
import app.insurance.Consent
import app.insurance.ContactInfo
import app.insurance.Partner
import app.insurance.Policy
import app.insurance.PolicyData
import app.insurance.UsageFlowLinks
import app.insurance.errors.ErrorMapper
import app.insurance.errors.createErrorMapper
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.insurance.domain.model.PolicyStatus
import com.galrebex.insurance.domain.model.PolicyType
import com.galrebex.presentation.EmailNavigation
import insurance.policy.details.PolicyDetailsStateFactory
import insurance.policy.details.createPolicyDetailsStateFactory
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import policydetails.state.PolicyDetailsUiState
import policydetails.state.RevokeConsentState

/**
 * The insurance policy details screen: on start it shows the policy with the partner's phone, email and
 * claim link; revoking consent shows success, a failed revoke shows the error until it is dismissed; a
 * failed policy load shows the error state.
 */
@RunWith(RobolectricTestRunner::class)
class PolicyDetailsRevokeConsentTest {

    /**
     * Unconfined starts each coroutine on the calling thread and runs it there until its first
     * real suspension.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    /**
     * Its number P-1 is the policyNum that the orchestrator is built with.
     */
    private val policy = Policy("P-1", PolicyType.SUBSCRIPTION, PolicyStatus.ACTIVE, LocalDate.of(2026, 1, 1), LocalDate.of(2027, 1, 1))
    /**
     * The phone, email, claim link and policy link here are exactly the values that the first test
     * expects in the Data state.
     */
    private val policyData = PolicyData(
        Partner("Partner", null),
        listOf(policy),
        ContactInfo(phoneNumber = "+4611111", email = "care@partner.example"),
        UsageFlowLinks(insurancePolicyLink = "https://partner.example/policy", insuranceClaimLink = "https://partner.example/claim"),
        Consent("c", true, emptyList(), emptyList()),
    )
    /**
     * Every orchestrator in a test presents to this one mapper, so observeState() shows whatever
     * the latest orchestrator call produced.
     */
    private val mapper = PolicyDetailsContract.createViewDataMapper(
        PolicyDetailsStateFactory.createPolicyDetailsStateFactory(ErrorMapper.createErrorMapper()),
        scope,
    )

    init {
        // Keeps a collector on the mapper's state for the whole test; the collector ends when
        // tearDown cancels the scope.
        scope.launch { mapper.observeState().collect {} }
    }

    /**
     * JUnit builds a new instance for each test, so each test gets a fresh scope and mapper, which
     * are cancelled here.
     */
    @After
    fun tearDown() = scope.cancel()

    /**
     * Analytics that drops every event and reports no trackers, so screen tracking has no effect
     * on the assertions.
     */
    private val tracker = ScreenEventTracker(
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
    /**
     * Navigation in which every call does nothing; none of these tests checks where the screen
     * goes.
     */
    private val navigationController = object : NavigationController {
        override fun <T : NavigationDestination> navigateTo(destination: T, options: NavOptionsBuilder.() -> Unit) = Unit
        override fun navigateUp(bundle: Bundle?) = Unit
        override fun navigateToUri(uri: Uri) = Unit
        override fun popBackStackToTag(destinationTag: String?, inclusive: Boolean) = Unit
    }
    private val email = object : EmailNavigation {
        override fun sendEmail(emailAddress: String, subject: String, body: String) = Unit
    }

    /**
     * Each use case ignores its arguments and returns the given result. getPoliciesUseCase always
     * emits policyData exactly once.
     */
    private fun orchestrator(policyResult: Result<Policy>, revokeResult: Result<Unit>) =
        PolicyDetailsViewOrchestrator.createPolicyDetailsViewOrchestrator(
            presentable = mapper,
            navigation = PolicyDetailsNavigation(navigationController, { }, { }, email, "policies"),
            analytics = PolicyDetailsTracker("insurance policy details", tracker),
            viewCoroutineScope = scope,
            policyNum = "P-1",
            getPolicyByNumberUseCase = { policyResult },
            getPoliciesUseCase = { flowOf(policyData) },
            revokeConsentUseCase = { revokeResult },
        )

    /**
     * Fails the test with a ClassCastException if the state is anything other than Data, for
     * example Error.
     */
    private fun data() = mapper.observeState().value as PolicyDetailsUiState.Data

    @Test
    fun `start shows the policy and revoking consent succeeds`() {
        val orchestrator = orchestrator(Result.success(policy), Result.success(Unit))
        // onStart loads policy P-1 and the partner data, then moves the state to Data.
        orchestrator.onStart()

        val shown = data()
        assertEquals("+4611111", shown.phoneNum)
        assertEquals("care@partner.example", shown.email)
        assertEquals("https://partner.example/claim", shown.claimUrl)
        assertEquals("https://partner.example/policy", shown.policyUrl)
        assertTrue(shown.shouldShowReportIncident)
        // Before any revoke, the revoke state starts as Idle.
        assertEquals(RevokeConsentState.Idle, shown.revokeConsentState)

        // The revoke use case returns success, so the revoke state goes from Idle to Success.
        orchestrator.onConfirmRevokeConsentClicked()
        assertEquals(RevokeConsentState.Success, data().revokeConsentState)
    }

    @Test
    fun `a failed revoke shows the error until dismissed`() {
        val orchestrator = orchestrator(Result.success(policy), Result.failure(IllegalStateException("offline")))
        orchestrator.onStart()

        // The revoke use case returns a failure ("offline"), so the revoke state becomes Error.
        orchestrator.onConfirmRevokeConsentClicked()
        assertEquals(RevokeConsentState.Error, data().revokeConsentState)

        // Dismissing the error puts the revoke state back to Idle.
        orchestrator.onRevokeConsentDismissed()
        assertEquals(RevokeConsentState.Idle, data().revokeConsentState)
    }

    @Test
    fun `a failed policy load shows the error state`() {
        // Only the policy lookup fails here; the revoke result is never used because no revoke is
        // started.
        orchestrator(Result.failure(IllegalStateException("no policy")), Result.success(Unit)).onStart()

        assertTrue(mapper.observeState().value is PolicyDetailsUiState.Error)
    }
}
