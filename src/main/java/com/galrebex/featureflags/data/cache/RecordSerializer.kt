/*
 * Converts a nullable configuration record to and from JSON so DataStore can keep it in a file.
 */
package com.galrebex.featureflags.data.cache

import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import kotlinx.serialization.json.encodeToStream

@OptIn(ExperimentalSerializationApi::class)
class RecordSerializer : Serializer<RemoteConfigurationListRecord?> {
    // No record exists until one has been written.
    override val defaultValue: RemoteConfigurationListRecord? = null

    override suspend fun readFrom(input: InputStream): RemoteConfigurationListRecord? {
        // Reads the whole stream as one JSON document, so malformed content makes this call throw.
        return Json.decodeFromStream(input)
    }

    override suspend fun writeTo(t: RemoteConfigurationListRecord?, output: OutputStream) {
        // A null record is written as JSON null, which reads back as null.
        Json.encodeToStream(t, output)
    }

}
