package com.galrebex.car.charge.calmelio.data.repository.tormevik.remote

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import calmelio.TormeVikRepository

/**
 * This takes TormeVikGraphQLDataSource2, a different type from
 * TormeVikGraphQLDataSource, plus a preferences DataStore.
 */
fun TormeVikRepository.Companion.createUkTormeVikRepository(
    tormeVikGraphQLDataSource: TormeVikGraphQLDataSource2,
    dataStore: DataStore<Preferences>,
): TormeVikRepository =
    UkTormeVikRepositoryImpl(
        tormeVikGraphQLDataSource = tormeVikGraphQLDataSource,
        dataStore = dataStore,
    )
