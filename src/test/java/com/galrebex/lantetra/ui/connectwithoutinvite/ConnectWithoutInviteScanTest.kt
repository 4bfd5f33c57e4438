/*
 * Checks the path from the scan-code guide into the connect-without-invite guide and on to the QR
 * scanner, with the creation option carried through fragment arguments. guide() asks
 * ScanCodeGuideNavigation to open the guide and takes that destination off the recorded list. It
 * then builds the destination's fragment, reads the option back from the arguments, and wires an
 * orchestrator and presentation with that option. Each test then calls the orchestrator and
 * compares the recorded destinations with the expected scanner destination. Robolectric runs the
 * test so that the fragment and its Bundle arguments can be created on the JVM.
 */
package com.galrebex.lantetra.ui.connectwithoutinvite

import Uo.NavOptionsBuilder
import Uo.NavigationController
import Uo.NavigationDestination
import android.net.Uri
import android.os.Bundle
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import com.galrebex.lantetra.ui.scancode.ScanCodeGuideNavigation
import com.galrebex.navigation.destinations.lantetra.AccountLinkingQrCodeScannerDestination
import com.galrebex.navigation.destinations.lantetra.ConnectWithoutInviteGuideDestination
import com.galrebex.presentation.ScreenCloser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Connecting to a car without an invite (from the scan-code guide): the guide opens with the car's way of
 * creating the account link, shows the physical-home-button variant for SPA/CMA Android cars, and both "scan
 * code" buttons (also the one in the "already have a profile" overlay) open the QR scanner in the car with
 * that same option.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectWithoutInviteScanTest {

    /**
     * Every navigateTo call is appended in order; guide() removes its own entry, so the assertions
     * only see destinations opened by orchestrator calls.
     */
    private val destinations = mutableListOf<NavigationDestination>()
    private val navigation = object : NavigationController {
        override fun <T : NavigationDestination> navigateTo(destination: T, options: NavOptionsBuilder.() -> Unit) {
            destinations += destination
        }
        override fun navigateUp(bundle: Bundle?) = Unit
        override fun navigateToUri(uri: Uri) = Unit
        override fun popBackStackToTag(destinationTag: String?, inclusive: Boolean) = Unit
    }

    private fun guide(option: AccountLinkCreationOptions): Pair<ConnectWithoutInviteOrchestrator, ConnectWithoutInviteContract.ConnectWithoutInvitePresentation> {
        ScanCodeGuideNavigation(ScreenCloser { }, navigation).navigateToConnectWithoutInvite(option)
        // Takes off the last entry, which is the guide just opened; removeAt throws if nothing was
        // navigated, and the cast fails if another destination was pushed.
        val opened = destinations.removeAt(destinations.lastIndex) as ConnectWithoutInviteGuideDestination
        // requireArguments throws when the fragment has no arguments, so this also checks that the
        // destination stores them.
        val arguments = opened.createFragment().requireArguments()
        // Events are dropped; no test here asserts on analytics.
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
        val presentation = ConnectWithoutInviteContract.createConnectWithoutInvitePresentation()
        // The option is read from the arguments for both analytics and the orchestrator, so both
        // get the value that went through the Bundle, not the enum passed to guide().
        val orchestrator = ConnectWithoutInviteOrchestrator.createConnectWithoutInviteOrchestrator(
            presentable = presentation,
            navigation = ConnectWithoutInviteNavigation(navigation, ScreenCloser { }),
            analytics = ConnectWithoutInviteAnalytics(
                "connect without invite",
                ConnectWithoutInviteGuideView.readOptionsFromArguments(arguments),
                ScreenEventTracker(analytics, trackers),
            ),
            accountLinkCreationOption = ConnectWithoutInviteGuideView.readOptionsFromArguments(arguments),
            viewCoroutineScope = CoroutineScope(Dispatchers.Unconfined),
        )
        return orchestrator to presentation
    }

    @Test
    fun theScannerOpensInTheCarWithTheCarsOption() {
        // SPA/CMA Android option: onStart sets hasPhysicalHomeButton to true, and
        // onScanCodeClicked opens exactly one destination, the in-car scanner carrying the
        // option's name.
        val (spaCma, spaCmaView) = guide(AccountLinkCreationOptions.SCAN_QR_CODE_SPA_CMA_ANDROID)
        spaCma.onStart()
        assertEquals(true, spaCmaView.hasPhysicalHomeButton.value)
        spaCma.onScanCodeClicked()
        assertEquals(
            listOf<NavigationDestination>(AccountLinkingQrCodeScannerDestination(true, "SCAN_QR_CODE_SPA_CMA_ANDROID")),
            destinations,
        )

        // Cleared so that the second guide's assertions see only its own navigation.
        destinations.clear()
        // Geely Android option: onStart sets hasPhysicalHomeButton to false.
        val (geely, geelyView) = guide(AccountLinkCreationOptions.SCAN_QR_CODE_GEELY_ANDROID)
        geely.onStart()
        assertEquals(false, geelyView.hasPhysicalHomeButton.value)
        // onAlreadyHaveProfileClicked shows the overlay and navigates nowhere, since the list
        // afterwards holds only the scanner; the overlay's scan button opens the same in-car
        // scanner with the Geely option.
        geely.onAlreadyHaveProfileClicked()
        assertEquals(true, geelyView.overlayVisible.value)
        geely.onAlreadyHaveProfileScanCodeClicked()
        assertEquals(
            listOf<NavigationDestination>(AccountLinkingQrCodeScannerDestination(true, "SCAN_QR_CODE_GEELY_ANDROID")),
            destinations,
        )
        // Dismissing hides the overlay again.
        geely.onAlreadyHaveProfileDismissed()
        assertEquals(false, geelyView.overlayVisible.value)
    }
}
