/*
 * Drives the classic account-linking wizard with a NavigationController that records destinations
 * and an Analytics object that counts events. Progress is read from the view-data mapper's step2
 * and isConnected values. viewData is both the presentable handed to the factory and the object
 * the assertions read. Only navigateTo records anything; the other navigation calls do nothing.
 * JUnit builds a new instance per test, so each test gets a new wizard for market "se" on an
 * Unconfined scope.
 */
package com.galrebex.lantetra.ui.classic.linkingwizard

import Uo.NavOptionsBuilder
import Uo.NavigationController
import Uo.NavigationDestination
import android.net.Uri
import android.os.Bundle
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.navigation.destinations.lantetra.AccountLinkingQrCodeScannerDestination
import com.galrebex.navigation.destinations.web.CustomTabsDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The classic account-linking wizard the landing graph opens: its four steps, the code sheet and where it leads. */
class ClassicAccountLinkingWizardTest {

    private val opened = mutableListOf<NavigationDestination>()
    /**
     * Counts every trackEvent call; the first test only requires a lower bound.
     */
    private var events = 0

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
            override fun trackEvent(event: Analytics.AnalyticsEvent, params: Map<Analytics.AnalyticsParam, Any>, trackers: Set<Analytics.Trackers>) {
                events++
            }
        },
        object : TrackersProvider {
            override fun invoke(): Set<Analytics.Trackers> = emptySet()
        },
    )

    private val viewData = ClassicAccountLinkingWizardContract.createViewDataMapper()
    /**
     * Positional arguments: view data, a navigator with an empty back action, analytics with an
     * empty screen name, the market and the scope.
     */
    private val wizard = WizardOrchestrator.createLinkingWizardView(
        viewData,
        WizardNavigator(navigation, backNavigation = { }),
        AccountLinkingAnalytics("", tracker),
        "se",
        CoroutineScope(Dispatchers.Unconfined),
    )

    @Test
    fun theStepsFollowTheTapsAndTheLastOneOpensTheInCarScanner() {
        wizard.onStart()
        // onStart puts the wizard on step 1.
        assertEquals(1, viewData.step2.value)

        wizard.showScanCodeStep()
        assertEquals(2, viewData.step2.value)
        wizard.showActivateHotspotStep()
        assertEquals(3, viewData.step2.value)
        wizard.showHelp()
        assertEquals(4, viewData.step2.value)
        // showCantSeeCode from step 4 returns to step 3, so steps do not only move forward.
        wizard.showCantSeeCode()
        assertEquals(3, viewData.step2.value)
        wizard.showHelp()

        // After the walk, showLoading is the only call that navigates, exactly once, to the QR
        // scanner set to scan in the car.
        wizard.showLoading()
        val scanner = opened.single() as AccountLinkingQrCodeScannerDestination
        assertTrue(scanner.shouldScanInCar)
        // Seven calls are made (onStart and six more), so one tracked event per call is enough to
        // pass.
        assertTrue(events >= 7)
    }

    @Test
    fun theCodeSheetOpensAndClosesAndHelpOpensTheMarketsPage() {
        wizard.onStart()
        wizard.showConnectHotspotStep()
        // showConnectHotspotStep sets isConnected to true and showError sets it back to false.
        assertTrue(viewData.isConnected.value)
        wizard.showError()
        assertFalse(viewData.isConnected.value)

        // showCantFindApp opens one custom-tab page whose URL holds the market "se" as a path
        // segment.
        wizard.showCantFindApp()
        val help = opened.single() as CustomTabsDestination
        assertTrue(help.url.contains("/se/"))
    }
}
