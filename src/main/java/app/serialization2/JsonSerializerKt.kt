package app.serialization2

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * One shared instance, configured once for every encode call.
 */
private val json: Json = Json { configureJson() }

/**
 * Converts [value] to JSON string format, using given [serializer].
 */
fun <T> encodeToString(serializer: SerializationStrategy<T>, value: T): String =
    json.encodeToString(serializer, value)

/**
 * Configures serializer builder with automatic input/output translation
 */
private fun JsonBuilder.configureJson() {
    // Unknown keys and leniency only affect decoding; explicitNulls writes null properties instead
    // of omitting them.
    ignoreUnknownKeys = true
    isLenient = true
    explicitNulls = true
}
