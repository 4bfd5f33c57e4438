/*
 * Registers a Koin module that builds one shared C3LifecycleRepository, an alias of ServiceAccess,
 * through its create factory. Some dependencies are resolved from Koin with get(), and the others
 * come from use case functions called directly. A new Job and an IO-dispatched scope are passed
 * in.
 */
package com.galrebex.car.c3lifecycle.data

import vehicle.access.ServiceAccess as C3LifecycleRepository
import com.galrebex.car.c3lifecycle.data.repository.create
import com.galrebex.car.fuel.domain.usecase.fuelStatusFn
import com.galrebex.car.fuel.domain.usecase.fuelStatusUpdateFn
import com.galrebex.car.garage.domain.garage.garageSelectedVinUseCase
import com.galrebex.car.information.domain.carInformationUseCase
import com.galrebex.featureflags.features.availabilitystatus.supportsCarInUseStateUseCase
import com.galrebex.featureflags.features.availabilitystatus.supportsOfflineStateUseCase
import com.galrebex.featureflags.features.datasharing.supportsC3DataSharingUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import org.koin.dsl.module

val c3LifecycleDataModule = module {
    // As a Koin single, the repository is built on first request and reused, so its Job and scope
    // are created once per container.
    single<C3LifecycleRepository> {
        // Arguments are positional, so their order must match the create signature. The
        // SupervisorJob keeps one failed child coroutine from cancelling the others in that scope.
        C3LifecycleRepository.create(
            get(),
            get(),
            get(),
            get(),
            fuelStatusUpdateFn(),
            fuelStatusFn(),
            get(),
            get(),
            carInformationUseCase(),
            garageSelectedVinUseCase(),
            supportsC3DataSharingUseCase(),
            supportsOfflineStateUseCase(),
            supportsCarInUseStateUseCase(),
            Job(),
            CoroutineScope(SupervisorJob() + Dispatchers.IO),
        )
    }
}
