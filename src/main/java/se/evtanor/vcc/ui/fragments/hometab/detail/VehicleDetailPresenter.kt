/*
 * Backs the vehicle detail screen by keeping the vehicle list fresh, filling the view data with
 * the parked vehicle's address and distance, and routing clicks to navigation. On start it
 * refetches vehicles only when a timestamp shared by all instances is zero or older than 30
 * minutes, then looks up the address. The distance title is set only after an address lookup
 * succeeds.
 */
package se.evtanor.vcc.ui.fragments.hometab.detail

import com.galrebex.presentation.mvpvm.VocPresenter
import se.evtanor.vcc.ui.fragments.hometab.util.VehicleUtil
import se.evtanor.vcc.vehicle.repository.VehicleRepository

class VehicleDetailPresenter(
    viewData: VehicleDetailViewData,
    private val analytics: VehicleDetailAnalytics,
    val navigation: VehicleDetailNavigation,
    val vehicleRepository: VehicleRepository,
    private val detailRepository: VehicleDetailInteractor,
    private val vehicleUtil: VehicleUtil,
    private val supportsNewCarStatistics: suspend () -> Boolean
) : VocPresenter<VehicleDetailViewData>(viewData, navigation, analytics, { isLoading -> viewData.loading.value = isLoading }),
      VehicleDetailContract {

    companion object {
        /**
         * Process-wide, so a new presenter skips the fetch if another one fetched recently; zero
         * means no successful fetch yet.
         */
        private var lastUpdateTime: Long = 0
        private fun updateLastRefresh(time: Long) {
            lastUpdateTime = time
        }
    }

    override fun start() {
        if (isRefreshDue(lastUpdateTime)) {
            launchWithLoading {
                vehicleRepository.fetchVehicles().onSuccess {
                    refreshLocationAddressIfNeed()
                    // Set only on success, so a failed fetch leaves the refresh due on the next
                    // start and skips the address lookup this time.
                    updateLastRefresh(System.currentTimeMillis())
                }
            }
        } else {
            refreshLocationAddressIfNeed()
        }
    }

    // Due when never refreshed or the last refresh is older than 30 minutes
    private fun isRefreshDue(lastRefreshTime: Long): Boolean {
        // The limit is 1,800,000 ms and the comparison is strict, so a refresh exactly 1,800,000
        // ms old is not yet due.
        return lastRefreshTime == 0L || System.currentTimeMillis() - lastRefreshTime  >
                30 * 60 * 1000
    }

    private fun refreshLocationAddressIfNeed() {
        // While the vehicle is on, no lookup runs and any earlier location name stays shown.
        if (viewData.isVehicleOn) return
        vehicleDataRelatedCoroutine(viewData::loadingVehiclePos) {
            detailRepository.getCurrentLocationAddress(viewData.vehicleInfo)
                .onSuccess {
                    viewData.locationName.value = it
                    updateLocationAddress()
                }.onFailure {
                    // Only the name is cleared on failure; the title keeps its previous value.
                    viewData.locationName.value = null
                }
        }
    }

    private fun updateLocationAddress() {
        // The distance is null when the engine is running or a location is missing, and the title
        // is posted only when formatting gives a non-null text.
        vehicleUtil.formatDistance(detailRepository.getDistanceToVehicle())
            ?.let { address ->
                viewData.titleText.postValue(address)
            }
    }

    fun onCloseClick() {
        analytics.trackClose()
        navigation.close()
    }

    fun onFirstActionClick() {
        navigation.openFirstAction()
    }

    fun onSecondActionClick() {
        navigation.openSecondAction()
    }

    fun onThirdActionClick() {
        navigation.openThirdAction()
    }

    override fun onItemClick(data: VehicleDetailItem) {
        // Runs in a coroutine because supportsNewCarStatistics suspends; destinations other than
        // maintenance and statistics do nothing.
        launchInScope {
            when (data.destination) {
                NavDestination.MAINTENANCE -> navigation.openMaintenance()
                NavDestination.STATISTICS -> {
                    if (supportsNewCarStatistics()) {
                        navigation.openNewStatistics()
                    } else {
                        navigation.openStatistics()
                    }
                }
                else -> Unit
            }
        }
    }
}
