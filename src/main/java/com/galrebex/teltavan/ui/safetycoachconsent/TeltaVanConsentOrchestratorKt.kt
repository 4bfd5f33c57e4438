/*
 * Builds the orchestrator implementation and passes every argument through in the same order. The
 * module supplies vin and consentId from the destination and resolves the other six by type, so
 * any new parameter here needs a matching binding in the consent module.
 */
package com.galrebex.teltavan.ui.safetycoachconsent

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.teltavan.domain.usecase.PutTeltaVanConsentUseCase
import com.galrebex.teltavan.domain.usecase.ConsentStatusUseCase
import kotlinx.coroutines.CoroutineScope

internal fun TeltaVanConsentOrchestrator.Companion.createOrchestrator(
    vin: Vin,
    consentId: String,
    presentable: TeltaVanConsentContract.TeltaVanConsentViewActions,
    navigation: TeltaVanConsentNavigator,
    analytics: TeltaVanConsentAnalytics,
    getTeltaVanConsentDescriptionUseCase: ConsentStatusUseCase,
    putTeltaVanConsentUseCase: PutTeltaVanConsentUseCase,
    coroutineScope: CoroutineScope,
): TeltaVanConsentOrchestrator = TeltaVanConsentOrchestratorImpl(
    vin,
    consentId,
    presentable,
    navigation,
    analytics,
    getTeltaVanConsentDescriptionUseCase,
    putTeltaVanConsentUseCase,
    coroutineScope,
)
