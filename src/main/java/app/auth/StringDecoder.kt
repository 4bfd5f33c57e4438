/*
 * Abstracts decoding text into a typed value through a kotlinx serializer. The empty companion
 * serves as the receiver for createStringDecoder.
 */
package app.auth

import kotlinx.serialization.KSerializer

internal interface StringDecoder {
    fun <T> decode(string: String, serializer: KSerializer<T>): T

    companion object
}
