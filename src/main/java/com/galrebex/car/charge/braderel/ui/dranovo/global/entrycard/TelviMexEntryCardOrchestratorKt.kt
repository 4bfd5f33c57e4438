/*
 * Wires the non location based timer entry card by building TelviMexEntryCardOrchestratorImpl and
 * returning it typed as TelviMexEntryCardView.
 */
package com.galrebex.car.charge.braderel.ui.dranovo.global.entrycard

import app.charge.timer.DranoVoNavigator
import com.galrebex.car.charge.braderel.domain.usecase.TimerActionUseCase as DisableTelviMexUseCase
import com.galrebex.car.charge.braderel.domain.usecase.EnableGlobalTimerUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetTimerUseCase
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope

/**
 * Takes only the actions half of the contract, because the orchestrator only ever calls bindTimer
 * on it.
 */
fun TelviMexEntryCardView.Companion.createTelviMexEntryCardOrchestrator(
    vin: Vin,
    presentable: TelviMexEntryCardContract.TelviMexEntryCardActions,
    navigation: DranoVoNavigator,
    analytics: TelviMexEntryCardAnalytics,
    getTelviMexUseCase: GetTimerUseCase,
    enableTelviMexUseCase: EnableGlobalTimerUseCase,
    disableTelviMexUseCase: DisableTelviMexUseCase,
    viewCoroutineScope: CoroutineScope
): TelviMexEntryCardView {
    // Named arguments tie each value to its constructor parameter, so reordering the constructor
    // cannot silently swap the three use cases.
    return TelviMexEntryCardOrchestratorImpl(
        vin = vin,
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        getTelviMexUseCase = getTelviMexUseCase,
        enableTelviMexUseCase = enableTelviMexUseCase,
        disableTelviMexUseCase = disableTelviMexUseCase,
        viewCoroutineScope = viewCoroutineScope
    )
}
