package com.galrebex.car.soldero.data.datasource

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.RemoteConfigurationsFlowProvider
import logging.Logger

/**
 * Gives code outside this module a way to build the internal implementation, exposed through the
 * interface type.
 */
public fun SoldeRoRemoteDataSourceProvider.Companion.create(
    vocmoDataSource: SoldeRoDataSource,
    classicDataSource: SoldeRoDataSource,
    c3DataSource: SoldeRoDataSource,
    carInformationFlowUseCase: CarInformationFlowRepository,
    supportsC3RemoteStart: HasConfigurationChecker,
    supportsC3ErsMigration: RemoteConfigurationsFlowProvider,
    logger: Logger,
): SoldeRoRemoteDataSourceProvider =
    SoldeRoRemoteDataSourceProviderImpl(
        vocmoDataSource = vocmoDataSource,
        classicDataSource = classicDataSource,
        c3DataSource = c3DataSource,
        carInformationFlowUseCase = carInformationFlowUseCase,
        supportsC3RemoteStart = supportsC3RemoteStart,
        logger = logger,
        supportsC3ErsMigration = supportsC3ErsMigration,
    )
