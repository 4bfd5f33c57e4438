/*
 * A Koin factory binding, so each lookup builds a new use case around the injected repository.
 */
package com.galrebex.car.datasharing.domain.usecase

import org.koin.dsl.module

val getDataSharingStatusUseCaseModule = module {
    factory<ConfigureUserMarketUseCase> {
        ConfigureUserMarketUseCase.build(
            dataSharingRepository = get()
        )
    }
}
