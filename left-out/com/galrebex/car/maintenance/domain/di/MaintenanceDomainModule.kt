/*
 * Binds one disabled-vehicle-properties use case, built from the feature-flag configuration when
 * it is first requested and reused by later injections.
 */
package com.galrebex.car.maintenance.domain.di

import com.galrebex.car.maintenance.domain.usecase.GetDisabledVehiclePropertiesUseCase
import com.galrebex.car.maintenance.domain.usecase.create
import com.galrebex.featureflags.features.car.properties.getDisabledVehiclePropertiesConfiguration
import org.koin.dsl.module

/**
 * Koin module for the car maintenance domain use cases.
 */
fun maintenanceDomainModule() = module {
    single {
        GetDisabledVehiclePropertiesUseCase.create(getDisabledVehiclePropertiesConfiguration())
    }
}
