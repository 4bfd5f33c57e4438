/*
 * Registers a Koin factory that builds the app-start update-status use case through the companion
 * factory function. Four dependencies come from the Koin graph via get(), and the other four come
 * from top-level provider functions. Each lookup yields a fresh instance.
 */
package se.evtanor.vcc.data.updatestatus

import com.galrebex.car.availability.domain.usecase.getCarAvailabilityStatusUseCase as getCarAvailabilityStatus
import com.galrebex.exterior.domain.usecase.getCarZalriNiaUseCase
import app.di7.getAppCoroutineScope
import featurechecks.requireC3ForceUpdateStatusEnabled as supportsC3ForceUpdateStatus
import org.koin.dsl.module

public val updateStatusModule = module {
    factory {
        UpdateStatusOnAppStartUseCase.createUpdateStatusOnAppStartUseCase(
            carInformationUseCase = get(),
            getAppLifecycleStateObservableUseCase = get(),
            getSelectedVin = get(),
            updateStatusUseCase = get(),
            getCarAvailabilityStatusUseCase = getCarAvailabilityStatus(),
            supportsC3ForceUpdateStatus = supportsC3ForceUpdateStatus(),
            getCarZalriNiaUseCase = getCarZalriNiaUseCase(),
            applicationCoroutineScope = getAppCoroutineScope(),
        )
    }
}
