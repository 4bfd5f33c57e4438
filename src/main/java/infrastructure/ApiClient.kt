package infrastructure

import kotlinx.serialization.json.Json
import okhttp3.Call
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.net.URLConnection

/**
 * JSON of the generated clients: unknown fields in a response are skipped.
 */
val jsonSerializer: Json = Json { ignoreUnknownKeys = true }

/**
 * The body of a call that must send one but has none, such as a DELETE.
 */
fun emptyRequestBody(): RequestBody = ByteArray(0).toRequestBody()

val Response.isInformational: Boolean get() = code in 100..199

val Response.isClientError: Boolean get() = code in 400..499

/**
 * Base of the generated API clients: the base URL and the OkHttp call factory they send through
 * (its interceptors add what the calls need, such as authorisation), and the body helpers the
 * calls share.
 */
open class ApiClient(val baseUrl: String, val httpClient: Call.Factory) {

    /**
     * Adds the authorisation that the API description names for calls that require it. The push
     * API names none of its own, so the config goes out as built, with what the call factory adds.
     */
    protected fun <T> updateAuthParams(requestConfig: RequestConfig<T>) = Unit

    protected fun guessContentTypeFromBytes(bytes: ByteArray): String {
        val contentType = try {
            URLConnection.guessContentTypeFromStream(bytes.inputStream())
        } catch (io: IOException) {
            null
        }
        return contentType ?: "application/octet-stream"
    }

    protected fun guessContentTypeFromFile(file: File): String =
        URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"

    protected fun addPartFromFile(builder: MultipartBody.Builder, name: String, headers: Map<String, String>, file: File) {
        val partHeaders = headers + ("Content-Disposition" to "form-data; name=\"$name\"; filename=\"${file.name}\"")
        builder.addPart(partHeaders.toHeaders(), file.asRequestBody(guessContentTypeFromFile(file).toMediaTypeOrNull()))
    }

    protected fun addPartFromAny(builder: MultipartBody.Builder, name: String, headers: Map<String, String>, value: Any?) {
        val partHeaders = headers + ("Content-Disposition" to "form-data; name=\"$name\"")
        builder.addPart(partHeaders.toHeaders(), parameterToString(value).toRequestBody(null))
    }

    /**
     * A form or part value as text: nothing for null, comma-separated items for a collection.
     */
    protected fun parameterToString(value: Any?): String = when (value) {
        null -> ""
        is Array<*> -> value.joinToString(",")
        is Iterable<*> -> value.joinToString(",")
        else -> value.toString()
    }
}
