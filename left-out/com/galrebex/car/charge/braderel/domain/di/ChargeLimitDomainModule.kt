/*
 * Registers Koin factories for charge-limit domain objects, so each injection builds a new command
 * or use case instead of sharing one.
 */
package com.galrebex.car.charge.braderel.domain.di

import chargemapper.ChargeLimitCommandMapper
import chargerepository.ChargeLimitRepository
import com.galrebex.car.charge.braderel.domain.usecase.ChargeLimitCommand
import com.galrebex.car.charge.braderel.domain.usecase.ChargeLimitUseCase
import com.galrebex.car.charge.braderel.domain.usecase.create
import org.koin.core.module.Module
import org.koin.dsl.module

public fun chargeLimitDomainModule(): Module = module {
  factory<ChargeLimitCommand> { ChargeLimitCommand.create(ChargeLimitCommandMapper()) }
  // No definition for the repository is registered here, so another loaded module must supply one,
  // or resolving this use case fails.
  factory<ChargeLimitUseCase> { ChargeLimitUseCase.create(get<ChargeLimitRepository>()) }
}
