/*
 * Converts the mock configuration list to and from JSON for DataStore, using
 * kotlinx.serialization's default Json settings. An empty list is the value DataStore falls back
 * to when no stored data exists.
 */
package com.galrebex.featureflags.data.mock

import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import kotlinx.serialization.json.encodeToStream

internal class RemoteConfigurationsSerializer : Serializer<List<MockRemoteConfiguration>> {

    override val defaultValue = emptyList<MockRemoteConfiguration>()

    override suspend fun readFrom(input: InputStream): List<MockRemoteConfiguration> {
        // Default Json settings reject unknown keys, so a stored field missing from
        // MockRemoteConfiguration makes decoding throw.
        return Json.decodeFromStream(ListSerializer(MockRemoteConfiguration.serializer()), input)
    }

    override suspend fun writeTo(t: List<MockRemoteConfiguration>, output: OutputStream) {
        Json.encodeToStream(ListSerializer(MockRemoteConfiguration.serializer()), t, output)
    }
}
