/*
 * Registers the car information data layer with Koin: local and remote data sources, the
 * repository, a shared handler and three mappers. Database models and remote entities are each
 * mapped to one data model, which is then mapped to the domain CarInformation. Callers must pass a
 * Configuration through parametersOf to get the repository or the remote source.
 */
package com.galrebex.vocmosdk.data.carinformation.di

import com.galrebex.vocmosdk.api.entities.CarInformation
import com.galrebex.vocmosdk.business.carinformation.CarInformationHandler
import com.galrebex.vocmosdk.business.carinformation.CarInformationRepository
import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.configuration.entities.Configuration
import com.galrebex.vocmosdk.data.carinformation.local.database.mapper.CarInformationDatabaseToDataMapper
import com.galrebex.vocmosdk.data.carinformation.local.database.model.CarInformationModel
import com.galrebex.vocmosdk.data.carinformation.local.datasource.CarInformationLocalDataSource
import com.galrebex.vocmosdk.data.carinformation.local.datasource.CarInformationLocalDataSourceImpl
import com.galrebex.vocmosdk.data.carinformation.mapper.CarInformationDataToDomainMapper
import com.galrebex.vocmosdk.data.carinformation.model.CarInformationDataModel
import com.galrebex.vocmosdk.data.carinformation.remote.datasource.CarInformationRemoteDataSource
import com.galrebex.vocmosdk.data.carinformation.remote.datasource.CarInformationRemoteDataSourceImpl
import com.galrebex.vocmosdk.data.carinformation.remote.mapper.CarInformationRemoteToDataMapper
import com.galrebex.vocmosdk.data.carinformation.remote.model.CarInformationEntity
import com.galrebex.vocmosdk.data.carinformation.repository.CarInformationRepositoryImpl
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

internal val carInformationModule: Module = module {
    // Builds a new instance on every lookup; the qualifier selects the database-to-data mapper
    // from among the Mapper definitions.
    factory<CarInformationLocalDataSource> {
        CarInformationLocalDataSourceImpl(
            get(),
            get(named(CarInformationQualifier.CAR_INFORMATION_DB_TO_DATA_MAPPER)),
        )
    }

    // Because of the destructured Configuration, this definition resolves only when the caller
    // passes that parameter.
    factory<CarInformationRemoteDataSource> { (configuration: Configuration) ->
        CarInformationRemoteDataSourceImpl(
            configuration,
            get(),
            get(named(CarInformationQualifier.CAR_INFORMATION_REMOTE_TO_DATA_MAPPER)),
        )
    }

    factory<CarInformationRepository> { (configuration: Configuration) ->
        CarInformationRepositoryImpl(
            get { parametersOf(configuration) },
            get(),
            get(named(CarInformationQualifier.CAR_INFORMATION_DATA_TO_DOMAIN_MAPPER)),
            get(),
        )
    }

    // One shared handler for the container, unlike the factories, which build a new object on each
    // lookup.
    single { CarInformationHandler() }

    // Koin keys definitions by class, and all three mappers erase to Mapper, so these qualifiers
    // tell them apart.
    factory<Mapper<CarInformationModel, CarInformationDataModel>>(named(CarInformationQualifier.CAR_INFORMATION_DB_TO_DATA_MAPPER)) {
        CarInformationDatabaseToDataMapper(get())
    }
    factory<Mapper<CarInformationEntity, CarInformationDataModel>>(named(CarInformationQualifier.CAR_INFORMATION_REMOTE_TO_DATA_MAPPER)) {
        CarInformationRemoteToDataMapper()
    }
    factory<Mapper<CarInformationDataModel, CarInformation>>(named(CarInformationQualifier.CAR_INFORMATION_DATA_TO_DOMAIN_MAPPER)) {
        CarInformationDataToDomainMapper()
    }
}
