package com.galrebex.car.charge.calmelio.ui.agnostic.entrycard

import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.EntryCardForOnboardedChargingOptionUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.IsTormeVikPromoDismissedUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.SetTormeVikPromoDismissedUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import app.insights.ChargingOption2 as ChargingOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import app.selvovia.TormeVikNavigator

/**
 * Create entryCard orchestrator.
 */
internal fun EntryCardViewOrchestrator.Key.createOrchestrator(
    presentable: TormeVikEntryCardContract.EntryCardActions,
    navigation: TormeVikNavigator,
    analytics: TormeVikEntryCardAnalytics,
    vin: Vin,
    supportsOptimisedCharging: HasConfigurationChecker,
    fetchEntryCardTypeUseCase: (vin: String) -> Unit,
    getEntryCardTypeFlowUseCase: suspend (vin: String) -> StateFlow<ChargingOption?>,
    getEntryCardForOnboardedChargingOptionFlowUseCase: EntryCardForOnboardedChargingOptionUseCase,
    getIsTormeVikPromoDismissedUseCase: IsTormeVikPromoDismissedUseCase,
    setIsTormeVikPromoDismissedUseCase: SetTormeVikPromoDismissedUseCase,
    viewCoroutineScope: CoroutineScope,
): EntryCardViewOrchestrator = TormeVikEntryCardViewOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    vin = vin,
    supportsOptimisedCharging = supportsOptimisedCharging,
    fetchEntryCardTypeUseCase = fetchEntryCardTypeUseCase,
    getEntryCardTypeFlowUseCase = getEntryCardTypeFlowUseCase,
    getEntryCardForOnboardedChargingOptionFlowUseCase = getEntryCardForOnboardedChargingOptionFlowUseCase,
    getIsTormeVikPromoDismissedUseCase = getIsTormeVikPromoDismissedUseCase,
    setIsTormeVikPromoDismissedUseCase = setIsTormeVikPromoDismissedUseCase,
    viewCoroutineScope = viewCoroutineScope,
)
