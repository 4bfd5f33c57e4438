/*
 * Turns a configuration list into a record stamped with the current time in epoch milliseconds and
 * with the client version fixed at construction.
 */
package com.galrebex.featureflags.data.cache

import com.galrebex.featureflags.data.RemoteConfiguration
import java.time.Instant

class VersionedRecordFactory(private val clientVersion: String) : RecordFactory {
    override fun createRecord(list: List<RemoteConfiguration>): RemoteConfigurationListRecord {
        // Each call reads the clock, so storing the same list twice gives records that differ only
        // in updatedAt.
        val remoteConfigurationListRecord = RemoteConfigurationListRecord(
            list = list,
            updatedAt = Instant.now().toEpochMilli(),
            clientVersion = clientVersion,
        )
        return remoteConfigurationListRecord
    }
}
