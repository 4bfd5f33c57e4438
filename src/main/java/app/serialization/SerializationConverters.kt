/*
 * Extension that wraps any string format, such as a Json instance, in a converter factory for the
 * given media type.
 */
package app.serialization

import kotlinx.serialization.StringFormat
import okhttp3.MediaType
import retrofit2.Converter

fun StringFormat.asConverterFactory(contentType: MediaType): Converter.Factory =
    SerializationConverterFactory(contentType, ContentSerializer.FormatContentSerializer(this))
