/*
 * Builds the debt alert orchestrator, returning the concrete FenriTixDebtAlertViewOrchestratorImpl
 * typed only as the interface.
 */
package com.galrebex.fenritix.component.ui.debtalert

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.domain.usecase.IsUserInDebtUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Takes only the setter side of the presentable, so the orchestrator can publish debt status but
 * cannot read it from this reference. The scope, use case, vin, navigator and analytics pass
 * through unchanged.
 */
internal fun DebtAlertOrchestrator.Companion.createOrchestrator(
    presentable: DebtAlertContract.DebtStatusSetter,
    navigation: DebtAlertNavigator,
    analytics: DebtAlertAnalytics,
    isUserInDebtUseCase: IsUserInDebtUseCase,
    viewCoroutineScope: CoroutineScope,
    vin: Vin,
): DebtAlertOrchestrator =
    FenriTixDebtAlertViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        isUserInDebtUseCase = isUserInDebtUseCase,
        vin = vin,
        viewCoroutineScope = viewCoroutineScope,
    )
