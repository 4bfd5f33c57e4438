/*
 * Drives the MCA account-linking wizard with a NavigationController that records destinations, a
 * navigator whose close lambda counts calls, and analytics that drop events. Progress is read
 * through the view-data mapper's currentStep and isLoading, cast to StateFlow to get their current
 * values. Which call moves the step up or down, and which one opens or closes the sheet, is fixed
 * by the asserted sequences, whatever the method names suggest. Each test builds a new wizard for
 * market "uk" on an Unconfined scope.
 */
package com.galrebex.lantetra.ui.classic.mcalinkingwizard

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
import com.galrebex.navigation.destinations.web.CustomTabsDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The MCA account-linking wizard GarageModules registers: its four steps, the code sheet and where it leads. */
class McaAccountLinkingWizardTest {

    private val opened = mutableListOf<NavigationDestination>()
    /**
     * Counts calls to the navigator's close lambda; the second test requires it to stay at 0.
     */
    private var closed = 0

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
     * Serves both as the presentable and as what step and sheetShown read.
     */
    private val viewData = ClassicAccountLinkingWizardContract.viewDataMapper()
    private val wizard = WizardOrchestrator.createMcaLinkingWizardView(
        presentable = viewData,
        navigation = ClassicAccountLinkingWizardNavigator(navigation) { closed++ },
        analytics = ClassicAccountLinkingAnalytics("mca activate mobile hotspot", tracker),
        carMarket = "uk",
        viewCoroutineScope = CoroutineScope(Dispatchers.Unconfined),
    )

    /**
     * The cast throws ClassCastException if currentStep returns a Flow that is not a StateFlow.
     */
    private val step get() = (viewData.currentStep() as StateFlow<Int>).value
    private val sheetShown get() = (viewData.isLoading() as StateFlow<Boolean>).value

    @Test
    fun theStepsFollowTheTapsAndTheLastOneOpensTheInCarScanner() {
        wizard.onStart()
        assertEquals(1, step)

        // Asserted path from step 1: onHelpClicked gives 2, showActivateHotspot gives 1,
        // onHelpClicked then onPrimaryAction gives 3, onRetryClicked gives 2, onPrimaryAction then
        // onOpenAppClicked gives 4, and onCloseClicked gives 3.
        wizard.onHelpClicked()
        assertEquals(2, step)
        wizard.showActivateHotspot()
        assertEquals(1, step)
        wizard.onHelpClicked()
        wizard.onPrimaryAction()
        assertEquals(3, step)
        wizard.onRetryClicked()
        assertEquals(2, step)
        wizard.onPrimaryAction()
        wizard.onOpenAppClicked()
        assertEquals(4, step)
        wizard.onCloseClicked()
        assertEquals(3, step)
        wizard.onOpenAppClicked()

        // After the walk, onLearnMoreClicked is the only call that navigates: to the in-car QR
        // scanner.
        wizard.onLearnMoreClicked()
        val scanner = opened.single() as AccountLinkingQrCodeScannerDestination
        assertTrue(scanner.shouldScanInCar)
        // The option travels as a string, so the expected value is the enum's toString().
        assertEquals(AccountLinkCreationOptions.SCAN_QR_CODE_MCA_SENSUS.toString(), scanner.accountLinkCreationOption)
    }

    @Test
    fun theCodeSheetOpensAndClosesAndTheHotspotLinkOpensHelp() {
        wizard.onStart()
        // The sheet starts hidden; onSecondaryAction shows it and onScanCodeClicked hides it.
        assertFalse(sheetShown)
        wizard.onSecondaryAction()
        assertTrue(sheetShown)
        wizard.onScanCodeClicked()
        assertFalse(sheetShown)

        // showError opens exactly one custom-tab destination and leaves the close lambda uncalled.
        wizard.showError()
        assertTrue(opened.single() is CustomTabsDestination)
        assertEquals(0, closed)
    }
}
