/*
 * Tests the Plug&Charge intro and enter-PCID orchestrators with hand-written collaborators. The
 * submit use case records each (contract id, PCID) pair and returns a fixed result, and the
 * navigation controller records each destination, so the assertions compare these two lists. Every
 * coroutine runs on an unconfined scope, so each click finishes its work before the next assertion
 * and nothing has to wait. intro() varies the submit result and the PCID lookup per test, while
 * its status lookup always reports provisioning in progress.
 */
package com.galrebex.fenritix.ui.lanvezo

import Uo.NavOptionsBuilder
import Uo.NavigationController
import Uo.NavigationDestination
import android.net.Uri
import android.os.Bundle
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.fenritix.domain.lanvezo.entity.LanveZoStatusResponse
import com.galrebex.fenritix.domain.lanvezo.entity.PnCStatus
import com.galrebex.fenritix.domain.usecase.lanvezo.GetLanveZoStatueUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.GetVehiclePCIDUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.SubmitLanveZoPCIDUseCase
import com.galrebex.fenritix.ui.lanvezo.enterpcid.EnterCarPCIDAnalytics
import com.galrebex.fenritix.ui.lanvezo.enterpcid.EnterCarPCIDContract
import com.galrebex.fenritix.ui.lanvezo.enterpcid.EnterCarPCIDNavigation
import com.galrebex.fenritix.ui.lanvezo.enterpcid.EnterCarPCIDOrchestrator
import com.galrebex.fenritix.ui.lanvezo.enterpcid.createViewDataMapper
import com.galrebex.fenritix.ui.lanvezo.intro.LanveZoAnalytics
import com.galrebex.fenritix.ui.lanvezo.intro.LanveZoIntroContract
import com.galrebex.fenritix.ui.lanvezo.intro.LanveZoIntroOrchestrator
import com.galrebex.fenritix.ui.lanvezo.intro.LanveZoNavigation
import com.galrebex.fenritix.ui.lanvezo.intro.createOrchestrator
import com.galrebex.fenritix.ui.lanvezo.intro.createViewDataMapper
import com.galrebex.navigation.destinations.publicharging.lanvezo.LanveZoStatusTimelineDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Plug&Charge activation: the intro submits the car's PCID for the contract and opens the status
 * timeline once the backend reports a known status; a failed submit shows the error banner and lets
 * the user try again. The enter-PCID screen submits the typed PCID for its contract.
 */
class LanveZoActivationTest {

    /**
     * Every destination passed to navigateTo, in order.
     */
    private val opened = mutableListOf<NavigationDestination>()
    /**
     * Each (contractId, pcId) pair given to the submit use case, in call order.
     */
    private val submitted = mutableListOf<Pair<String, String>>()
    /**
     * Both analytics parts do nothing, so tracking never affects the orchestrators.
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
     * Only navigateTo records anything, and it ignores its options; the other navigation calls do
     * nothing.
     */
    private val navigation = object : NavigationController {
        override fun <T : NavigationDestination> navigateTo(destination: T, options: NavOptionsBuilder.() -> Unit) {
            opened += destination
        }
        override fun navigateUp(bundle: Bundle?) = Unit
        override fun navigateToUri(uri: Uri) = Unit
        override fun popBackStackToTag(destinationTag: String?, inclusive: Boolean) = Unit
    }

    /**
     * Records the pair before returning, so a failed submit is still recorded; the result is the
     * same whatever is passed in.
     */
    private fun submit(result: Result<LanveZoStatusResponse>) = SubmitLanveZoPCIDUseCase { contractId, pcId ->
        submitted += contractId to pcId
        result
    }

