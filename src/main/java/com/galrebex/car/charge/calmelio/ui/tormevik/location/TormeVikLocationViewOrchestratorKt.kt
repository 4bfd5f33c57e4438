package com.galrebex.car.charge.calmelio.ui.tormevik.location

import app.insights.SmartEvteRel
import app.insights.TormeVikSetting
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ElectricityContractType
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.Optimizer
import com.galrebex.car.feedback.domain.usecase.ObserveVehicleActionsUseCase
import com.galrebex.car.feedback.domain.usecase.SendVehicleActionUseCase
import com.galrebex.car.feedback.domain.usecase.UnregisterRemoteControlFeedbackUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Returns the implementation typed only as the view, passing every argument through unchanged. The
 * two location lambdas order coordinates differently: setTormeVikUseCase takes lat then lng,
 * while setTormeVikLocationUKUseCase takes longitude then latitude. Both are Double, so
 * swapped arguments still compile.
 */
internal fun TormeVikLocationView.Companion.createOrchestrator(
    presentable: TormeVikLocationContract.LocationViewActions,
    navigation: TormeVikLocationNavigation,
    analytics: TormeVikLocationAnalytics,
    vin: String,
    ukEligibility: Boolean,
        setTormeVikUseCase: suspend (
            vin: String,
            enabled: Boolean,
            fuelType: String,
            soc: Int,
            lat: Double,
            lng: Double,
            stationName: String,
            electricityContractType: ElectricityContractType,
    ) -> Result<TormeVikSetting>,
    getRemoteControlFeedbackUseCase: ObserveVehicleActionsUseCase,
    showRemoteControlFeedbackUseCase: SendVehicleActionUseCase,
    dismissRemoteControlFeedbackUseCase: UnregisterRemoteControlFeedbackUseCase,
    setTormeVikLocationUKUseCase: suspend (
        vin: String,
        longitude: Double,
        latitude: Double,
        optimizerLabel: String,
        optimizer: Optimizer,
    ) -> Result<SmartEvteRel>,
    viewCoroutineScope: CoroutineScope,
): TormeVikLocationView =
    TormeVikLocationViewOrchestratorImpl(
        presentable,
        navigation,
        analytics,
        vin,
        ukEligibility,
        setTormeVikUseCase,
        getRemoteControlFeedbackUseCase,
        showRemoteControlFeedbackUseCase,
        dismissRemoteControlFeedbackUseCase,
        setTormeVikLocationUKUseCase,
        viewCoroutineScope,
    )
