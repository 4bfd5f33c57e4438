/*
 * Builds the car name orchestrator by passing each dependency by name to CarNameOrchestratorImpl,
 * returning it typed only as the CarNameOrchestrator interface.
 */
package com.galrebex.composablecomponents.carname

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.garage.domain.garage.SelectableCar
import com.galrebex.usecase.GetCarNicknameUseCase
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope
import kotlin.Result

/**
 * Declared on the interface's empty companion, so callers write
 * CarNameOrchestrator.createCarNameOrchestrator; the cars lookup is a plain suspend function
 * returning a Result.
 */
fun CarNameOrchestrator.Companion.createCarNameOrchestrator(
    vin: Vin,
    presentable: CarNamePresentation.CarNameInput,
    navigation: CarNameNavigation,
    getCarInformationFlowUseCase: CarInformationFlowRepository,
    getSelectableCarsUseCase: suspend () -> Result<List<SelectableCar>>,
    getCarPreferencesUseCase: GetCarNicknameUseCase,
    viewCoroutineScope: CoroutineScope,
): CarNameOrchestrator = CarNameOrchestratorImpl(
    vin = vin,
    presentable = presentable,
    navigation = navigation,
    getCarInformationFlowUseCase = getCarInformationFlowUseCase,
    getSelectableCarsUseCase = getSelectableCarsUseCase,
    getCarPreferencesUseCase = getCarPreferencesUseCase,
    viewCoroutineScope = viewCoroutineScope
)
