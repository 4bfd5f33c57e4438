/*
 * Builds the nickname edit orchestrator by handing its dependencies to
 * CarDetailsEditViewOrchestratorImpl. The result is returned as the CarDetailsEditOrchestrator
 * interface, so callers such as the DI module never name the implementation class.
 */
package com.galrebex.car.details.ui.edit

import com.galrebex.car.details.ui.edit.CarDetailsEditContract.CarDetailsEditPresentable
import com.galrebex.car.details.ui.edit.CarDetailsEditOrchestrator.CarDetailsEditOrchestratorCompanion
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.ErrorHandler
import com.galrebex.usecase.GetCarNicknameUseCase
import com.galrebex.usecase.SetCarPreferencesUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Declared on the companion so the call site reads
 * CarDetailsEditOrchestrator.createOrchestrator(...). It does no checking of its own, and a bad
 * VIN must be caught before it gets here.
 */
fun CarDetailsEditOrchestratorCompanion.createOrchestrator(
    vin: Vin,
    presentable:
    CarDetailsEditPresentable,
    navigation: CarDetailsEditBackNavigation,
    analytics: CarDetailsEditAnalytics,
    viewCoroutineScope: CoroutineScope,
    getCarPreferencesUseCase: GetCarNicknameUseCase,
    setCarPreferencesUseCase: SetCarPreferencesUseCase,
    errorHandler: ErrorHandler,

    ): CarDetailsEditOrchestrator {
    // vin is passed on as currentVin, and the other arguments are forwarded unchanged by name.
    return CarDetailsEditViewOrchestratorImpl(

        currentVin = vin,
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        getCarPreferencesUseCase = getCarPreferencesUseCase,
        setCarPreferencesUseCase = setCarPreferencesUseCase,
        errorHandler = errorHandler,
        viewCoroutineScope = viewCoroutineScope,
    )
}
