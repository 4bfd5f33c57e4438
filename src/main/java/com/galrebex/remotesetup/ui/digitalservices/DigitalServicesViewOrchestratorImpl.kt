/*
 * Drives the digital services consent screen: on start it reads the car information and checks the
 * consent status, showing loading and then success only when the status is ACCEPTED, or an error
 * for any other status or failure. Clicking activate opens the optional url and sets urlOpened, so
 * the check on a later onStart polls instead of asking once; each check clears the flag. Car
 * information only feeds analytics text, so events tracked before it loads carry an empty string.
 */
package com.galrebex.remotesetup.ui.digitalservices

import com.galrebex.car.information.domain.GetCarInformationFlowUseCase
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.remotesetup.domain.digitalservices.model.MnoConsentStatus
import consentmodel.ConsentStatus
import consentusecase.FetchDigitalServicesConsentStatusUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import presenter.DigitalServicesPresentable

class DigitalServicesViewOrchestratorImpl(
    private val presentable: DigitalServicesPresentable,
    private val navigation: Navigation,
    private val analytics: Analytics,
    private val vin: Vin,
    private val url: String?,
    private val getCarInformationFlowUseCase: GetCarInformationFlowUseCase,
    private val fetchDigitalServicesConsentStatusUseCase: FetchDigitalServicesConsentStatusUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), DigitalServicesOrchestrator {
    private var carInformation: CarInformation? = null

    private var urlOpened = false

    /**
     * Empty string until car information is loaded, so analytics calls never receive null.
     */
    private val carInfoText: String
        get() = carInformation?.text().orEmpty()

    private fun checkConsentStatus() {
        launch {
            presentable.showLoading()
            // Reads urlOpened when the coroutine runs; true means poll up to three times instead
            // of a single request.
            val response = requestConsentStatus(vin, retry = urlOpened)

            with(response) {
                onSuccess {
                    when (it.consentStatus) {
                        MnoConsentStatus.ACCEPTED -> {
                            analytics.trackConsentAccepted(carInfoText)
                            presentable.showActivationSuccess()
                        }

                        else -> presentable.showError()
                    }
                }
                onFailure {
                    presentable.showError()
                }
            }
            // Cleared after the result is shown, so a later start makes one request unless the url
            // is opened again.
            urlOpened = false
        }
    }

    private suspend fun requestConsentStatus(
        vin: Vin,
        retry: Boolean,
    ): Result<ConsentStatus> {
        if (!retry) return fetchDigitalServicesConsentStatusUseCase(vin)

        // Poll up to three times, waiting after each attempt that is not yet accepted.
        var attempt = 0
        // Starts as a failure; the loop always overwrites it on its first pass.
        var result = runCatching<ConsentStatus> { throw IllegalStateException("No consent") }
        while (attempt < 3) {
            result = fetchDigitalServicesConsentStatusUseCase(vin)
            // Returns at once on ACCEPTED; otherwise waits 2 s, so three non-accepted replies take
            // about 6 s and the third result is returned.
            if (result.getOrNull()?.consentStatus == MnoConsentStatus.ACCEPTED) return result
            delay(2000L)
            attempt++
        }
        return result
    }

    private fun loadCarInformation() {
        // Uses only the current value; if it is null nothing is stored or tracked.
        getCarInformationFlowUseCase(vin).value?.let {
            carInformation = it
            analytics.trackCarInfoLoaded(it.text())
        }
    }

    override fun onStart() {
        super.onStart()
        loadCarInformation()
        checkConsentStatus()
    }

    override fun onActivateClicked() {
        analytics.trackActivateClicked(carInfoText)
        // Without a url only the click is tracked and urlOpened stays false.
        url?.let {
            analytics.trackUrlOpened(carInfoText)
            navigation.openUrl(it)
            urlOpened = true
        }
    }

    override  fun onDoneClicked() {
        launch {
            analytics.trackDoneClicked(carInfoText)
            navigation.navigateNext()
        }
    }

    override fun onViewStateChanged(viewState: ViewState) {
        // Loading and ActivationSuccess trigger nothing here.
        if (viewState == ViewState.Setup) {
            analytics.trackSetupViewed(carInfoText)
            navigation.navigateToActivation()
        }
    }

    companion object
}
