/*
 * Retrofit converter that turns an outgoing value into a request body by handing it, with its
 * fixed media type and serializer, to the shared content serializer.
 */
package app.serialization

import kotlinx.serialization.SerializationStrategy
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Converter

class RequestBodyConverter<T>(
    private val contentType: MediaType,
    private val saver: SerializationStrategy<T>,
    private val serializer: ContentSerializer
) : Converter<T, RequestBody> {
    override fun convert(value: T): RequestBody {
        return serializer.encodeToBody(contentType, saver, value)
    }
}
