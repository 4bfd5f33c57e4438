/*
 * Retrofit converter that decodes a response body by passing it and its deserializer to the shared
 * content serializer.
 */
package app.serialization

import kotlinx.serialization.DeserializationStrategy
import okhttp3.ResponseBody
import retrofit2.Converter

class ResponseBodyConverter<T>(
    private val loader: DeserializationStrategy<T>,
    private val serializer: ContentSerializer
) : Converter<ResponseBody, T> {
    override fun convert(value: ResponseBody): T {
        return serializer.decodeFromBody(loader, value)
    }
}
