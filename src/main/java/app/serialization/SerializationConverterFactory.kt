/*
 * Retrofit converter factory that resolves a serializer from each Type Retrofit asks about. It
 * builds converters that share one content serializer and, for requests, one media type.
 */
package app.serialization

import okhttp3.RequestBody
import okhttp3.MediaType
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class SerializationConverterFactory(
    private val contentType: MediaType,
    private val serializer: ContentSerializer
) : Converter.Factory() {

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        // Annotations are ignored: the serializer comes from the Type alone, and every body gets
        // the same media type.
        val bodySerializer = serializer.serializerFor(type)
        return RequestBodyConverter(contentType, bodySerializer, serializer)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val loader = serializer.serializerFor(type)
        return ResponseBodyConverter(loader, serializer)
    }
}
