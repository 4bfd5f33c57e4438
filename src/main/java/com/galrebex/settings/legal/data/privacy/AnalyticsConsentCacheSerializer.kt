/*
 * Persists a string-keyed map of consent records as JSON in a DataStore file, using the default
 * Json configuration for both reading and writing.
 */
package com.galrebex.settings.legal.data.privacy

import androidx.datastore.core.Serializer
import com.galrebex.settings.legal.data.privacy.model.AppSettingsConsentDto
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import kotlinx.serialization.json.encodeToStream
import logging4.logError
import app.logging.logThrowable

@OptIn(ExperimentalSerializationApi::class)
internal class AnalyticsConsentCacheSerializer : Serializer<Map<String, AppSettingsConsentDto>> {

    /**
     * Simple class name, used as the tag on every log entry.
     */
    private val logTag = AnalyticsConsentCacheSerializer::class.java.simpleName

    override val defaultValue: Map<String, AppSettingsConsentDto> =
        emptyMap()

    override suspend fun readFrom(input: InputStream): Map<String, AppSettingsConsentDto> =
        try {
            Json.decodeFromStream<Map<String, AppSettingsConsentDto>>(input)
        } catch (e: Exception) {
            logError(logTag, "Unable to read analytics consent cache.")
            logThrowable(logTag, e)
            // Any decoding failure, such as malformed JSON, is logged and the empty map is
            // returned, so the store opens as holding no consents instead of failing.
            defaultValue
        }

    override suspend fun writeTo(t: Map<String, AppSettingsConsentDto>, output: OutputStream) {
        try {
            Json.encodeToStream(
                t,
                output,
            )
        } catch (e: Exception) {
            // Write errors are logged and not rethrown.
            logError(logTag, "Unable to write to analytics consent cache.")
            logThrowable(logTag, e)
        }
    }
}
