/*
 * Exposes a Context extension holding the selected Environment in a DataStore file, encoded by
 * EnvironmentSerializer.
 */
package com.galrebex.environment.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import com.galrebex.environment.domain.entity.Environment

val Context.environmentDataStore: DataStore<Environment> by dataStore(
    fileName = "environment.db",
    serializer = EnvironmentSerializer
)
