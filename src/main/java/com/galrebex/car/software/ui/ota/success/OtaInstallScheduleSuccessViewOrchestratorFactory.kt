/*
 * Factory extension on the view's companion that returns the concrete schedule-success
 * orchestrator, passing every collaborator through unchanged. The Koin module calls it as
 * `Key.create`, which keeps the implementation class out of the module file.
 */
package com.galrebex.car.software.ui.ota.success

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.domain.ota.schedule.OtaInstallTimerProvider
import kotlinx.coroutines.CoroutineScope

internal fun OtaInstallScheduleSuccessView2.Key.create(
    vin: Vin,
    presentable: OtaInstallScheduleSuccessContract.Presentable,
    navigation: OtaInstallScheduleSuccessViewNavigation,
    analytics: OtaInstallScheduleAnalytics,
    getOtaInstallTimer: OtaInstallTimerProvider,
    getCarInformationFlowUseCase: CarInformationFlowRepository,
    viewCoroutineScope: CoroutineScope,
): OtaInstallScheduleSuccessView2 {
    // The arguments are positional, so they must stay in the same order as the implementation's
    // constructor parameters.
    return OtaInstallScheduleSuccessViewOrchestratorImpl(
        vin,
        presentable,
        navigation,
        analytics,
        getOtaInstallTimer,
        getCarInformationFlowUseCase,
        viewCoroutineScope,
    )
}
