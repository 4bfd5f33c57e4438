/*
 * Registers one markets repository in Koin, built from car information, the selected-environment
 * flow use case and the markets API, and given a coroutine scope of its own.
 */
package com.galrebex.markets.data.di

import com.galrebex.car.information.domain.getCarInformationUseCase
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentFlowUseCase
import com.galrebex.markets.data.repository.create
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers
import marketsapi.MarketsApi
import marketsrepository.MarketsRepository
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Provides the `MarketsRepository`, built from the car information, the selected environment and the markets API.
 */
public val marketsRepositoryModule: Module = module {
    // As a single, the repository and the scope made below live as long as the Koin container;
    // nothing here cancels that scope.
    single {
        // SupervisorJob stops one failed child coroutine from cancelling its siblings, and
        // Dispatchers.IO runs them on the IO thread pool.
        MarketsRepository.create(
            carInformationStore = getCarInformationUseCase(this),
            getSelectedEnvironmentFlowUseCase = get<GetSelectedEnvironmentFlowUseCase>(),
            marketsApi = get<MarketsApi>(),
            coroutineScope = CoroutineScope(
                SupervisorJob() + Dispatchers.IO,
            ),
        )
    }
}
