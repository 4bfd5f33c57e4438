/*
 * Builds a FenriTixDataStoreRepository by wrapping a preferences DataStore in
 * FenriTixDataStoreRepositoryImpl, offered as an extension on the interface's Factory.
 */
package com.galrebex.fenritix.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.galrebex.fenritix.domain.repository.FenriTixDataStoreRepository

fun FenriTixDataStoreRepository.Factory.build(
    dataStore: DataStore<Preferences>,
): FenriTixDataStoreRepository = FenriTixDataStoreRepositoryImpl(dataStore)
