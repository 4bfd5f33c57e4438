/*
 * Drives the safety coach description screen's orchestrator through start, the leave click and the
 * revoke button, and reads each resulting screen state from the view model's viewData. screen()
 * wires a summary use case that always answers with an active description whose user is admin, and
 * a consent use case that records every request in sent and then succeeds or fails according to
 * revokeFails. Both tests run the same order of calls, onStart, onLeaveClick,
 * onButtonClick(RevokeConsent). The first checks the request sent and the success state; the
 * second checks that a failure returns to the page with feedback and no sheet.
 */
package com.galrebex.teltavan.ui.safetycoachdescription

import Uo.NavigationController
import app.teltavan.mapper.DescriptionMapper
import app.teltavan.mapper.createMapper
import app.teltavan.ui2.BottomSheetContent
import app.teltavan.ui2.TeltaVanState
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.ScreenCloser
import com.galrebex.teltavan.domain.model.TeltaVanStatus
import com.galrebex.teltavan.domain.usecase.GetTeltaVanSummaryUseCase
import com.galrebex.teltavan.domain.usecase.PutTeltaVanConsentUseCase
import com.galrebex.teltavan.ui.safetycoachdescription.model.ButtonAction
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import teltavan.consent.TeltaVanConsentRequest
import teltavan.model.TeltaVanDescription
import teltavan.model.TeltaVanPartner

/**
 * The safety coach description page: an admin of an active coach sees the leave button; leaving asks in a sheet,
 * and confirming revokes the consent of that car (answer false) and shows the confirmation; a failed revoke keeps
 * the page and shows the error notification.
 */
class TeltaVanLeaveTest {

    /**
     * Used both to load the summary and in the expected consent request, through vin.value.
     */
    private val vin = Vin("YV1AAAAAAAA000001")
    /**
     * Every request passed to put, in call order; the success test expects exactly one.
     */
    private val sent = mutableListOf<TeltaVanConsentRequest>()

    /**
     * The view model, its collector and the orchestrator share one Unconfined scope, so launched
     * work runs at once on the calling thread until it first suspends; the assertions read
     * viewData.value straight after each call without waiting.
     */
    private fun screen(revokeFails: Boolean): Pair<TeltaVanDescriptionOrchestrator, TeltaVanDescriptionContract.ViewModel> {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val viewModel = TeltaVanDescriptionContract.createViewDataMapper(DescriptionMapper.createMapper(), scope)
        // Keeps a subscriber on viewData for the scope's lifetime; the tests themselves only read
        // its current value.
        scope.launch { viewModel.viewData.collect {} }
        // Discards every event, and the trackers provider below returns no trackers.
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
        // Every call on this NavigationController returns null and does nothing, which only fits
        // methods whose return type is not primitive.
        val navigationController = Proxy.newProxyInstance(
            NavigationController::class.java.classLoader, arrayOf(NavigationController::class.java),
        ) { _, _, _ -> null } as NavigationController
        // isAdmin true with status ACTIVE is the case in which the first test expects the leave
        // button; "consent-1" is the id the revoke request must carry.
        val summary = object : GetTeltaVanSummaryUseCase {
            override suspend fun invoke(vin: Vin) = Result.success(
                TeltaVanDescription(
                    TeltaVanPartner("partner-1", "Insurer", "Insurer Ltd", null),
                    isAdmin = true,
                    consentId = "consent-1",
                    status = TeltaVanStatus.ACTIVE,
                ),
            )
        }
        val put = object : PutTeltaVanConsentUseCase {
            override suspend fun put(teltaVanConsentRequest: TeltaVanConsentRequest): Result<Unit> {
                // Recorded before the outcome is chosen, so a failed revoke is also captured.
                sent += teltaVanConsentRequest
                return if (revokeFails) Result.failure(IOException("offline")) else Result.success(Unit)
            }
        }
        val orchestrator = TeltaVanDescriptionOrchestrator.createOrchestrator(
            vin,
            viewModel,
            TeltaVanDescriptionNavigation(ScreenCloser { }, navigationController, "start"),
            TeltaVanAnalytics("Safety coach PDP", ScreenEventTracker(analytics, trackers)),
            summary,
            put,
            scope,
        )
        return orchestrator to viewModel
    }

    @Test
    fun leavingRevokesTheConsentOfTheCar() {
        val (orchestrator, viewModel) = screen(revokeFails = false)
        orchestrator.onStart()
        // Throws ClassCastException if onStart left the state in any other TeltaVanState than the
        // data page.
        val page = viewModel.viewData.value as TeltaVanState.TeltaVanData
        assertTrue(page.showLeaveButton)

        orchestrator.onLeaveClick()
        assertTrue((viewModel.viewData.value as TeltaVanState.TeltaVanData).bottomSheetContent is BottomSheetContent.RevokeConsent)

        orchestrator.onButtonClick(ButtonAction.RevokeConsent)
        // The request carries the consent id from the summary, the car's VIN string and false for
        // the answer.
        assertEquals(listOf(TeltaVanConsentRequest("consent-1", vin.value, false)), sent)
        // On success the whole state is replaced by RevokeConsentSuccessful, not by a page holding
        // a confirmation.
        assertEquals(TeltaVanState.RevokeConsentSuccessful, viewModel.viewData.value)
    }

    @Test
    fun aFailedRevokeKeepsThePageWithTheErrorNotification() {
        val (orchestrator, viewModel) = screen(revokeFails = true)
        orchestrator.onStart()
        orchestrator.onLeaveClick()
        orchestrator.onButtonClick(ButtonAction.RevokeConsent)
        // After the IOException the state is still the data page: the sheet opened by onLeaveClick
        // is cleared and a feedback notification is set.
        val page = viewModel.viewData.value as TeltaVanState.TeltaVanData
        assertNotNull(page.feedbackContent)
        assertEquals(null, page.bottomSheetContent)
    }
}
