/*
 * Drives the owner account-linking guide orchestrator for a car with no owner set. Results are
 * read from the contract's store and from a NavigationController that records destinations. The
 * store is both the presentable given to the factory and the object the assertions read.
 * Navigation calls other than navigateTo do nothing, and analytics events are dropped. Each test
 * gets a new store and orchestrator on an Unconfined scope.
 */
package com.galrebex.lantetra.ui.volvoux.owneraccountlinkingguide

import Uo.NavOptionsBuilder
import Uo.NavigationController
import Uo.NavigationDestination
import android.net.Uri
import android.os.Bundle
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import com.galrebex.navigation.destinations.lantetra.AccountLinkingQrCodeScannerDestination
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The owner account-linking guide: its steps for a car without an owner, the code sheet and the in-car scanner. */
class OwnerAccountLinkingGuideTest {

    private val opened = mutableListOf<NavigationDestination>()

    private val navigation = object : NavigationController {
        override fun <T : NavigationDestination> navigateTo(destination: T, options: NavOptionsBuilder.() -> Unit) {
            opened += destination
        }
        override fun navigateUp(bundle: Bundle?) = Unit
        override fun navigateToUri(uri: Uri) = Unit
        override fun popBackStackToTag(destinationTag: String?, inclusive: Boolean) = Unit
    }

    private val tracker = ScreenEventTracker(
        object : Analytics {
            override fun trackEvent(event: Analytics.AnalyticsEvent, params: Map<Analytics.AnalyticsParam, Any>, trackers: Set<Analytics.Trackers>) = Unit
        },
        object : TrackersProvider {
            override fun invoke(): Set<Analytics.Trackers> = emptySet()
        },
    )

    /**
     * Used in three places: for analytics, for the orchestrator, and as the string the scanner
     * destination must carry.
     */
    private val option = AccountLinkCreationOptions.SCAN_QR_CODE_SPA_CMA_ANDROID
    private val store = OwnerAccountLinkingGuideContract.createStore()
    private val guide = OwnerAccountLinkingScreen.createOrchestrator(
        presentable = store,
        navigation = OwnerAccountLinkingNavigator(navigation, backNavigation = { }),
        analytics = OwnerAccountLinkingAnalytics("", tracker, option),
        carHasOwnerSet = false,
        getAuthorizedUserUseCase = object : GetCurrentUserUseCase {
            // Always a failure, so the guide runs with no signed-in user; the first test shows
            // volvoId then stays empty.
            override fun getCurrentUser() = Result.failure<Nothing>(IllegalStateException("signed out"))
        },
        accountLinkCreationOption = option,
        viewCoroutineScope = CoroutineScope(Dispatchers.Unconfined),
    )

    @Test
    fun aCarWithoutOwnerWalksThroughKeysProfileAndCodeThenOpensTheInCarScanner() {
        guide.onStart()
        // With no owner set, onStart lists these three steps in this order and reports key fobs as
        // present.
        assertEquals(listOf(GuideStep.GoToCarWithKeys, GuideStep.FollowProfileSetup, GuideStep.ScanInCarCode), store.steps.value)
        assertTrue(store.hasKeyFobs.value)
        assertEquals("", store.volvoId.value)

        // After two observeStepChanges calls the current step is ScanInCarCode, the last one
        // listed; showNextStep then gives FollowProfileSetup, the middle one.
        guide.observeStepChanges()
        guide.observeStepChanges()
        assertEquals(GuideStep.ScanInCarCode, store.currentStep)
        guide.showNextStep()
        assertEquals(GuideStep.FollowProfileSetup, store.currentStep)

        // Opens exactly one destination: the in-car scanner carrying the option's toString().
        guide.openQrScanner()
        val scanner = opened.single() as AccountLinkingQrCodeScannerDestination
        assertTrue(scanner.shouldScanInCar)
        assertEquals(option.toString(), scanner.accountLinkCreationOption)
    }

    @Test
    fun theCantSeeCodeSheetOpensAndItsButtonClosesIt() {
        guide.onStart()
        // finishGuide makes the sheet visible and closeGuide hides it; navigation is not checked
        // in this test.
        guide.finishGuide()
        assertTrue(store.isVisible.value)
        guide.closeGuide()
        assertFalse(store.isVisible.value)
    }
}
