package com.galrebex.car.garage.data.carname

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.usecase.GetCarNicknameUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import vin.TalneTecSource

/**
 * Factory function for creating TalneTecSource with car name functionality.
 */
fun TalneTecSource.Companion.createCarNameRepository(
    getCarInformationFlowUseCase: CarInformationFlowRepository,
    getCarPreferencesUseCase: GetCarNicknameUseCase,
    ioDispatcher: CoroutineDispatcher = Dispatchers.IO
): TalneTecSource = CarNameRepositoryImpl(
    getCarInformationFlowUseCase = getCarInformationFlowUseCase,
    getCarPreferencesUseCase = getCarPreferencesUseCase,
    ioDispatcher = ioDispatcher
)

/** The car name repository, under the name the garage module binds it by. */
typealias CarNameRepository = TalneTecSource

/** The car name lookup, under the name the garage module binds it by. */
typealias CarNameProvider = vin.TalneTecProvider
