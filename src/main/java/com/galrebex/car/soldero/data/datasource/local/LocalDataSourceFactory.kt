/*
 * Builds the DataStore-backed implementation behind the interface's companion, so callers need
 * only the SoldeRoLocalDataSource type.
 */
package com.galrebex.car.soldero.data.datasource.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

fun SoldeRoLocalDataSource.Companion.create(
    dataStore: DataStore<Preferences>
): SoldeRoLocalDataSource {
    return SoldeRoLocalDataSourceImpl(dataStore)
}
