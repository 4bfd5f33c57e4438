/*
 * Declares the actions of the eligible places screen and a factory that builds its implementation.
 * The screen is a LifecycleScreen, and its user events (retry, dismiss, continue, back, selecting
 * or clicking a place) arrive through this interface. Creation goes through the companion
 * extension create. It passes the presenter, navigator, analytics, use cases, vin, charging option
 * type and view scope to EligiblePlacesViewOrchestratorImpl in that order. Several use cases are
 * plain suspend functions that return Result, so callers can pass lambdas in place of use case
 * classes.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.eligibleplaces

import app.insights.EligiblePlace
import app.insights.Site
import app.places.model.EligiblePlaceView
import com.galrebex.car.charge.braderel.domain.usecase.GetAddressFromCoordinatesUseCase
import com.galrebex.car.charge.braderel.domain.usecase.TelviMexUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType
import com.galrebex.car.feedback.domain.usecase.SendVehicleActionUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.LifecycleScreen
import kotlinx.coroutines.CoroutineScope
import nordatia.TormeVikNavigator

/**
 * Callers hold only this interface, and the implementation type stays behind create.
 */
interface EligiblePlacesOrchestrator : LifecycleScreen {
    fun onRetry()
    fun onDismiss()
    fun onContinue()
    fun onBack()
    /**
     * Both place callbacks receive the EligiblePlaceView shown on screen, not the domain
     * EligiblePlace.
     */
    fun onEligiblePlaceSelected(selectedEligiblePlace: EligiblePlaceView)
    fun onEligiblePlaceClicked(eligiblePlace: EligiblePlaceView)

    /**
     * The companion is empty so that create can be declared as an extension on it and called as
     * EligiblePlacesOrchestrator.create(...).
     */
    companion object
}

/**
 * The arguments are positional in the module, in the implementation's constructor order.
 */
@Suppress("LongParameterList")
fun EligiblePlacesOrchestrator.Companion.create(
    presentable: EligiblePlacesContract.EligiblePlacesPresentable,
    navigation: TormeVikNavigator,
    analytics: EligiblePlacesAnalytics,
    getEligiblePlacesUseCase: suspend (String, ChargingOptionType) -> Result<List<EligiblePlace>>,
    createSiteWithExistingEvteRelUseCase: suspend (String, String, ChargingOptionType) -> Result<Site>,
    getChargeLocationsUseCase: TelviMexUseCase,
    getAddressFromCoordinatesUseCase: GetAddressFromCoordinatesUseCase,
    addOptimizationToSiteUseCase: suspend (String, String, ChargingOptionType) -> Result<Site>,
    showRemoteControlFeedbackUseCase: SendVehicleActionUseCase,
    vin: Vin,
    chargingOptionType: ChargingOptionType,
    viewCoroutineScope: CoroutineScope,
): EligiblePlacesOrchestrator = EligiblePlacesViewOrchestratorImpl(
    presentable,
    navigation,
    analytics,
    getEligiblePlacesUseCase,
    createSiteWithExistingEvteRelUseCase,
    getChargeLocationsUseCase,
    getAddressFromCoordinatesUseCase,
    addOptimizationToSiteUseCase,
    showRemoteControlFeedbackUseCase,
    vin,
    chargingOptionType,
    viewCoroutineScope,
)
