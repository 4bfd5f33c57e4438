/*
 * Builds the dashboard orchestrator with fixed feature answers. After onStart, it checks the four
 * flags the orchestrator puts on the presenter and the destinations its click handlers send to the
 * navigation controller. Navigation reads the selected car through a lambda over a
 * MutableStateFlow, so a test can clear the car before clicking. The Unconfined scope makes
 * onStart's work finish before onStart returns.
 */
package com.galrebex.settings.legal.ui.privacy.dashboard

import Uo.NavigationController
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.legal.CarPrivacySettingsDestination
import com.galrebex.navigation.destinations.legal.CommunicationSettingsDestination
import io.mockk.mockk
import io.mockk.verify
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Privacy dashboard: on start it lists the entries the market's settings allow (privacy consents,
 * marketing, feedback, connected apps); the car privacy entry opens the selected car's privacy
 * settings and does nothing without a selected car; marketing and feedback open the communication
 * settings of their kind.
 */
class PrivacyDashboardEntriesTest {

    /**
     * Relaxed, so navigateTo accepts any destination and the tests check calls with verify.
     */
    private val navigationController = mockk<NavigationController>(relaxed = true)
    /**
     * Starts with a car selected. The second test sets it to null.
     */
    private val selectedVin = MutableStateFlow<Vin?>(Vin("YV1PRIVACY0000001"))
    private val presenter = PrivacyDashboardContract.createPresenter()
    /**
     * Feature answers: privacy consents, marketing and scopes-and-grants on, feedback off. The
     * first assertion expects them back in that pattern.
     */
    private val dashboard = PrivacyDashboardOrchestrator.createPrivacyDashboardOrchestrator(
        presentable = presenter,
        navigation = PrivacyDashboardNavigation(mockk(relaxed = true), navigationController) { selectedVin },
        analytics = PrivacyDashboardAnalytics("privacy dashboard", mockk(relaxed = true)),
        getIsPrivacyConsentsSettingsEnabled = { true },
        supportsMarketingConsents = { true },
        supportsFeedbackConsents = { false },
        supportsScopesAndGrantsDashboard = { true },
        viewCoroutineScope = CoroutineScope(Dispatchers.Unconfined),
    )

    @Test
    fun theAllowedEntriesAreListedAndOpenTheirSettings() {
        dashboard.onStart()

        // The order is privacy consents, marketing, feedback, scopes and grants. Feedback is false
        // because supportsFeedbackConsents answers false.
        assertEquals(
            listOf(true, true, false, true),
            listOf(presenter.privacyConsentsEnabled.value, presenter.marketingConsents.value,
                presenter.feedbackConsents.value, presenter.scopesAndGrants.value),
        )
        dashboard.onCarPrivacyClicked()
        // The destination gets the selected VIN as a plain string.
        verify { navigationController.navigateTo(CarPrivacySettingsDestination("YV1PRIVACY0000001")) }
        dashboard.onMarketingClicked()
        verify { navigationController.navigateTo(CommunicationSettingsDestination("MARKETING")) }
        // Feedback still navigates when its entry is not listed. Only the presenter's flag follows
        // the feature answer.
        dashboard.onFeedbackClicked()
        verify { navigationController.navigateTo(CommunicationSettingsDestination("FEEDBACK")) }
    }

    @Test
    fun carPrivacyOpensNothingWithoutASelectedCar() {
        // onStart is not called here. The click alone is checked with no car selected.
        selectedVin.value = null

        dashboard.onCarPrivacyClicked()

        // exactly = 0 with any() means no destination of any kind was opened.
        verify(exactly = 0) { navigationController.navigateTo(any()) }
    }
}
