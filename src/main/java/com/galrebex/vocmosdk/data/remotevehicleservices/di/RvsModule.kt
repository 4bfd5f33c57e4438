/*
 * Wires the Remote Vehicle Services data layer into Koin: a repository built from a remote data
 * source, a local data source and a data-to-domain mapper, plus the three mappers those sources
 * use. Every binding is a factory, so each resolution builds a new instance. Callers must pass a
 * Configuration when resolving the repository. The repository hands that Configuration on to the
 * remote data source through parametersOf. The local source and the mappers need no runtime
 * parameters.
 */
package com.galrebex.vocmosdk.data.remotevehicleservices.di

import com.galrebex.vocmosdk.business.remotevehicleservices.RemoteVehicleServices
import com.galrebex.vocmosdk.business.remotevehicleservices.RemoteVehicleServicesRepository
import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.common.RemoteEntityMapper
import com.galrebex.vocmosdk.configuration.entities.Configuration
import com.galrebex.vocmosdk.data.remotevehicleservices.local.database.mapper.RvsDatabaseToDataMapper
import com.galrebex.vocmosdk.data.remotevehicleservices.local.database.model.RvsModel
import com.galrebex.vocmosdk.data.remotevehicleservices.local.datasource.RvsLocalDataSource
import com.galrebex.vocmosdk.data.remotevehicleservices.local.datasource.RvsLocalDataSourceImpl
import com.galrebex.vocmosdk.data.remotevehicleservices.mapper.RvsDataToDomainMapper
import com.galrebex.vocmosdk.data.remotevehicleservices.model.RvsDataModel
import com.galrebex.vocmosdk.data.remotevehicleservices.remote.datasource.RvsRemoteDataSource
import com.galrebex.vocmosdk.data.remotevehicleservices.remote.datasource.RvsRemoteDataSourceImpl
import com.galrebex.vocmosdk.data.remotevehicleservices.remote.mapper.RvsRemoteToDataMapper
import com.galrebex.vocmosdk.data.remotevehicleservices.remote.model.RvsEntity
import com.galrebex.vocmosdk.data.remotevehicleservices.repository.RemoteVehicleServicesRepositoryImpl
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Set of DI bindings for the Remote Vehicle Services Data layer components.
 *
 */
val rvsModule = module {
    /**
     * Bindings for the local data source.
     */
    factory<RvsLocalDataSource> {
        // Koin keys bindings by erased class, so the two Mapper bindings would collide without
        // their named qualifiers; the qualifier passed here must match the one on the
        // database-to-data mapper binding below, or resolution fails at runtime. The first get()
        // takes whatever unqualified binding of that constructor type the wider graph provides.
        RvsLocalDataSourceImpl(
            get(),
            get<Mapper<RvsModel, RvsDataModel>>(named(RvsQualifier.RVS_DB_TO_DATA_MAPPER)),
        )
    }

    /**
     * Bindings for the remote data source.
     */
    factory<RvsRemoteDataSource> { (configuration: Configuration) ->
        RvsRemoteDataSourceImpl(
            get(),
            get<RemoteEntityMapper<RvsEntity, RvsDataModel>>(named(RvsQualifier.RVS_REMOTE_TO_DATA_MAPPER)),
            configuration,
        )
    }

    /**
     * Bindings for the repository.
     */
    factory<RemoteVehicleServicesRepository> { (configuration: Configuration) ->
        RemoteVehicleServicesRepositoryImpl(
            get(parameters = { parametersOf(configuration) }),
            get(),
            get<Mapper<RvsDataModel, RemoteVehicleServices>>(named(RvsQualifier.RVS_DATA_TO_DOMAIN_MAPPER)),
        )
    }

    /**
     * Bindings for the data to domain mapper.
     */
    factory<Mapper<RvsDataModel, RemoteVehicleServices>>(named(RvsQualifier.RVS_DATA_TO_DOMAIN_MAPPER)) { RvsDataToDomainMapper() }

    /**
     * Bindings for the database to data mapper.
     */
    factory<Mapper<RvsModel, RvsDataModel>>(named(RvsQualifier.RVS_DB_TO_DATA_MAPPER)) {
        // Its single dependency is resolved without a qualifier. Because this is a factory, each
        // new local data source gets a fresh mapper instance.
        RvsDatabaseToDataMapper(
            get(),
        )
    }

    /**
     * Bindings for the remote to data mapper.
     */
    factory<RemoteEntityMapper<RvsEntity, RvsDataModel>>(named(RvsQualifier.RVS_REMOTE_TO_DATA_MAPPER)) { RvsRemoteToDataMapper() }
}
