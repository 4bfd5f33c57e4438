/*
 * Factory extension on the view's companion that builds the concrete switch-car orchestrator from
 * its collaborators. The car-information dependency is a suspend function returning `Result`, so
 * its failures arrive as values rather than thrown exceptions, and callers must inspect the
 * result.
 */
package com.galrebex.car.software.ui.ota.switchcar

import app.session.VehicleRemover
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.domain.home.usecase.VinProvider
import deeplink.PendingDeeplinkSetter
import kotlinx.coroutines.CoroutineScope

internal fun OtaSwitchCarView.Key.create(
    vin: Vin,
    presentable: OtaSwitchCarContract.Presentable,
    navigation: OtaSwitchCarNavigation,
    analytics: OtaSwitchCarAnalytics,
    getCarNicknameUseCase: VinProvider,
    getCarInformationUseCase: suspend (String) -> Result<CarInformation2>,
    selectAppModeByIdUseCase: VehicleRemover,
    setPendingDeeplink: PendingDeeplinkSetter,
    viewCoroutineScope: CoroutineScope,
): OtaSwitchCarView {
    // The arguments are passed positionally, so this order must match the implementation's
    // constructor; the two `Vin`-related and use-case parameters rely on it.
    return OtaSwitchCarViewOrchestratorImpl(
        vin,
        presentable,
        navigation,
        analytics,
        getCarNicknameUseCase,
        getCarInformationUseCase,
        selectAppModeByIdUseCase,
        setPendingDeeplink,
        viewCoroutineScope,
    )
}
