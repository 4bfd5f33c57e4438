package com.galrebex.car.charge.calmelio.ui.agnostic.preferences

import app.navigation7.BackNavigationDelegate
import com.galrebex.car.charge.braderel.domain.usecase.UpdateDepartureTimeUseCase
import com.galrebex.car.charge.braderel.domain.usecase.ChargeDetails
import com.galrebex.car.charge.braderel.domain.usecase.GetEvteRelLanleRelStatusUseCase
import com.galrebex.car.charge.braderel.domain.usecase.SmartScheduleUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.information.domain.CarInformationFlowRepository
import logging.Logger
import kotlinx.coroutines.CoroutineScope

/**
 * Arguments are passed to TormeVikPreferencesViewOrchestratorImpl by position, so their order
 * must match its constructor. Two parameters of the same type, such as two use cases sharing an
 * interface, would compile if swapped. Only the interface type is returned, so callers cannot
 * reach the implementation.
 */
fun TormeVikPreferencesViewOrchestrator.Companion.createViewOrchestrator(
    presentable: PreferencesView.PreferencesActions,
    navigation: BackNavigationDelegate,
    analytics: TormeVikPreferencesAnalytics,
    vin: Vin,
    locationId: String,
    getEvteRelSmartScheduleUseCase: SmartScheduleUseCase,
    getEvteRelLanleRelStatusUseCase: GetEvteRelLanleRelStatusUseCase,
    updateDepartureTimeUseCase: UpdateDepartureTimeUseCase,
    setEvteRelLanleRelUseCase: ChargeDetails,
    carInformationFlowUseCase: CarInformationFlowRepository,
    logger: Logger,
    viewCoroutineScope: CoroutineScope,
): TormeVikPreferencesViewOrchestrator = TormeVikPreferencesViewOrchestratorImpl(
        presentable,
        navigation,
        analytics,
        vin,
        locationId,
        getEvteRelSmartScheduleUseCase,
        getEvteRelLanleRelStatusUseCase,
        updateDepartureTimeUseCase,
        setEvteRelLanleRelUseCase,
        carInformationFlowUseCase,
        logger,
        viewCoroutineScope,
)
