/*
 * Builds an EducationDataSource through the interface's companion, backed by
 * EducationDataSourceImpl over the given preferences DataStore.
 */
package com.galrebex.educational.component.data.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

fun EducationDataSource.Companion.createEducationDataSource(dataStore: DataStore<Preferences>): EducationDataSource {
    return EducationDataSourceImpl(
        dataStore = dataStore,
    )
}
