/*
 * Holds a single record: observe streams it, and get by default returns only the first value
 * emitted.
 */
package com.galrebex.featureflags.data.cache

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

interface RemoteConfigurationListRecordStore {
    suspend fun write(record: RemoteConfigurationListRecord)
    suspend fun clear()
    suspend fun observe(): Flow<RemoteConfigurationListRecord?>
    suspend fun get(): RemoteConfigurationListRecord? = observe().first()

    companion object
}
