/*
 * Registers Koin factories for charge-status domain objects, so each resolution builds a fresh
 * instance. The query depends on the status source, which wraps the status repository, and the
 * properties use case depends on the status config. Koin resolves these at get time, so
 * declaration order within the module does not matter.
 */
package com.galrebex.car.charge.braderel.domain.di

import chargedata.ChargeStatusRepository
import chargerepository.Analytics2
import chargerepository.ChargeTimerSettingsRepository
import chargestatus.ChargeStatusConfig
import chargestatus.ChargeStatusSource
import chargestatus.create
import com.galrebex.car.charge.braderel.domain.usecase.ChargeStatusObserver
import com.galrebex.car.charge.braderel.domain.usecase.ChargeStatusQuery
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import com.galrebex.car.charge.braderel.domain.usecase.create
import com.galrebex.car.information.domain.carInformationUseCase
import com.galrebex.featureflags.features.car.charge.supportsChargeLimitFeature
import org.koin.core.module.Module
import org.koin.dsl.module

public fun chargeStatusDomainModule(): Module = module {
  factory<ChargeStatusQuery> { ChargeStatusQuery.create(get<Analytics2>(), get<ChargeTimerSettingsRepository>(), get<ChargeStatusSource>()) }
  factory<ChargeStatusConfig> { ChargeStatusConfig.create() }
  // Car information and the charge-limit flag come from direct function calls, not the container.
  factory<GetChargePropertiesUseCase> { GetChargePropertiesUseCase.create(carInformationUseCase(), supportsChargeLimitFeature(), get<ChargeStatusConfig>()) }
  factory<ChargeStatusSource> { ChargeStatusSource.create(get<ChargeStatusRepository>()) }
  factory<ChargeStatusObserver> { ChargeStatusObserver.create(get<Analytics2>()) }
}
