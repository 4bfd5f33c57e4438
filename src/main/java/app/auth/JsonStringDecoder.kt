package app.auth

import kotlinx.serialization.KSerializer

internal class JsonStringDecoder(private val json: MD.a_2) : StringDecoder {
    /**
     * No exception is caught here, so any failure from json propagates to the caller.
     */
    override fun <T> decode(string: String, serializer: KSerializer<T>): T {
        return json.c(serializer, string)
    }
}
