/*
 * Implements StringDecoder by passing the text and serializer to the injected Json. Malformed
 * input throws from decodeFromString.
 */
package app.auth

import kotlinx.serialization.KSerializer

internal class JsonStringDecoder(private val json: kotlinx.serialization.json.Json) : StringDecoder {
    override fun <T> decode(string: String, serializer: KSerializer<T>): T {
        return json.decodeFromString(serializer, string)
    }
}
