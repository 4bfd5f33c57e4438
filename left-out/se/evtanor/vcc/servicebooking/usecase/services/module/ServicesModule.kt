/*
 * Registers Koin factory bindings that build the service-booking use cases, the catalog and the
 * selection from repositories and from other use cases. Because every binding is a factory, each
 * injection runs its lambda again and returns a new instance, resolving its dependencies at that
 * moment. Several bindings depend on each other, so one request can build a small graph of fresh
 * objects. Declaration order does not matter, because each get is resolved only when a lambda
 * runs.
 */
package se.evtanor.vcc.servicebooking.usecase.services.module

import cache.AppointmentCreationCache
import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.repository.AdditionalServicesRepository
import se.evtanor.vcc.servicebooking.repository.DealerServicesRepository
import se.evtanor.vcc.servicebooking.repository.DropOffOptionRepository
import se.evtanor.vcc.servicebooking.repository.RetailersRepository
import se.evtanor.vcc.servicebooking.repository.ServiceProgramDataSource
import se.evtanor.vcc.servicebooking.usecase.features.SkipServiceProgramUseCase
import se.evtanor.vcc.servicebooking.usecase.features.ValetFlowUseCase
import se.evtanor.vcc.servicebooking.usecase.services.FetchAdditionalServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.services.FetchDropoffOptionUseCase
import se.evtanor.vcc.servicebooking.usecase.services.FetchPrimaryServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.services.FetchPrimaryServicesWithProvidedMileageUseCase
import se.evtanor.vcc.servicebooking.usecase.services.FetchPrimaryServicesWithServiceProgramUseCase
import se.evtanor.vcc.servicebooking.usecase.services.FetchedDropOffOptionsUseCase
import se.evtanor.vcc.servicebooking.usecase.services.PrimaryServicesFactory
import se.evtanor.vcc.servicebooking.usecase.services.ServiceCatalog
import se.evtanor.vcc.servicebooking.usecase.services.ServiceCatalogFactory
import se.evtanor.vcc.servicebooking.usecase.services.ServiceHistoryUseCase
import se.evtanor.vcc.servicebooking.usecase.services.ServiceSelection
import se.evtanor.vcc.servicebooking.usecase.services.ServiceSelectionFactory
import se.evtanor.vcc.servicebooking.usecase.services.ServiceSummaryFactory
import se.evtanor.vcc.servicebooking.usecase.services.ServicesUseCaseFactory
import se.evtanor.vcc.servicebooking.usecase.services.createFetchPrimaryServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.services.createFetchPrimaryServicesWithProvidedMileageUseCase
import se.evtanor.vcc.servicebooking.usecase.services.createFetchPrimaryServicesWithServiceProgramUseCase
import se.evtanor.vcc.servicebooking.usecase.services.createFetchServiceProgramUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.GetVehicleMarketUseCase

/**
 * Koin module that provides the use cases and dependencies
 * necessary for Services functionality to work.
 */
val servicesModule: Module = module {
    // A new instance is built on each request; none is cached.
    factory<FetchAdditionalServicesUseCase> {
        // The repositories and GetVehicleMarketUseCase must be bound in some loaded module, or
        // this get fails when the use case is first resolved.
        ServicesUseCaseFactory.create(
            get<AdditionalServicesRepository>(),
            get<DsbUserRepository>(),
            get<GetVehicleMarketUseCase>()
        )
    }

    // The binding type is FetchDropoffOptionUseCase, but PrimaryServicesFactory builds it, so this
    // lambda runs whenever that type is injected.
    factory<FetchDropoffOptionUseCase> {
        // Six dependencies are resolved each time, including the AppointmentCreationCache and
        // ValetFlowUseCase, which come from outside this module.
        PrimaryServicesFactory.create(
            get<DsbUserRepository>(),
            get<DropOffOptionRepository>(),
            get<AppointmentCreationCache>(),
            get<RetailersRepository>(),
            get<ValetFlowUseCase>(),
            get<GetVehicleMarketUseCase>()
        )
    }

    factory<ServiceCatalog> {
        // The value named ServiceCatalog is passed first, then the repository shared with the
        // additional-services and selection bindings.
        ServiceCatalogFactory.create(
            ServiceCatalog,
            get<AdditionalServicesRepository>()
        )
    }

    // Resolving this builds both mileage-based and service-program-based use cases below, so one
    // request creates at least three new use case objects, plus a ServiceHistoryUseCase.
    factory<FetchPrimaryServicesUseCase> {
        createFetchPrimaryServicesUseCase(
            FetchPrimaryServicesUseCase,
            get<DsbUserRepository>(),
            get<FetchPrimaryServicesWithProvidedMileageUseCase>(),
            get<FetchPrimaryServicesWithServiceProgramUseCase>()
        )
    }

    factory<FetchPrimaryServicesWithProvidedMileageUseCase> {
        createFetchPrimaryServicesWithProvidedMileageUseCase(
            FetchPrimaryServicesWithProvidedMileageUseCase,
            get<DealerServicesRepository>(),
            get<DsbUserRepository>(),
            get<GetVehicleMarketUseCase>()
        )
    }

    // This depends on the ServiceHistoryUseCase binding in this module, which adds one more level
    // to the chain from FetchPrimaryServicesUseCase.
    factory<FetchPrimaryServicesWithServiceProgramUseCase> {
        createFetchPrimaryServicesWithServiceProgramUseCase(
            FetchPrimaryServicesWithServiceProgramUseCase,
            get<DealerServicesRepository>(),
            get<DsbUserRepository>(),
            get<ServiceHistoryUseCase>(),
            get<GetVehicleMarketUseCase>()
        )
    }

    // The ServiceHistoryUseCase binding is built by createFetchServiceProgramUseCase and needs
    // SkipServiceProgramUseCase from another module.
    factory<ServiceHistoryUseCase> {
        createFetchServiceProgramUseCase(
            ServiceHistoryUseCase,
            get<ServiceProgramDataSource>(),
            get<DsbUserRepository>(),
            get<SkipServiceProgramUseCase>(),
            get<GetVehicleMarketUseCase>()
        )
    }

    factory<ServiceSelection> {
        // The call has the same shape as the ServiceCatalog binding: the value with the type's
        // name plus AdditionalServicesRepository.
        ServiceSelectionFactory.create(
            ServiceSelection,
            get<AdditionalServicesRepository>()
        )
    }

    // FetchedDropOffOptionsUseCase is built by ServiceSummaryFactory, which takes only the
    // drop-off repository and no user or market data.
    factory<FetchedDropOffOptionsUseCase> {
        ServiceSummaryFactory.create(
            get<DropOffOptionRepository>()
        )
    }
}
