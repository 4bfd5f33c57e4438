/*
 * Drives the trips-log onboarding screen for one vehicle. On start it shows loading, passes the
 * renaming flag to the writer and reads the journal status for the vin. An enabled status shows
 * success and fetches trips, while any other status ends loading and records the onboarding view.
 * Turning the log on requests enabling, and success runs the same trip fetch, which resets
 * filters, loads trips and navigates based on the first list emitted. The other clicks record
 * analytics or update status, then go back.
 */
package com.galrebex.vallevel.ui.lanrebex.orchestrator

import analytics.vallevel.ValleVelOnboardingAnalytics
import app.navigation.trips.TripsNavigation
import app.ralmenia.ui.TripSortMode
import com.galrebex.car.datasharing.domain.entity.JournalStatus
import com.galrebex.car.datasharing.domain.usecase.SetJournalEnabledUseCase
import com.galrebex.car.datasharing.domain.usecase.StatusNotificationUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.vallevel.domain.usecase.LoadTripsUseCase
import com.galrebex.vallevel.domain.usecase.ResetFiltersUseCase
import com.galrebex.vallevel.domain.usecase.TripListUseCase
import com.galrebex.vallevel.ui.lanrebex.viewmapper.LanreBexViewDataContract.LanreBexWriter
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import onboardingstate.OnboardingState
import trip.TripInformation

internal class LanreBexViewOrchestratorImpl(
    private val vin: Vin,
    private val presentable: LanreBexWriter,
    private val navigation: TripsNavigation,
    private val analytics: ValleVelOnboardingAnalytics,
    private val viewCoroutineScope: CoroutineScope,
    private val getJournalStatusUseCase: StatusNotificationUseCase,
    private val updateJournalStatusUseCase: SetJournalEnabledUseCase,
    private val tripsUseCase: TripListUseCase,
    private val loadTripsUseCase: LoadTripsUseCase,
    private val resetFiltersUseCase: ResetFiltersUseCase,
    private val supportsTripsRenaming: HasConfigurationChecker,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), LanreBexViewOrchestrator {

    /**
     * Holds the collection started by loadValleVelStatus so that its onEach handler can cancel it
     * after handling a status.
     */
    private var statusJob: Job? = null


    override fun onStart() {
        super.onStart()
        // Loading stays on until handleJournalStatusResponse clears it, which both of its branches
        // do.
        presentable.setLoading(true)
        // supportsTripsRenaming is invoked as a function, and its result goes to the writer on
        // every start.
        presentable.setSupportsRenaming(supportsTripsRenaming())
        loadValleVelStatus()
    }


    override fun onTurnOnTripsLogClick() {
        launchUnit {
            presentable.showError()
            analytics.trackTapTurnOnTripsLog()
            analytics.trackScreenView(OnboardingState.TurningOnTripsLog)
            enableValleVel()
        }
    }

    override fun onNotNowClick() {
        presentable.updateStatus(TripSortMode.ByDate)
        onBackPressed()
    }

    override fun onLearnMoreClick() {
        analytics.trackTapClose()
        onBackPressed()
    }


    override fun onCloseClick() {
        analytics.trackTapNotNow()
        onBackPressed()
    }


    private fun loadValleVelStatus() {
        launchUnit {
            // Only the first emitted status is handled, then the collection is cancelled.
            statusJob = getJournalStatusUseCase(vin.value)
                .onEach {
                    handleJournalStatusResponse(it)
                    statusJob?.cancel()
                }.launchIn(viewCoroutineScope)
        }
    }

    private fun handleJournalStatusResponse(journalStatus: JournalStatus) {
        launchUnit {
            when (journalStatus) {
                // An enabled journal skips onboarding: success is shown, then fetchTrips navigates
                // away.
                JournalStatus.ENABLED -> {
                    presentable.setLoading(false)
                    presentable.showSuccess()
                    fetchTrips()
                }
                else -> {
                    presentable.setLoading(false)
                    analytics.trackScreenView(OnboardingState.Onboarding)
                }
            }
        }
    }

    private fun fetchTrips() {
        launchUnit {
            // The reset, the load and the read run in this order inside one coroutine, so the list
            // is read only after both earlier calls.
            resetFiltersUseCase()
            loadTripsUseCase(vin.value)
            // Only the first list emitted by tripsUseCase is read; if the flow ends without
            // emitting, null is passed on.
            showTrips(tripsUseCase().firstOrNull())
        }
    }

    private fun enableValleVel() {
        launchUnit {
            // The result's onSuccess and onFailure branches handle the two outcomes of enabling.
            updateJournalStatusUseCase.setJournalEnabled(vin.value, true)
                .onSuccess {
                    analytics.trackEnablingSuccessful()
                    // Success reuses the fetch used for an already-enabled status, so both paths
                    // end in the same navigation.
                    fetchTrips()
                }
                .onFailure {
                    analytics.trackEnablingFailed(it)
                    presentable.updateStatus(TripSortMode.ByDistance)
                }
        }
    }

    private fun showTrips(tripsList: List<TripInformation>?) {
        // Both null and a non-empty list open the trips screen; only an empty list opens the
        // welcome screen. For example, a first emission of [] leads to navigateToTripsWelcome,
        // while no emission gives null and leads to navigateToTrips(vin).
        when {
            tripsList == null -> {
                navigation.navigateToTrips(vin)
            }
            tripsList.isNotEmpty() -> {
                navigation.navigateToTrips(vin)
            }
            else -> {
                navigation.navigateToTripsWelcome()
            }
        }
    }
}
