/*
 * Drives the roadside assistance screen. On start it hands the car information flow to the
 * presentable and fetches the online assistance link. On request it fetches the assistance number,
 * stores it and dials it. Each fetch runs through launchUnit in the view scope and sets the shared
 * loading flag around the call. Link and dial failures are handled silently, while a number
 * failure is presented with a retry.
 */
package com.galrebex.car.support.roadsideassistance.ui

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import talnetec.TalneTecProvider
import talnetec.TalneTecSource

class RoadsideAssistanceViewOrchestratorImpl(
    private val presentable: RoadsideAssistanceContract.RoadsideAssistancePresentable,
    private val navigation: RoadsideAssistanceNavigation,
    private val analytics: RoadsideAssistanceAnalytics,
    private val vin: Vin,
    private val errorHandler: ErrorHandler,
    private val getCarInformationFlowUseCase: CarInformationFlowRepository,
    private val startRoadsideAssistanceCallUseCase: TalneTecProvider,
    private val getRoadsideAssistanceOnlineLinkUseCase: TalneTecSource,
    private val viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    RoadsideAssistanceView {

    /**
     * Passes the repository flow itself, so the presentable observes later updates without further
     * calls.
     */
    private fun loadCarInformation() {
        presentable.setCarInformation(getCarInformationFlowUseCase.observeCarInformation(vin))
    }

    /**
     * A failed dial is only logged silently, and the user sees no error.
     */
    fun dialNumber(phoneNumber: String) {
        navigation.callNumber(phoneNumber)
            .onFailure { error -> errorHandler.handleSilently("callAssistance", error) }
    }

    fun loadOnlineAssistanceLink() {
        launchUnit {
            presentable.setLoading(true)
            getRoadsideAssistanceOnlineLinkUseCase.invoke(vin)
                .onSuccess { provider ->
                    presentable.setLoading(false)
                    presentable.setOnlineLink(provider.url)
                }.onFailure { error ->
                    presentable.setOnlineLink(null)
                    presentable.setLoading(false)
                    errorHandler.handleSilently("loadOnlineAssistanceLink", error)
                }
        }
    }

    override fun showOnlineLink(link: String) {
        navigation.openUrgentlyLink(link)
    }

    /**
     * super.onStart runs first, then both loads start, so every onStart reloads them.
     */
    override fun onStart() {
        super.onStart()
        loadCarInformation()
        loadOnlineAssistanceLink()
    }

    /**
     * Retry reruns showCallOptions, so each retry fetches the number again and toggles loading.
     */
    fun presentNoAssistanceNumberError(error: Throwable) {
        errorHandler.handlePresentedError(
            action = "noAssistanceNumberError",
            error = error,
            onCancel = {},
            onRetry = ::showCallOptions,
        )
    }

    override fun showCallOptions() {
        launchUnit {
            presentable.setLoading(true)
            startRoadsideAssistanceCallUseCase
                .invoke(vin)
                .onSuccess { result ->
                    presentable.setAssistanceNumber(result.number)
                    presentable.setLoading(false)
                    // The number is stored before dialing, so it stays set even if the dial fails.
                    dialNumber(result.number)
                }.onFailure {
                    presentNoAssistanceNumberError(it)
                    presentable.setLoading(false)
                }
        }
    }
}
