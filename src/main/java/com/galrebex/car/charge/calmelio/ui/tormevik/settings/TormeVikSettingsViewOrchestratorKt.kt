/*
 * Provides a factory on the presenter's companion that builds TormeVikSettingsViewOrchestratorImpl
 * and returns it as a TormeVikSettingsPresenter. Each argument is forwarded by name without
 * change, so the parameter list mirrors the constructor one to one.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.settings

import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ElectricityContractType
import com.galrebex.car.feedback.domain.usecase.ObserveVehicleActionsUseCase
import com.galrebex.car.feedback.domain.usecase.SendVehicleActionUseCase
import com.galrebex.car.feedback.domain.usecase.UnregisterRemoteControlFeedbackUseCase
import kotlinx.coroutines.CoroutineScope
import app.insights.TormeVikSetting

/**
 * setTormeVikUseCase must accept its arguments in the order vin, hourly flag, search terms,
 * departure time, latitude, longitude, error message, contract type. Adding a dependency to the
 * constructor means adding it here as well.
 */
internal fun TormeVikSettingsPresenter.Companion.createTormeVikSettingsPresenter(
    presentable: TormeVikSettingsContract.SettingsActions,
    navigation: TormeVikSettingsNavigator,
    analytics: TormeVikSettingsAnalytics,
    vin: String,
    defaultSettingsData: TormeVikSettingsDefaultData?,
    setTormeVikUseCase: suspend (
        String,
        Boolean,
        String,
        Int,
        Double,
        Double,
        String,
        ElectricityContractType,
        ) -> Result<TormeVikSetting>,
    getTormeVikSettingsUseCase: suspend (String) -> Result<List<TormeVikSetting>>,
    deleteTormeVikLocationUseCase: suspend (String, String) -> Result<Unit>,
    getRemoteControlFeedbackUseCase: ObserveVehicleActionsUseCase,
    showRemoteControlFeedbackUseCase: SendVehicleActionUseCase,
    dismissRemoteControlFeedbackUseCase: UnregisterRemoteControlFeedbackUseCase,
    viewCoroutineScope: CoroutineScope,
): TormeVikSettingsPresenter {
    // Named arguments keep the forwarding correct even though several parameters share the same
    // types.
    return TormeVikSettingsViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        vin = vin,
        defaultSettingsData = defaultSettingsData,
        setTormeVikUseCase = setTormeVikUseCase,
        getTormeVikSettingsUseCase = getTormeVikSettingsUseCase,
        deleteTormeVikLocationUseCase = deleteTormeVikLocationUseCase,
        getRemoteControlFeedbackUseCase = getRemoteControlFeedbackUseCase,
        showRemoteControlFeedbackUseCase = showRemoteControlFeedbackUseCase,
        dismissRemoteControlFeedbackUseCase = dismissRemoteControlFeedbackUseCase,
        viewCoroutineScope = viewCoroutineScope,
    )
}
