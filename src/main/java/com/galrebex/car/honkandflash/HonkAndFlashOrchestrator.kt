/*
 * Screen logic for honking and flashing a car. On start it hands the presentable four inputs: the
 * central invocation status stream, car information, car address and which signals are supported.
 * Button taps record analytics, then fire the matching use case with the VIN string. Map and back
 * taps go to the navigator.
 */
package com.galrebex.car.honkandflash

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.locator.domain.usecase.GetCarAddressUseCase
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

internal class HonkAndFlashOrchestrator(
    private val vin: Vin,
    private val presentable: HonkAndFlashViewDataContract.Writer,
    private val analytics: HonkAndFlashScreenAnalytics,
    private val navigation: HonkAndFlashNavigator,
    private val honkAndFlashUseCase: (vin: String) -> Unit,
    private val flashUseCase: (vin: String) -> Unit,
    private val honkUseCase: (vin: String) -> Unit,
    private val honkAndFlashInvocationStatus: (vin: String) -> StateFlow<Signal>,
    private val getCarAddressUseCase: GetCarAddressUseCase,
    private val getCarInformationUseCase: CarInformationFlowRepository,
    private val supportsHonkAndFlash: HasConfigurationChecker,
    private val viewCoroutineScope: CoroutineScope,
    private val supportsHonkOnly: HasConfigurationChecker,
) : BaseViewOrchestrator(
    navigation,
    viewCoroutineScope,
),
    HonkAndFlashView {
    /**
     * super.onStart() runs first so the base setup is done before any data reaches the
     * presentable. The four loads are independent of each other.
     */
    override fun onStart() {
        super.onStart()
        loadHonkAndFlashStatus()
        loadCarInformation()
        loadCarAddress()
        loadSupportState()
    }

    internal fun loadHonkAndFlashStatus() {
        // The presentable receives the status StateFlow itself, not a snapshot, so later signal
        // changes reach it.
        presentable.setCentralInvocationStatus(honkAndFlashInvocationStatus(vin.value))
    }

    private fun loadCarInformation() {
        // This repository takes the Vin wrapper, while the use cases below take vin.value as a
        // String.
        presentable.setCarInformation(getCarInformationUseCase.observeCarInformation(vin))
    }

    internal fun loadCarAddress() {
        presentable.setCarAddress(getCarAddressUseCase(vin.value))
    }

    /**
     * Both checkers are evaluated once here, so a flag change shows up only on the next onStart.
     */
    internal fun loadSupportState() {
        presentable.setSupportedFeatures(
            supportsHonkAndFlash(),
            supportsHonkOnly(),
        )
    }

    /**
     * Analytics is recorded before the use case runs, so the tap is logged even if the call then
     * fails.
     */
    override fun onHonkAndFlashClicked() {
        analytics.tapLightsAndHorn()
        honkAndFlashUseCase(vin.value)
    }

    override fun onHonkClicked() {
        analytics.tapHonk()
        honkUseCase(vin.value)
    }

    override fun onFlashClicked() {
        analytics.tapLights()
        flashUseCase(vin.value)
    }

    override fun onMapClicked() {
        navigation.navigateToMapMyCar(vin)
    }

    override fun navigateBack() {
        navigation.navigateBack()
    }
}
