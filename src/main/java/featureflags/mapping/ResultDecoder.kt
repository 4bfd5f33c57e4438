package featureflags.mapping

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

/**
 * Provides a safe way to decode a JSON [String] into a [Result] using a given deserializer.
 */
class ResultDecoder {

    fun <T> safeDecoder(deserializer: DeserializationStrategy<T>): Transformer<String?, Result<T?>> =
        Transformer { decodeSafely(deserializer, it) }

    /**
     * A null json gives a successful Result holding null, not a failure.
     */
    private fun <T> decodeSafely(
        deserializer: DeserializationStrategy<T>,
        json: String?
    ): Result<T?> {
        // Any exception thrown while decoding becomes a failed Result instead of propagating.
        return runCatching {
            // Parses the string into a JSON element first, then decodes it with the deserializer.
            json?.let { Json.decodeFromJsonElement(deserializer, Json.parseToJsonElement(it)) }
        }
    }

}
