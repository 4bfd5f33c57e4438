/*
 * Runs the data-sharing activation step. Each tap handler records an analytics event and then
 * either requests activation or moves on. Activation sets the shared view state to LOADING, sends
 * an update that enables the configured service for this vehicle, and sets ERROR or DONE from the
 * result. Retry sends the same request again. Every exit goes through navigateNext, which picks
 * the beta screen or home based on a constructor flag.
 */
package se.evtanor.vcc.ui.vocmopairing.datasharing

import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.mvpvm.VocPresenter
import com.galrebex.servicesapi.model.ServiceStateUpdate
import com.galrebex.utils.ApiResult as Result2
import se.evtanor.vcc.servicelayer.misc.servicesapi.ServicesApiProvider

class VocmoPairingDataSharingPresenter(
    viewData: DataSharingViewData,
    private val navigation: DataSharingNavigation,
    private val analytics: DataSharingAnalytics,
    private val errorHandler: ErrorHandler,
    private val vin: String,
    private val showICupBetaScreen: Boolean,
    private val servicesApiProvider: ServicesApiProvider
) : VocPresenter<DataSharingViewData>(viewData, navigation, analytics) {
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBackPressed(): Boolean {
        return true
    }

    /**
     * Runs inside launch because requestActivateDataSharing suspends during the network call.
     */
    fun onActivateDataSharingTap() {
        launch {
            analytics.trackActivateTap()
            requestActivateDataSharing()
        }
    }

    /**
     * Tracks nothing itself; the continue event is recorded inside navigateNext.
     */
    fun onDoneTap() {
        navigateNext()
    }

    fun onRetryTap() {
        launch {
            analytics.trackRetry()
            requestActivateDataSharing()
        }
    }

    fun onSkipTap() {
        analytics.trackSkip()
        navigateNext()
    }

    fun onLaterTap() {
        analytics.trackLater()
        navigateNext()
    }

    // Continues to the iCup beta screen when requested, otherwise to home
    private fun navigateNext() {
        if (showICupBetaScreen) {
            analytics.trackBetaContinue()
            navigation.openIcupBetaScreen()
        } else {
            analytics.trackContinue()
            navigation.openHome()
        }
    }

    private suspend fun requestActivateDataSharing() {
        // LOADING is set before the request so the view shows it is waiting until the result
        // replaces this state.
        getViewData().state.value = VocmoPairingDataSharingViewState.LOADING
        val serviceId = DataSharingConfig.dataSharingService()
        // The true flag asks the service to switch the data-sharing service on for this vehicle.
        val serviceStateUpdate = ServiceStateUpdate(serviceId, true)
        val result = servicesApiProvider.updateServiceState(vin, serviceStateUpdate)

        when (result) {
            is Result2.Failure -> {
                // On failure the error is reported under this key, and the ERROR state lets the
                // user retry through onRetryTap.
                errorHandler.handleError("activate_data_sharing_error", result.exception)
                getViewData().state.value = VocmoPairingDataSharingViewState.ERROR
            }
            is Result2.Success -> {
                analytics.trackActivated()
                getViewData().state.value = VocmoPairingDataSharingViewState.DONE
            }
        }
    }
}
