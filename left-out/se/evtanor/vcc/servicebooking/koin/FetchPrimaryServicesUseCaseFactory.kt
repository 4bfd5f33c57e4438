/*
 * Supplies Koin with a recipe for FetchPrimaryServicesUseCase, the widest of these factories,
 * pulling four dependencies from the container: ServiceProgramRepository,
 * DealerServicesRepository, DsbUserRepository and Feature.
 */
package se.evtanor.vcc.servicebooking.koin

import org.koin.core.definition.Definition

import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.repository.DealerServicesRepository
import se.evtanor.vcc.servicebooking.repository.ServiceProgramRepository
import se.evtanor.vcc.servicebooking.usecase.FetchPrimaryServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.buildFetchPrimaryServicesUseCase

/**
 * The ServiceProgramRepository goes in as gateway; the four get calls run in the written order,
 * and the first missing definition throws before the builder is reached.
 */
internal val FetchPrimaryServicesUseCaseFactory: Definition<FetchPrimaryServicesUseCase> = {
    FetchPrimaryServicesUseCase.buildFetchPrimaryServicesUseCase(
        gateway = get<ServiceProgramRepository>(),
        dealerServicesRepository = get<DealerServicesRepository>(),
        dsbUserRepository = get<DsbUserRepository>(),
        feature = get<Feature>()
    )
}
