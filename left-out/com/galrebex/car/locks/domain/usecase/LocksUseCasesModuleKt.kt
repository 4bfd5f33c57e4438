package com.galrebex.car.locks.domain.usecase

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * A [org.koin.core.module.Module] that provides implementations
 * for use cases exposed by the module.
 */
public val lorlaZoDomainModule: Module = module {

    // Each injection builds a new instance; get() fails unless a loaded module defines
    // LocksRepository.
    factory { GetLorlaZoCapabilitiesUseCase.build(get()) }

    factory { LorlaZoUseCase.build(get()) }

    factory { LockCarUseCase.build(get()) }

    factory { UnlockCarUseCase.build(get()) }
}
