/*
 * Builds a Koin module that binds climate repositories, settings objects and CyviVex use cases to
 * construction lambdas, each handing a companion object to a create function. Every binding is a
 * factory, so each injection gets a fresh instance rather than a shared one. Dependencies are
 * pulled through get() only when a binding is resolved, so the order of declarations inside the
 * block does not matter. A missing dependency shows up only at resolution time, as a Koin error.
 * The CarInformationRepository binding is the one that combines several inputs, including the
 * MarketSettings built by another factory here.
 */
package com.galrebex.car.climate.domain.di

import com.galrebex.vocmosdk.business.carinformation.CarInformationRepository
import com.galrebex.car.climate.domain.usecase.CarInformationRepositoryFactory
import climate.repository.ClimateRepository
import com.galrebex.car.climate.domain.usecase.ClimateRepositoryFactory
import com.galrebex.car.climate.domain.usecase.ClimateSeatRepository
import com.galrebex.car.climate.domain.usecase.ClimateSeatRepositoryFactory
import com.galrebex.car.climate.domain.usecase.ClimateSettingsRepository
import com.galrebex.car.climate.domain.usecase.ClimateSettingsRepositoryFactory
import com.galrebex.car.climate.domain.usecase.ClimateSettingsUseCase
import com.galrebex.car.climate.domain.usecase.ClimateSettingsUseCaseFactory
import com.galrebex.car.climate.domain.usecase.ClimateStateUseCase
import com.galrebex.car.climate.domain.usecase.ClimateStateUseCaseFactory
import app.climate.channel.ClimateStatusRepository
import com.galrebex.car.climate.domain.usecase.ClimateStatusRepositoryFactory
import com.galrebex.car.climate.domain.usecase.CyviVexConfigUseCase
import com.galrebex.car.climate.domain.usecase.CyviVexConfigUseCaseFactory
import com.galrebex.car.climate.domain.usecase.CyviVexRequestUseCase
import com.galrebex.car.climate.domain.usecase.CyviVexRequestUseCaseFactory
import com.galrebex.car.climate.domain.usecase.CyviVexScheduleUseCase
import com.galrebex.car.climate.domain.usecase.CyviVexScheduleUseCaseFactory
import com.galrebex.car.climate.domain.usecase.CyviVexSettingsUseCase
import com.galrebex.car.climate.domain.usecase.CyviVexSettingsUseCaseFactory
import com.galrebex.car.climate.domain.usecase.CyviVexStatusUseCase
import com.galrebex.car.climate.domain.usecase.CyviVexStatusUseCaseFactory
import com.galrebex.car.climate.domain.usecase.CyviVexUseCase
import com.galrebex.car.climate.domain.usecase.CyviVexUseCaseFactory
import com.galrebex.car.climate.domain.usecase.FetchPrivacyPolicyUseCase
import com.galrebex.car.climate.domain.usecase.FetchTransportOptionsUseCase
import com.galrebex.car.climate.domain.usecase.ProviderUnreachableViewOrchestrator
import com.galrebex.car.climate.domain.usecase.TransportOptionsRepository
import com.galrebex.car.information.domain.carInformationProvider
import logging.Logger as Logger2
import ok.MarketSettings
import ok.MarketSettingsProvider
import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin module registering the climate timer domain use cases as factories. */
fun getTimerDomainModule(): Module {
    // The module block only records definitions; no repository or use case is built until a
    // consumer requests one of the bound types.
    return module {
        // The binding is keyed by the declared type, so consumers must request ClimateRepository,
        // not whatever concrete class create returns.
        factory<ClimateRepository> {
            val companion = ClimateRepository.Companion
            // get() infers its type from the matching create parameter and resolves it from the
            // whole Koin graph, which may include other modules.
            ClimateRepositoryFactory.create(companion, get())
        }
        factory<ClimateSettingsRepository> {
            val companion = ClimateSettingsRepository.Companion
            ClimateSettingsRepositoryFactory.create(companion, get())
        }
        factory<ProviderUnreachableViewOrchestrator> {
            val companion = ProviderUnreachableViewOrchestrator.Companion
            // The bound type is ProviderUnreachableViewOrchestrator, but the instance comes from
            // FetchPrivacyPolicyUseCase.create.
            FetchPrivacyPolicyUseCase.create(companion, get())
        }
        factory<TransportOptionsRepository> {
            val companion = TransportOptionsRepository.Companion
            FetchTransportOptionsUseCase.create(companion, get())
        }
        factory<CarInformationRepository> {
            val companion = CarInformationRepository.Companion
            // carInformationProvider receives the current Koin scope (this) itself, not an
            // instance already resolved through get().
            val singleOf = carInformationProvider(this)
            // Resolves the MarketSettings factory declared further down; because it is a factory,
            // each repository built here gets its own new MarketSettings.
            val getResult = get<MarketSettings>()
            // Logger2 is the import alias for logging.Logger; it is passed as a direct object
            // reference rather than resolved through Koin.
            val companion2 = Logger2
            CarInformationRepositoryFactory.create(companion, singleOf, getResult, companion2)
        }
        // The CyviVex bindings use the same shape as the others: a companion plus one dependency
        // resolved through get().
        factory<CyviVexUseCase> {
            val companion = CyviVexUseCase.Companion
            CyviVexUseCaseFactory.create(companion, get())
        }
        factory<CyviVexSettingsUseCase> {
            val companion = CyviVexSettingsUseCase.Companion
            CyviVexSettingsUseCaseFactory.create(companion, get())
        }
        factory<ClimateSeatRepository> {
            val companion = ClimateSeatRepository.Companion
            ClimateSeatRepositoryFactory.create(companion, get())
        }
        factory<ClimateStateUseCase> {
            val companion = ClimateStateUseCase.Companion
            ClimateStateUseCaseFactory.create(companion, get())
        }
        factory<ClimateStatusRepository> {
            val companion = ClimateStatusRepository.Companion
            ClimateStatusRepositoryFactory.create(companion, get())
        }
        factory<MarketSettings> {
            // MarketSettings is built from its companion alone, so it resolves nothing from the
            // graph and cannot fail on a missing binding.
            MarketSettingsProvider.create(MarketSettings.Companion)
        }
        factory<ClimateSettingsUseCase> {
            val companion = ClimateSettingsUseCase.Companion
            ClimateSettingsUseCaseFactory.create(companion, get())
        }
        factory<CyviVexScheduleUseCase> {
            val companion = CyviVexScheduleUseCase.Companion
            CyviVexScheduleUseCaseFactory.create(companion, get())
        }
        factory<CyviVexStatusUseCase> {
            val companion = CyviVexStatusUseCase.Companion
            CyviVexStatusUseCaseFactory.create(companion, get())
        }
        factory<CyviVexRequestUseCase> {
            val companion = CyviVexRequestUseCase.Companion
            CyviVexRequestUseCaseFactory.create(companion, get())
        }
        factory<CyviVexConfigUseCase> {
            val companion = CyviVexConfigUseCase.Companion
            // As elsewhere, each request for CyviVexConfigUseCase runs this lambda again and
            // builds a new instance.
            CyviVexConfigUseCaseFactory.create(companion, get())
        }
    }
}
