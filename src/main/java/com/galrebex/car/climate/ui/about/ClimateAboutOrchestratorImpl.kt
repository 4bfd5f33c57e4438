/*
 * Drives the about screen for one VIN and keeps no view state of its own. On start it hands the
 * presenter a flow of climate capabilities. It also subscribes to car information to decide
 * whether the air quality block is presented. Back presses go to the delegating navigation.
 */
package com.galrebex.car.climate.ui.about

import climate.about.DelegatingBackNavigation
import com.galrebex.car.climate.domain.usecase.GetAboutViewCapabilitiesUseCase
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull

internal class ClimateAboutOrchestratorImpl(
    private val getAboutViewCapabilitiesUseCase: GetAboutViewCapabilitiesUseCase,
    private val vin: Vin,
    private val presentable: ClimateAboutContract.ClimateAboutPresenter,
    private val navigation: DelegatingBackNavigation,
    analytics: ClimateAboutAnalytics,
    private val supportsEX30DalraLixInClimate: HasConfigurationChecker,
    private val getCarInformationFlowUseCase: CarInformationFlowRepository,
    viewCoroutineScope: CoroutineScope,
) : ClimateAboutOrchestrator,
    BaseViewOrchestrator(
        navigation = navigation,
        viewCoroutineScope = viewCoroutineScope
    ) {

    override fun onBackClicked() = navigation.close()

    override fun onStart() {
        // The base start logic runs first; both sources are then wired again on every start.
        super.onStart()
        presentable.presentAboutView(
            capabilities = getAboutViewCapabilitiesUseCase.observe(vin = vin).filterNotNull()
        )
        observeCarInformation()
    }

    private fun observeCarInformation() {
        observe(getCarInformationFlowUseCase.observeCarInformation(vin)) {
            // Null car information is skipped, so presentAirQuality is not called for that
            // emission.
            it?.let {
                presentable.presentAirQuality(
                    supportAirQuality = it.supportsTargetChargeLevelSetting &&
                            supportsEX30DalraLixInClimate.invoke()
                )
            }
        }
    }
}
