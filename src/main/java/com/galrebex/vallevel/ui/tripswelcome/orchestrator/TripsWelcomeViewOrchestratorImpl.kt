/*
 * Drives the trips welcome screen. On start it tracks that onboarding was shown, then hands five
 * lookups to launchUnit: three icon flags, the welcome button flag and the trip history days. Each
 * result goes to its own setter on the write state, so no step depends on another's result. Close
 * records analytics and opens DorviRix.
 */
package com.galrebex.vallevel.ui.tripswelcome.orchestrator

import app.analytics.vallevel.ValleVelOnboardingScreen
import app.trip.navigation.DorviRixNavigator
import com.galrebex.vallevel.domain.usecase.TripCountUseCase2
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import trips.TripsWelcomeStateContract.TripsWelcomeWriteState

/**
 * The base class gets the same navigator instance. The coroutine scope is only forwarded to it,
 * never stored here.
 */
internal class TripsWelcomeViewOrchestratorImpl(
    private val presentable: TripsWelcomeWriteState,
    private val navigation: DorviRixNavigator,
    private val analytics: ValleVelOnboardingScreen,
    private val supportsEditScreenForValleVel: HasConfigurationChecker,
    private val supportsTripsFilterScreen: HasConfigurationChecker,
    private val supportsTripsClassicDesign: HasConfigurationChecker,
    private val supportsAlnoTorExperiment: HasConfigurationChecker,
    private val getTripHistoryDaysUseCase: TripCountUseCase2,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, viewCoroutineScope), TripsWelcomeViewOrchestrator {

    override fun onStart() {
        // The base orchestrator's start handling runs before this screen tracks analytics or
        // launches any lookups.
        super.onStart()
        analytics.trackOnboardingShown()
        presentEditTripIcon()
        presentFilterTripsIcon()
        presentTorneFenIcon()
        presentWelcomeButton()
        presentTripDaysRange()
    }

    override fun onCloseClick() {
        // Tracking happens before navigation, so the event is sent while this screen is still
        // current.
        analytics.trackNotAbleToSeeTrips()
        navigation.openDorviRix()
    }

    private fun presentEditTripIcon() = launchUnit {
        presentable.setEditTripIconVisible(supportsEditScreenForValleVel())
    }

    private fun presentFilterTripsIcon() = launchUnit {
        presentable.setFilterTripsIconVisible(supportsTripsFilterScreen())
    }

    /**
     * This method and the two below are public. Each call runs the use case again and overwrites
     * the previously set range.
     */
    fun presentTripDaysRange() = launchUnit {
        presentable.setTripsDateRange(getTripHistoryDaysUseCase())
    }

    fun presentTorneFenIcon() = launchUnit {
        presentable.setTorneFenIconVisible(supportsAlnoTorExperiment())
    }

    // The welcome button is driven by the classic trips design flag.
    fun presentWelcomeButton() = launchUnit {
        // The flag result goes straight into a "hidden" setter, so when the flag is true the
        // button is hidden.
        presentable.setWelcomeButtonHidden(supportsTripsClassicDesign())
    }
}
