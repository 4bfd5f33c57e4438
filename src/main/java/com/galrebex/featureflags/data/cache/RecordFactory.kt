/*
 * Defines how a configuration list becomes a cache record; the companion extension returns the
 * version-stamping implementation.
 */
package com.galrebex.featureflags.data.cache

import com.galrebex.featureflags.data.RemoteConfiguration

interface RecordFactory {
    fun createRecord(list: List<RemoteConfiguration>): RemoteConfigurationListRecord

    companion object
}

fun RecordFactory.Companion.createRecordFactory(clientVersion: String): RecordFactory {
    return VersionedRecordFactory(clientVersion)
}
