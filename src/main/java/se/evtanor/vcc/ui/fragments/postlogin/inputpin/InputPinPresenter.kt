/*
 * Drives the PIN entry screen for pairing a vehicle. It records analytics for each user action,
 * submits the entered PIN together with the fixed vin and market, and reflects the outcome through
 * viewData and navigation. Submitting sets the status to Loading and disables the controls. The
 * pairing call then either shows an error message, opens the error screen, or reports the pairing
 * and navigates back, and every outcome re-enables the button and input.
 */
package se.evtanor.vcc.ui.fragments.postlogin.inputpin

import com.galrebex.presentation.mvpvm.VocPresenter
import logging.Logger
import resources.StringResources as StringResolver
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.VOCErrorType
import se.evtanor.vcc.domain.vehicle.pairing.CreatePairingTspVehicleUseCase
import se.evtanor.vcc.ui.pairing.PairingHelper

class InputPinPresenter(viewData: PinViewData,
                        private val navigation: PresenterNavigation,
                        private val analytics: PinAnalytics,
                        private val createPairingVehicle: CreatePairingTspVehicleUseCase,
                        private val vin: String,
                        private val market: String) :
        VocPresenter<PinViewData>(viewData, navigation) {

    override fun start() {
        super.start()
        analytics.trackScreenView()
    }

    override fun onBackPressed(): Boolean {
        analytics.trackBackPressed()
        return super.onBackPressed()
    }

    private fun goBack() {
        navigation.navigateBack()
    }

    fun onHelpClicked() {
        analytics.trackHelpClicked()
        navigation.openHelp(vin, market)
    }

    /**
     * The button and input are disabled before the request starts, so they stay off while the
     * pairing call runs.
     */
    fun onSubmit() {
        analytics.trackSubmitClicked()
        setLoadingStatus(LoadingStatus.Loading)

        hideLoading()
        validatePin()
    }

    /**
     * Clears the message only while the status is Error; in any other state the message is left
     * untouched.
     */
    fun clearErrorMessage() {
        if (viewData.loadingStatus().value == LoadingStatus.Error) {
            viewData.errorMessage().value = ""
        }
    }

    fun setLoadingStatus(loadingStatus: LoadingStatus) {
        viewData.loadingStatus().value = loadingStatus
    }

    /**
     * Sets both flags to true, which re-enables the controls that hideLoading turned off.
     */
    fun showLoading() {
        viewData.buttonEnabled().value = true
        viewData.inputEnabled().value = true
    }

    fun hideLoading() {
        viewData.buttonEnabled().value = false
        viewData.inputEnabled().value = false
    }

    /**
     * Only two error types keep the user on this screen with a message; any other type navigates
     * away to the error screen.
     */
    fun showError(vocError: VOCError) {
        when (vocError.errorType) {
            VOCErrorType.InvalidCredentials ->
                viewData.errorMessage().value = StringResolver.getString(2131951927)
            VOCErrorType.MaxNoOfAccountsExceededForCar ->
                viewData.errorMessage().value = StringResolver.getString(2131956440)
            else -> navigation.navigateToError()
        }
    }

    fun validatePin() {
        launch {
            val pin = viewData.pin().value
            createPairingVehicle(vin, pin, market)
                    .onFailure {
                        Logger.d(InputPinPresenter::class.java.name, it.message)
                        showLoading()
                        showError(VOCError(it))
                        setLoadingStatus(LoadingStatus.Error)
                    }.onSuccess {
                        // The pairing result is passed on before the controls and status are
                        // updated and the screen navigates back.
                        PairingHelper.onVehiclePaired(it)

                        showLoading()
                        setLoadingStatus(LoadingStatus.Success)

                        goBack()
                    }
        }
    }
}