    /**
     * The contract id "contract-7" and the default PCID "PCID-CAR-1" are the values the assertions
     * expect to see submitted.
     */
    private fun intro(
        submitResult: Result<LanveZoStatusResponse>,
        pcid: Result<String> = Result.success("PCID-CAR-1"),
    ): Pair<LanveZoIntroOrchestrator, LanveZoIntroContract.LanveZoIntroViewData> {
        val state = LanveZoIntroContract.createViewDataMapper()
        val orchestrator = LanveZoIntroOrchestrator.createOrchestrator(
            submitLanveZoPCIDUseCase = submit(submitResult),
            contractId = "contract-7",
            getVehiclePCIDUseCase = GetVehiclePCIDUseCase { pcid },
            presentable = state,
            navigation = LanveZoNavigation({ }, navigation),
            analytics = LanveZoAnalytics("lanveZoIntro_view", "plug and charge introduction", "public charging", tracker),
            getLanveZoStatusUseCase = object : GetLanveZoStatueUseCase {
                // Always provisioning in progress, whatever the submit result.
                override suspend fun invoke() = Result.success(LanveZoStatusResponse(status = PnCStatus.PROVISIONING_IN_PROGRESS))
            },
            viewCoroutineScope = CoroutineScope(Dispatchers.Unconfined),
        )
        // as binds tighter than to, so only state is cast, to the view-data type whose flows the
        // tests read; the cast throws if the mapper does not implement it.
        return orchestrator to state as LanveZoIntroContract.LanveZoIntroViewData
    }

    @Test
    fun introSubmitsTheCarPcidAndOpensTheStatusTimeline() {
        val (orchestrator, _) = intro(Result.success(LanveZoStatusResponse(status = PnCStatus.PROVISIONING_IN_PROGRESS)))

        // Looks up the car PCID, submits it, then opens the timeline.
        orchestrator.onActivateClicked()

        // Exactly one submission, pairing the contract with the looked-up PCID.
        assertEquals(listOf("contract-7" to "PCID-CAR-1"), submitted)
        // The timeline receives the status as its enum name.
        assertEquals(
            listOf<NavigationDestination>(LanveZoStatusTimelineDestination(activationStatus = "PROVISIONING_IN_PROGRESS")),
            opened,
        )
    }

    @Test
    fun failedSubmitShowsTheErrorAndAllowsRetry() {
        // The PCID lookup succeeds, so only the submit fails.
        val (orchestrator, state) = intro(Result.failure(IllegalStateException("offline")))

        orchestrator.onActivateClicked()

        // After the failure the error is shown, the button is enabled again and loading is off,
        // which is what lets the user retry.
        assertTrue(state.showError.value)
        assertTrue(state.buttonEnabled.value)
        assertFalse(state.loading.value)
        assertTrue(opened.isEmpty())
    }

    @Test
    fun failedPcidLookupSubmitsNothingAndAllowsRetry() {
        // Submit would succeed, but the PCID lookup before it fails.
        val (orchestrator, state) = intro(
            Result.success(LanveZoStatusResponse(status = PnCStatus.PROVISIONING_IN_PROGRESS)),
            pcid = Result.failure(IllegalStateException("offline")),
        )

        orchestrator.onActivateClicked()

        // A failed lookup stops the flow before submitting.
        assertTrue(submitted.isEmpty())
        assertTrue(state.showError.value)
        assertTrue(state.buttonEnabled.value)
    }

    @Test
    fun enterPcidSubmitsTheTypedPcidForTheContract() {
        // No PCID lookup is wired here; the PCID comes only from the text field.
        val state = EnterCarPCIDContract.createViewDataMapper()
        val orchestrator = EnterCarPCIDOrchestrator.newOrchestrator(
            submitUseCase = submit(Result.success(LanveZoStatusResponse(status = PnCStatus.PROVISIONING_IN_PROGRESS))),
            contractId = "contract-7",
            presentable = state,
            navigation = EnterCarPCIDNavigation({ }, navigation),
            analytics = EnterCarPCIDAnalytics("enterCarPCID_view", tracker),
            viewCoroutineScope = CoroutineScope(Dispatchers.Unconfined),
        )

        // The typed value must be set before onActivate, because that is what gets submitted.
        orchestrator.onPcidChanged("PCID-TYPED-2")
        orchestrator.onActivate()

        assertEquals(listOf("contract-7" to "PCID-TYPED-2"), submitted)
        // Expects a destination equal to one built with default arguments, with no status passed.
        assertEquals(listOf<NavigationDestination>(LanveZoStatusTimelineDestination()), opened)
    }
}
