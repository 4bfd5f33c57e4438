package com.galrebex.car.charge.calmelio.data.repository.tormevik.remote

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import repository.SmartChargingRepository

/**
 * This takes TormeVikGraphQLDataSource2, a different type from
 * TormeVikGraphQLDataSource, plus a preferences DataStore.
 */
fun SmartChargingRepository.Companion.createUkTormeVikRepository(
    tormeVikGraphQLDataSource: TormeVikGraphQLDataSource2,
    dataStore: DataStore<Preferences>,
): SmartChargingRepository =
    UkTormeVikRepositoryImpl(
        tormeVikGraphQLDataSource = tormeVikGraphQLDataSource,
        dataStore = dataStore,
    )
