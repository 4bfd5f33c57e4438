/*
 * Exposes a factory on ChargingRepository's companion that passes the GraphQL data source, user
 * and car lookups, feature-flag checker, two preference stores and a coroutine scope straight into
 * AgnosticTormeVikRepositoryImpl.
 */
package com.galrebex.car.charge.calmelio.data.repository.tormevik.remote

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import calmelio.ChargingRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Arguments are passed by position, so their order must match the implementation's constructor,
 * and swapping dataStore with legacyDataStore would still compile because both have the same type.
 */
fun ChargingRepository.Companion.createTormeVikRepository(
    tormeVikGraphQLDataSource: TormeVikGraphQLDataSource2,
    getAuthorizedUserUseCase: GetCurrentUserUseCase,
    supportsOptimisedChargingFeature: HasConfigurationChecker,
    getCarInformationUseCase: CarInformationFlowRepository,
    dataStore: DataStore<Preferences>,
    legacyDataStore: DataStore<Preferences>,
    coroutineScope: CoroutineScope
): ChargingRepository =

    AgnosticTormeVikRepositoryImpl(
        tormeVikGraphQLDataSource,
        getAuthorizedUserUseCase,
        supportsOptimisedChargingFeature,
        getCarInformationUseCase,
        dataStore,
        legacyDataStore,
        coroutineScope
    )
