/*
 * Reads and writes a nullable CacheKey as JSON for DataStore, and builds a new Json instance on
 * every call.
 */
package com.galrebex.featureflags.data.cache

import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.decodeFromStream
import kotlinx.serialization.json.encodeToStream
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

internal class CacheKeySerializer : Serializer<CacheKey?> {
    override suspend fun readFrom(input: InputStream): CacheKey? {
        // A stored JSON null decodes back to null.
        @OptIn(ExperimentalSerializationApi::class)
        return createJson().decodeFromStream<CacheKey?>(input)
    }

    override suspend fun writeTo(
        value: CacheKey?,
        output: OutputStream
    ) {
        @OptIn(ExperimentalSerializationApi::class)
        createJson().encodeToStream(value, output)
    }

    /**
     * A store that was never written reads as cacheKey, null unless assigned: no key to restore.
     */
    override val defaultValue: CacheKey?
        get() = cacheKey

    /**
     * This is rebuilt for each read and write, so settings in configureJson apply to both
     * directions.
     */
    private fun createJson() = Json {
        configureJson(this)
    }

    private fun configureJson(jsonBuilder: JsonBuilder) {
        jsonBuilder.apply {
            // JSON that carries fields the CacheKey type lacks still decodes instead of failing.
            ignoreUnknownKeys = true
        }
    }

    /**
     * The defaultValue getter reads this on each access, so assigning it changes what an unwritten
     * store yields.
     */
    var cacheKey: CacheKey? = null
}
