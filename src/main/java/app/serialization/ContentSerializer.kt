/*
 * Bridges a kotlinx.serialization format to OkHttp bodies. The sealed base resolves a serializer
 * for a reflective Type from the format's module. The string-format subclass reads a response body
 * as text before decoding it, and wraps encoded text in a request body of the given media type.
 */
package app.serialization

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialFormat
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.serializer
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import java.lang.reflect.Type

sealed class ContentSerializer {
    abstract fun <T> decodeFromBody(loader: DeserializationStrategy<T>, body: ResponseBody): T
    abstract fun <T> encodeToBody(contentType: MediaType, saver: SerializationStrategy<T>, value: T): RequestBody

    abstract val format: SerialFormat

    /**
     * The lookup goes through the format's serializers module, so contextual registrations there
     * apply. A Type with no known serializer makes it throw.
     */
    fun serializerFor(type: Type): KSerializer<Any> {
        return format.serializersModule.serializer(type)
    }

    class FormatContentSerializer(override val format: StringFormat) : ContentSerializer() {
        override fun <T> decodeFromBody(
            loader: DeserializationStrategy<T>,
            body: ResponseBody
        ): T {
           // body.string() reads the whole body into memory and closes it, so the body can't be
           // read again afterwards.
           return format.decodeFromString(loader, body.string())
        }

        override fun <T> encodeToBody(
            contentType: MediaType,
            saver: SerializationStrategy<T>,
            value: T
        ): RequestBody {
            return RequestBody.create(contentType, format.encodeToString(saver, value))
        }
    }
}
