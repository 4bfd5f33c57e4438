/*
 * Wraps four device endpoints of a push-registration HTTP service as suspending Kotlin calls made
 * through an OkHttp Call.Factory. Each endpoint has a ...Request method that fills a fresh
 * RequestConfig with method, path, headers and body. A matching ...WithHttpInfo method applies
 * auth, builds the URL and headers, encodes the body by media type, awaits the call without
 * blocking, and returns a Success, Redirection, Informational, ClientError or ServerError value.
 * Three endpoints also have a plain method that unwraps Success data or throws. All calls share
 * the inherited baseUrl and httpClient, and each mutates only its own config's header map.
 */
package com.galrebex.push.registration.generated.apis

import infrastructure.ApiClient
import infrastructure.ApiResponse
import infrastructure.ClientError
import infrastructure.Informational
import infrastructure.PartConfig
import infrastructure.Redirection
import infrastructure.RequestConfig
import infrastructure.ServerError
import infrastructure.Success
import infrastructure.emptyRequestBody
import infrastructure.isClientError
import infrastructure.isInformational
import infrastructure.jsonSerializer

import com.galrebex.push.registration.generated.infrastructure.ClientException
import com.galrebex.push.registration.generated.infrastructure.RequestMethod
import com.galrebex.push.registration.generated.infrastructure.ResponseType
import com.galrebex.push.registration.generated.infrastructure.ServerException
import com.galrebex.push.registration.generated.models.DeviceRegistrationModel
import com.galrebex.push.registration.generated.models.GenericResponse
import com.galrebex.push.registration.generated.models.PushRegistrationResponse
import com.galrebex.push.registration.generated.models.PushTokenUpdateModel
import com.galrebex.push.registration.generated.models.TestPushResponse

import io.sentry.instrumentation.file.SentryFileOutputStream

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.Files
import java.util.Locale
import java.util.regex.Pattern

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine

import kotlinx.serialization.serializer

import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * The base path and call factory go straight to ApiClient. The inherited baseUrl, httpClient,
 * updateAuthParams and the part/guess helpers used below all come from that superclass.
 */
class DevicesApi(basePath: kotlin.String, client: Call.Factory) : ApiClient(basePath, client) {
    companion object {
        // Base URL, overridable through a system property
        fun resolveBaseUrl(): String {
            // getProperty returns the second argument whenever the key is absent from the JVM
            // system properties. Setting the key with -D or System.setProperty therefore replaces
            // the built-in host.
            return System.getProperties().getProperty("com.galrebex.push.registration.generated.baseUrl", "https://gw.consumer.api.example")
        }
        /**
         * The lazy block runs once, on first access, and the result is cached. A system property
         * set after the first read of defaultBaseUrl is never seen. The constructor does not read
         * this value; a caller has to pass it in as basePath.
         */
        val defaultBaseUrl: Lazy<String> = lazy { resolveBaseUrl() }
    }

    /**
     * Un-register Device
     * 
     * @param registrationId The registration ID
     * @return GenericResponse
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun unregisterDevice(registrationId: kotlin.String) : GenericResponse = withContext(Dispatchers.IO) {
        // All request building and response classification happen in unregisterDeviceWithHttpInfo.
        // This method only turns that ApiResponse into a value or an exception.
        val localVariableResponse = unregisterDeviceWithHttpInfo(registrationId = registrationId)

        when (localVariableResponse.responseType) {
            // The cast is to a non-null type. A Success whose data is null, for example after an
            // empty JSON body, therefore ends in an exception rather than a return value.
            ResponseType.Success -> (localVariableResponse as Success<*>).data as GenericResponse
            // Informational and Redirection results are never returned to the caller. Any 1xx or
            // followed-up 3xx response surfaces as UnsupportedOperationException.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVariableError = localVariableResponse as ClientError<*>
                // The client-error message carries only the status code and reason phrase. The
                // response body stays reachable through the ApiResponse passed as the third
                // argument.
                throw ClientException("Client error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()}", localVariableError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVariableError = localVariableResponse as ServerError<*>
                // Unlike the client-error case, the server-error message also embeds the raw body
                // text. A null body prints as "null".
                throw ServerException("Server error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()} ${localVariableError.body}", localVariableError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * Un-register Device
     * 
     * @param registrationId The registration ID
     * @return ApiResponse<GenericResponse?>
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun unregisterDeviceWithHttpInfo(registrationId: kotlin.String) : ApiResponse<GenericResponse?> = withContext(Dispatchers.IO) {
        // The config is built fresh on every call, so the header defaults added below never leak
        // into another request.
        val localVariableConfig = unregisterDeviceRequest(registrationId = registrationId)

        // toHttpUrlOrNull yields null for a string OkHttp cannot parse as an http or https URL.
        // The call fails here, before any auth work or network traffic.
        val localVariableBaseUrl = baseUrl.toHttpUrlOrNull()
                ?: throw IllegalStateException("baseUrl is invalid.")

        // This runs before the URL and headers are read from the config. Anything the auth step
        // puts into the config's query or headers is therefore included in the request.
        updateAuthParams(localVariableConfig)

        val localVariableUrlBuilder = localVariableBaseUrl.newBuilder()
            .addPathSegments(localVariableConfig.path.trim('/'))

        // A key with several values becomes a repeated parameter, e.g. ids=[1,2] gives
        // "?ids=1&ids=2". This endpoint's query map is empty, so no query string is added.
        localVariableConfig.query.forEach { query ->
            query.value.forEach { queryValue ->
                localVariableUrlBuilder.addQueryParameter(query.key, queryValue)
            }
        }

        val localVariableUrl = localVariableUrlBuilder.build()

        // This is the config's own mutable map, not a copy. The defaults below are written
        // straight into the RequestConfig.
        val localVariableHeaders = localVariableConfig.headers
        // Unregister has a null body, so no Content-Type is added. localVariableContentTypeHeader
        // below stays null.
        if(localVariableConfig.body != null && localVariableHeaders["Content-Type"].isNullOrEmpty()){
            localVariableHeaders["Content-Type"] = "application/json"
        }
        // The default applies only when the config left Accept blank. unregisterDeviceRequest sets
        // a vendor Accept, so that value is kept.
        if(localVariableHeaders["Accept"].isNullOrEmpty()){
            localVariableHeaders["Accept"] = "application/json"
        }
        if(localVariableHeaders["Accept"].isNullOrEmpty()){
            throw IllegalStateException("Missing Accept header. This is required.")
        }

        // Parameters are dropped and the type is lowercased with Locale.US, so "Application/JSON;
        // charset=UTF-8" becomes "application/json". Locale.US keeps the result stable under
        // locales such as Turkish, whose case rules differ for "i".
        val localVariableContentTypeHeader: String? = localVariableHeaders["Content-Type"]?.substringBefore(";")?.lowercase(Locale.US)

        // This local function captures the parsed request Content-Type. It is called only for
        // methods that carry a body. The when-branches are tried in order, so the first match
        // wins.
        fun encodeBodyByMediaType(body: Any?): RequestBody {
            return when {
                // Byte arrays and Files are checked before any Content-Type test. A JSON
                // Content-Type still sends raw bytes, and a missing one falls back to the
                // inherited guess helper.
                body is ByteArray -> body.toRequestBody((localVariableContentTypeHeader ?: guessContentTypeFromBytes(body)).toMediaType())
                body is File -> body.asRequestBody((localVariableContentTypeHeader ?: guessContentTypeFromFile(body)).toMediaType())
                // Multipart bodies must be a Map of part name to PartConfig. A part whose value is
                // a List adds one part per element under the same name, with Files going to
                // addPartFromFile and anything else to addPartFromAny.
                localVariableContentTypeHeader == "multipart/form-data" -> {
                    MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                        body as Map<String, PartConfig<*>>
                        body.forEach { (name, part) ->
                            when (part.value) {
                                is File -> addPartFromFile(this, name, part.headers, part.value)
                                is List<*> -> part.value.forEach { fileOrObject ->
                                    when (fileOrObject) {
                                        is File -> addPartFromFile(this, name, part.headers, fileOrObject)
                                        else -> addPartFromAny(this, name, part.headers, fileOrObject)
                                    }
                                }
                                else -> addPartFromAny(this, name, part.headers, part.value)
                            }
                        }
                    }.build()
                }
                // URL-encoded forms also expect a Map of PartConfig. Each value goes through the
                // inherited parameterToString before FormBody encodes it.
                localVariableContentTypeHeader == "application/x-www-form-urlencoded" -> {
                    FormBody.Builder().apply {
                        body as Map<String, PartConfig<*>>
                        body.forEach { parameter -> add(parameter.key, parameterToString(parameter.value.value)) }
                    }.build()
                }
                // A null Content-Type also takes this branch. Vendor types such as
                // "application/vnd.galrebex...+json" match because they start with "application/"
                // and contain "json".
                localVariableContentTypeHeader == null ||
                    ( localVariableContentTypeHeader.startsWith("application/") && localVariableContentTypeHeader.contains("json") )
                -> {
                    // For unregister the body is null and the type is null, so this branch is
                    // taken and the DELETE is sent with an empty request body.
                    if (body == null) { 
                        emptyRequestBody() 
                    } else { 
                        body as Unit
                        val json: String = jsonSerializer.encodeToString(serializer<Unit?>(), body)
                        json.toRequestBody((localVariableContentTypeHeader ?: "application/json").toMediaType()) 
                    }
                }
                // XML is rejected before any encoding is attempted, whatever the body holds.
                localVariableContentTypeHeader == "application/xml" -> {
                    throw UnsupportedOperationException("xml not currently supported.")
                }
                // A text/plain type accepts only a String body, and it is always labelled
                // "text/plain". Any charset parameter from the header was already stripped above.
                localVariableContentTypeHeader == "text/plain" -> {
                    if (body is String)
                        body.toRequestBody("text/plain".toMediaType())
                    else 
                        throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                }
                else -> {
                    // Any other type, e.g. "image/png" with a body that is neither bytes nor File,
                    // ends the call here before a request is built.
                    throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                }
            }
        }

        // Only DELETE, PATCH, PUT and POST pass the config body through encodeBodyByMediaType. A
        // GET, HEAD or OPTIONS config sends no body even if one is set. Unregister uses DELETE.
        val localVariableRequestBuilder: Request.Builder = when (localVariableConfig.method) {
            RequestMethod.DELETE -> Request.Builder().url(localVariableUrl).delete(encodeBodyByMediaType(localVariableConfig.body))
            RequestMethod.GET -> Request.Builder().url(localVariableUrl)
            RequestMethod.HEAD -> Request.Builder().url(localVariableUrl).head()
            RequestMethod.PATCH -> Request.Builder().url(localVariableUrl).patch(encodeBodyByMediaType(localVariableConfig.body))
            RequestMethod.PUT -> Request.Builder().url(localVariableUrl).put(encodeBodyByMediaType(localVariableConfig.body))
            RequestMethod.POST -> Request.Builder().url(localVariableUrl).post(encodeBodyByMediaType(localVariableConfig.body))
            RequestMethod.OPTIONS -> Request.Builder().url(localVariableUrl).method("OPTIONS", null)
        }

        // Headers.Builder.add takes one name and value per call. The map therefore yields exactly
        // one value per header name.
        val localVariableHeadersBuilder : Headers.Builder = Headers.Builder()
        localVariableHeaders.forEach { header -> localVariableHeadersBuilder.add(header.key, header.value) }

        // headers() replaces whatever the builder held, so the map built above is the complete
        // header set of the request.
        val localVariableRequest : Request = localVariableRequestBuilder.headers(localVariableHeadersBuilder.build()).build()

        // suspendCancellableCoroutine turns OkHttp's callback API into a suspension point. The
        // coroutine waits here without holding the IO thread.
        val localVariableResponse : Response = suspendCancellableCoroutine { continuation ->
            val localVariableCall = httpClient.newCall(localVariableRequest)

            // Cancelling the coroutine cancels the in-flight OkHttp call, so a cancelled caller
            // does not keep the connection busy.
            continuation.invokeOnCancellation {
                localVariableCall.cancel()
            }

            // enqueue runs the call on OkHttp's own dispatcher. Network failures arrive as
            // IOException and are rethrown from this suspend function to the caller.
            localVariableCall.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    continuation.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    continuation.resume(response)
                }
            })
        }

        // The response Content-Type is parsed the same way as the request's, so "application/json;
        // charset=utf-8" becomes "application/json". A missing header gives null.
        val responseContentType = localVariableResponse.header("Content-Type")
        val localVariableResponseContentTypeHeader =
            responseContentType?.substringBefore(";")?.lowercase(Locale.US)

        // use closes the response when the when-expression finishes. Every body read must
        // therefore happen inside these branches.
        localVariableResponse.use {
            when {
                // OkHttp's isRedirect covers 300, 301, 302, 303, 307 and 308. Such codes reach
                // here only when the Call.Factory hands back the redirect instead of following it.
                // A 304 is not covered and falls through to later branches.
                it.isRedirect -> Redirection<GenericResponse?>(
                    it.code,
                    it.headers.toMultimap()
                )
                // isInformational is an extension imported from the infrastructure package; its
                // status range is defined there.
                it.isInformational -> Informational(
                    it.message,
                    it.code,
                    it.headers.toMultimap()
                )
                // Any code that is neither a redirect, informational nor 2xx lands here. The
                // imported isClientError decides between ClientError and ServerError.
                !it.isSuccessful -> {
                    // The error body is read fully into a String while the response is still open.
                    // A response without a body yields null.
                    if (it.isClientError) ClientError<GenericResponse?>(
                        message = it.message,
                        body = it.body?.string(),
                        statusCode = it.code,
                        headers = it.headers.toMultimap()
                    ) else ServerError<GenericResponse?>(
                        message = it.message,
                        body = it.body?.string(),
                        statusCode = it.code,
                        headers = it.headers.toMultimap()
                    )
                }
                else -> Success(
                    data =
                    when {
                                        // The Unit comparison lets bodiless endpoints skip
                                        // decoding. A null body also gives null data.
                                        it.body == null || GenericResponse::class.java == Unit::class.java -> null
                                        // This branch is taken only when the declared response
                                        // type is File. It saves the body to a temporary file
                                        // instead of decoding it.
                                        GenericResponse::class.java == File::class.java -> {
                                            val contentDisposition = it.header("Content-Disposition")
                                            // The pattern captures the filename value up to a
                                            // quote or whitespace. For `attachment;
                                            // filename="report.pdf"` the match is "report.pdf".
                                            var fileName: String? = contentDisposition?.let { cd ->
                                                val pattern = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?")
                                                val matcher = pattern.matcher(cd)
                                                if (matcher.find()) {
                                                    matcher.group(1)?.replace(".*[/\\\\]", "")?.replace(";", "")
                                                } else null
                                            }

                                            // The split uses the first dot: "archive.tar.gz" gives
                                            // prefix "archive" and suffix ".tar.gz". A name
                                            // without a dot keeps the whole name as prefix and a
                                            // null suffix. A missing header gives the pair
                                            // ("download", "").
                                            val (prefix, suffix) = if (fileName != null) {
                                               var prefix : String? = fileName
                                               val ext = fileName.indexOf(".").let { index ->
                                                   when (index) {
                                                       -1 -> null
                                                       else -> {
                                                           prefix = fileName.substring(0, index)
                                                           fileName.substring(index)
                                                       }
                                                   }
                                               }
                                               // Prefixes shorter than three characters are
                                               // replaced, so "ab.txt" becomes prefix "download"
                                               // with suffix ".txt".
                                               if (prefix?.length ?: 0 < 3) prefix = "download"
                                              Pair(prefix, ext)
                                            } else Pair("download", "")
                                            // Files.createTempFile uses ".tmp" when the suffix is
                                            // null. The file goes to the default temporary
                                            // directory.
                                            val tmpFile = Files.createTempFile(prefix, suffix).toFile()
                                            // The file is removed only when the JVM exits. A
                                            // long-running process keeps every downloaded file
                                            // until then.
                                            tmpFile.deleteOnExit()
                                            // The body stream is copied through the instrumented
                                            // output stream from the Sentry file factory. Both
                                            // streams are closed by their use blocks, even on
                                            // failure.
                                            it.body!!.byteStream().use { input ->
                                                SentryFileOutputStream.Factory.create(FileOutputStream(tmpFile), tmpFile).use { output ->
                                                    input.copyTo(output)
                                                }
                                            }
                                            tmpFile as GenericResponse?
                                        }
                                        // A missing response Content-Type is treated as JSON. So
                                        // is any application/ type containing "json", such as the
                                        // vendor types set as Accept in this class.
                                        localVariableResponseContentTypeHeader == null ||
                                            ( localVariableResponseContentTypeHeader.startsWith("application/") && localVariableResponseContentTypeHeader.contains("json") )
                                        -> {
                                            // string() reads the whole body into memory in one
                                            // step. It can be read only once, so the same text is
                                            // used for both the empty check and decoding.
                                            val bodyContent = it.body!!.string()
                                            if (bodyContent.isEmpty()) {
                                                null
                                            } else {
                                                // A body that is not valid JSON for the target type
                                                // throws from here, and the exception propagates out
                                                // of the suspend call.
                                                jsonSerializer.decodeFromString<GenericResponse?>(bodyContent)
                                            }
                                        }
                                        // The safe cast gives null data when the declared type is
                                        // not ByteArray. The bytes are still read in full.
                                        localVariableResponseContentTypeHeader == "application/octet-stream" ->
                                            it.body?.bytes() as? GenericResponse
                                        // As with bytes, a declared type other than String makes
                                        // the safe cast yield null data.
                                        localVariableResponseContentTypeHeader == "text/plain" ->
                                            it.body?.string() as? GenericResponse
                                        else -> throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                                    }, statusCode = it.code, headers = it.headers.toMultimap())
            }
        }
    }

    /**
     * To create the request specific to method unregisterDevice
     *
     * @param registrationId The registration ID
     * @return RequestConfig
     */
    fun unregisterDeviceRequest(registrationId: kotlin.String) : RequestConfig<Unit?> {
        // Unregister sends no body. Later steps therefore add no Content-Type and encode an empty
        // DELETE body.
        val localVariableBody = null
        // The id is percent-encoded before substitution, so "abc 1" gives
        // "/voc/push-configurations/v1/devices/abc%201". The false argument makes placeholder
        // matching case-sensitive.
        val localVariablePath = "/voc/push-configurations/v1/devices/{registrationId}".replace("{"+"registrationId"+"}", "${encodePathSegment(registrationId)}", false)
        // Both maps are new and mutable on every call, because unregisterDeviceWithHttpInfo and
        // the auth step write into them.
        val localVariableQuery: MutableMap<kotlin.String, MutableList<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // Because Accept is set here, the "application/json" default in the WithHttpInfo method
        // does not apply.
        localVariableHeaders["Accept"] = "application/vnd.galrebex.api.volvooncall.services.push.genericresponse.v1+json"

        // requiresAuthentication travels with the config into updateAuthParams, the shared auth
        // step.
        return RequestConfig(
            method = RequestMethod.DELETE,
            path = localVariablePath,
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    // Percent-encodes a single URL path segment
    fun encodePathSegment(uriComponent: String): kotlin.String {
        return HttpUrl.Builder()
            .scheme("http")
            .host("localhost")
            .addPathSegment(uriComponent)
            .build()
            .encodedPathSegments[0]
    }

    /**
     * Register Device
     * 
     * @param deviceRegistrationModel The device registration model
     * @return PushRegistrationResponse
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun registerDevice(deviceRegistrationModel: DeviceRegistrationModel) : PushRegistrationResponse = withContext(Dispatchers.IO) {
        // Request building and status handling live in registerDeviceWithHttpInfo. This method
        // only unwraps the result.
        val localVariableResponse = registerDeviceWithHttpInfo(deviceRegistrationModel = deviceRegistrationModel)

        when (localVariableResponse.responseType) {
            // Success data is cast to non-null PushRegistrationResponse. A Success whose data is
            // null, e.g. from an empty JSON body, throws here instead of returning.
            ResponseType.Success -> (localVariableResponse as Success<*>).data as PushRegistrationResponse
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVariableError = localVariableResponse as ClientError<*>
                throw ClientException("Client error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()}", localVariableError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVariableError = localVariableResponse as ServerError<*>
                // As in unregisterDevice, the server-error message includes the body text and the
                // client-error message does not.
                throw ServerException("Server error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()} ${localVariableError.body}", localVariableError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * Register Device
     * 
     * @param deviceRegistrationModel The device registration model
     * @return ApiResponse<PushRegistrationResponse?>
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun registerDeviceWithHttpInfo(deviceRegistrationModel: DeviceRegistrationModel) : ApiResponse<PushRegistrationResponse?> = withContext(Dispatchers.IO) {
        // The config holds the caller's model as its body, with POST as the method.
        val localVariableConfig = registerDeviceRequest(deviceRegistrationModel = deviceRegistrationModel)

        // An unparsable baseUrl stops the call before auth or network work.
        val localVariableBaseUrl = baseUrl.toHttpUrlOrNull()
                ?: throw IllegalStateException("baseUrl is invalid.")

        // Auth is applied before the URL and headers are read, so its changes are included in the
        // request.
        updateAuthParams(localVariableConfig)

        // The config path ends in "/", and trimming drops it. The request goes to ".../v1/devices"
        // without a trailing slash.
        val localVariableUrlBuilder = localVariableBaseUrl.newBuilder()
            .addPathSegments(localVariableConfig.path.trim('/'))

        localVariableConfig.query.forEach { query ->
            query.value.forEach { queryValue ->
                localVariableUrlBuilder.addQueryParameter(query.key, queryValue)
            }
        }

        val localVariableUrl = localVariableUrlBuilder.build()

        val localVariableHeaders = localVariableConfig.headers
        // Here the body is non-null but Content-Type is already set by registerDeviceRequest, so
        // the vendor type is kept.
        if(localVariableConfig.body != null && localVariableHeaders["Content-Type"].isNullOrEmpty()){
            localVariableHeaders["Content-Type"] = "application/json"
        }
        if(localVariableHeaders["Accept"].isNullOrEmpty()){
            localVariableHeaders["Accept"] = "application/json"
        }
        if(localVariableHeaders["Accept"].isNullOrEmpty()){
            throw IllegalStateException("Missing Accept header. This is required.")
        }

        // The vendor Content-Type has no parameters, so only lowercasing applies. It starts with
        // "application/" and contains "json", which selects the JSON branch below.
        val localVariableContentTypeHeader: String? = localVariableHeaders["Content-Type"]?.substringBefore(";")?.lowercase(Locale.US)

        fun encodeBodyByMediaType(body: Any?): RequestBody {
            return when {
                // Raw bytes or a File would bypass JSON encoding even with the JSON Content-Type.
                // The registration model is neither, so it goes on.
                body is ByteArray -> body.toRequestBody((localVariableContentTypeHeader ?: guessContentTypeFromBytes(body)).toMediaType())
                body is File -> body.asRequestBody((localVariableContentTypeHeader ?: guessContentTypeFromFile(body)).toMediaType())
                localVariableContentTypeHeader == "multipart/form-data" -> {
                    MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                        body as Map<String, PartConfig<*>>
                        body.forEach { (name, part) ->
                            when (part.value) {
                                is File -> addPartFromFile(this, name, part.headers, part.value)
                                is List<*> -> part.value.forEach { fileOrObject ->
                                    when (fileOrObject) {
                                        is File -> addPartFromFile(this, name, part.headers, fileOrObject)
                                        else -> addPartFromAny(this, name, part.headers, fileOrObject)
                                    }
                                }
                                else -> addPartFromAny(this, name, part.headers, part.value)
                            }
                        }
                    }.build()
                }
                localVariableContentTypeHeader == "application/x-www-form-urlencoded" -> {
                    FormBody.Builder().apply {
                        body as Map<String, PartConfig<*>>
                        body.forEach { parameter -> add(parameter.key, parameterToString(parameter.value.value)) }
                    }.build()
                }
                // This is the branch the registration model reaches, through its vendor JSON type.
                localVariableContentTypeHeader == null ||
                    ( localVariableContentTypeHeader.startsWith("application/") && localVariableContentTypeHeader.contains("json") )
                -> {
                    if (body == null) { 
                        emptyRequestBody() 
                    } else { 
                        // The body is serialized with the kotlinx serializer for
                        // DeviceRegistrationModel. It is sent under the config's own Content-Type,
                        // since that is non-null here.
                        body as DeviceRegistrationModel
                        val json: String = jsonSerializer.encodeToString(serializer<DeviceRegistrationModel?>(), body)
                        json.toRequestBody((localVariableContentTypeHeader ?: "application/json").toMediaType()) 
                    }
                }
                localVariableContentTypeHeader == "application/xml" -> {
                    throw UnsupportedOperationException("xml not currently supported.")
                }
                localVariableContentTypeHeader == "text/plain" -> {
                    if (body is String)
                        body.toRequestBody("text/plain".toMediaType())
                    else 
                        throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                }
                else -> {
                    throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                }
            }
        }

        // registerDeviceRequest sets POST, so the encoded model becomes the POST body.
        val localVariableRequestBuilder: Request.Builder = when (localVariableConfig.method) {
            RequestMethod.DELETE -> Request.Builder().url(localVariableUrl).delete(encodeBodyByMediaType(localVariableConfig.body))
            RequestMethod.GET -> Request.Builder().url(localVariableUrl)
            RequestMethod.HEAD -> Request.Builder().url(localVariableUrl).head()
            RequestMethod.PATCH -> Request.Builder().url(localVariableUrl).patch(encodeBodyByMediaType(localVariableConfig.body))
            RequestMethod.PUT -> Request.Builder().url(localVariableUrl).put(encodeBodyByMediaType(localVariableConfig.body))
            RequestMethod.POST -> Request.Builder().url(localVariableUrl).post(encodeBodyByMediaType(localVariableConfig.body))
            RequestMethod.OPTIONS -> Request.Builder().url(localVariableUrl).method("OPTIONS", null)
        }

        val localVariableHeadersBuilder : Headers.Builder = Headers.Builder()
        localVariableHeaders.forEach { header -> localVariableHeadersBuilder.add(header.key, header.value) }

        val localVariableRequest : Request = localVariableRequestBuilder.headers(localVariableHeadersBuilder.build()).build()

        // Awaits the enqueued call as in unregisterDeviceWithHttpInfo. Cancellation cancels the
        // call, and IOException surfaces to the caller.
        val localVariableResponse : Response = suspendCancellableCoroutine { continuation ->
            val localVariableCall = httpClient.newCall(localVariableRequest)

            continuation.invokeOnCancellation {
                localVariableCall.cancel()
            }

            localVariableCall.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    continuation.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    continuation.resume(response)
                }
            })
        }

        // A response without a Content-Type header gives null, which the success branch treats as
        // JSON.
        val responseContentType = localVariableResponse.header("Content-Type")
        val localVariableResponseContentTypeHeader =
            responseContentType?.substringBefore(";")?.lowercase(Locale.US)

        // The response is closed when this block ends, after every body read below.
        localVariableResponse.use {
            when {
                it.isRedirect -> Redirection<PushRegistrationResponse?>(
                    it.code,
                    it.headers.toMultimap()
                )
                it.isInformational -> Informational(
                    it.message,
                    it.code,
                    it.headers.toMultimap()
                )
                // Non-2xx codes other than redirects and informational ones become ClientError or
                // ServerError. Each carries the body text, code and headers.
                !it.isSuccessful -> {
                    if (it.isClientError) ClientError<PushRegistrationResponse?>(
                        message = it.message,
                        body = it.body?.string(),
                        statusCode = it.code,
                        headers = it.headers.toMultimap()
                    ) else ServerError<PushRegistrationResponse?>(
                        message = it.message,
                        body = it.body?.string(),
                        statusCode = it.code,
                        headers = it.headers.toMultimap()
                    )
                }
                else -> Success(
                    data =
                    when {
                                        // A response with no body yields Success with null data,
                                        // which registerDevice's non-null cast then rejects.
                                        it.body == null || PushRegistrationResponse::class.java == Unit::class.java -> null
                                        PushRegistrationResponse::class.java == File::class.java -> {
                                            val contentDisposition = it.header("Content-Disposition")
                                            var fileName: String? = contentDisposition?.let { cd ->
                                                val pattern = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?")
                                                val matcher = pattern.matcher(cd)
                                                if (matcher.find()) {
                                                    matcher.group(1)?.replace(".*[/\\\\]", "")?.replace(";", "")
                                                } else null
                                            }

                                            // Same naming rule as in unregisterDeviceWithHttpInfo.
                                            // "a.bin" has a one-letter prefix and becomes
                                            // "download" plus ".bin".
                                            val (prefix, suffix) = if (fileName != null) {
                                               var prefix : String? = fileName
                                               val ext = fileName.indexOf(".").let { index ->
                                                   when (index) {
                                                       -1 -> null
                                                       else -> {
                                                           prefix = fileName.substring(0, index)
                                                           fileName.substring(index)
                                                       }
                                                   }
                                               }
                                               if (prefix?.length ?: 0 < 3) prefix = "download"
                                              Pair(prefix, ext)
                                            } else Pair("download", "")
                                            // A null suffix lets createTempFile use ".tmp"; an
                                            // empty suffix, from the no-header case, adds none.
                                            val tmpFile = Files.createTempFile(prefix, suffix).toFile()
                                            tmpFile.deleteOnExit()
                                            it.body!!.byteStream().use { input ->
                                                SentryFileOutputStream.Factory.create(FileOutputStream(tmpFile), tmpFile).use { output ->
                                                    input.copyTo(output)
                                                }
                                            }
                                            tmpFile as PushRegistrationResponse?
                                        }
                                        // The registration Accept type is JSON-like, so a matching
                                        // server reply decodes here.
                                        localVariableResponseContentTypeHeader == null ||
                                            ( localVariableResponseContentTypeHeader.startsWith("application/") && localVariableResponseContentTypeHeader.contains("json") )
                                        -> {
                                            val bodyContent = it.body!!.string()
                                            if (bodyContent.isEmpty()) {
                                                null
                                            } else {
                                                // Decoding uses the shared jsonSerializer. Its
                                                // settings, such as how unknown keys are handled,
                                                // are defined outside this class.
                                                jsonSerializer.decodeFromString<PushRegistrationResponse?>(bodyContent)
                                            }
                                        }
                                        localVariableResponseContentTypeHeader == "application/octet-stream" ->
                                            it.body?.bytes() as? PushRegistrationResponse
                                        localVariableResponseContentTypeHeader == "text/plain" ->
                                            it.body?.string() as? PushRegistrationResponse
                                        else -> throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                                    }, statusCode = it.code, headers = it.headers.toMultimap())
            }
        }
    }

    /**
     * To create the request specific to method registerDevice
     *
     * @param deviceRegistrationModel The device registration model
     * @return RequestConfig
     */
    fun registerDeviceRequest(deviceRegistrationModel: DeviceRegistrationModel) : RequestConfig<DeviceRegistrationModel> {
        // The model object itself becomes the config body; it is serialized only later, inside
        // registerDeviceWithHttpInfo.
        val localVariableBody = deviceRegistrationModel
        // This path has no placeholders, so it needs no encoding. Its trailing slash is removed
        // when the URL is built.
        val localVariablePath = "/voc/push-configurations/v1/devices/"
        val localVariableQuery: MutableMap<kotlin.String, MutableList<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // Setting Content-Type here stops the "application/json" default from applying. It also
        // routes the body to the JSON encoder, because the type contains "json".
        localVariableHeaders["Content-Type"] = "application/vnd.galrebex.api.volvooncall.services.push.deviceregistrationmodel.v1+json"
        localVariableHeaders["Accept"] = "application/vnd.galrebex.api.volvooncall.services.push.registrationresponse.v1+json"

        // POST with authentication required, matching what registerDeviceWithHttpInfo expects when
        // it encodes the body.
        return RequestConfig(
            method = RequestMethod.POST,
            path = localVariablePath,
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
     * Send Test Push Notification
     * 
     * @param registrationId The registration ID
     * @param deviceId The device ID
     * @return ApiResponse<TestPushResponse?>
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun sendTestPushWithHttpInfo(registrationId: kotlin.String, deviceId: kotlin.String) : ApiResponse<TestPushResponse?> = withContext(Dispatchers.IO) {
        // Both ids are encoded into the path by sendTestPushRequest. This method then runs the
        // same build, send and classify steps as the other WithHttpInfo methods.
        val localVariableConfig = sendTestPushRequest(registrationId = registrationId, deviceId = deviceId)

        // An invalid baseUrl throws before any request is made.
        val localVariableBaseUrl = baseUrl.toHttpUrlOrNull()
                ?: throw IllegalStateException("baseUrl is invalid.")

        // Auth changes are applied before URL and headers are read.
        updateAuthParams(localVariableConfig)

        val localVariableUrlBuilder = localVariableBaseUrl.newBuilder()
            .addPathSegments(localVariableConfig.path.trim('/'))

        localVariableConfig.query.forEach { query ->
            query.value.forEach { queryValue ->
                localVariableUrlBuilder.addQueryParameter(query.key, queryValue)
            }
        }

        val localVariableUrl = localVariableUrlBuilder.build()

        val localVariableHeaders = localVariableConfig.headers
        // The test-push config has a null body, so no Content-Type is added and the request type
        // stays null.
        if(localVariableConfig.body != null && localVariableHeaders["Content-Type"].isNullOrEmpty()){
            localVariableHeaders["Content-Type"] = "application/json"
        }
        // The config already sets Accept, so this default is skipped.
        if(localVariableHeaders["Accept"].isNullOrEmpty()){
            localVariableHeaders["Accept"] = "application/json"
        }
        if(localVariableHeaders["Accept"].isNullOrEmpty()){
            throw IllegalStateException("Missing Accept header. This is required.")
        }

        // Null here, since no Content-Type was set. That sends encodeBodyByMediaType into its JSON
        // branch.
        val localVariableContentTypeHeader: String? = localVariableHeaders["Content-Type"]?.substringBefore(";")?.lowercase(Locale.US)

        fun encodeBodyByMediaType(body: Any?): RequestBody {
            return when {
                // Checked before the content type; the test-push body is null, so neither this nor
                // the File check matches.
                body is ByteArray -> body.toRequestBody((localVariableContentTypeHeader ?: guessContentTypeFromBytes(body)).toMediaType())
                body is File -> body.asRequestBody((localVariableContentTypeHeader ?: guessContentTypeFromFile(body)).toMediaType())
                localVariableContentTypeHeader == "multipart/form-data" -> {
                    MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                        body as Map<String, PartConfig<*>>
                        body.forEach { (name, part) ->
                            when (part.value) {
                                is File -> addPartFromFile(this, name, part.headers, part.value)
                                is List<*> -> part.value.forEach { fileOrObject ->
                                    when (fileOrObject) {
                                        is File -> addPartFromFile(this, name, part.headers, fileOrObject)
                                        else -> addPartFromAny(this, name, part.headers, fileOrObject)
                                    }
                                }
                                else -> addPartFromAny(this, name, part.headers, part.value)
                            }
                        }
                    }.build()
                }
                localVariableContentTypeHeader == "application/x-www-form-urlencoded" -> {
                    FormBody.Builder().apply {
                        body as Map<String, PartConfig<*>>
                        body.forEach { parameter -> add(parameter.key, parameterToString(parameter.value.value)) }
                    }.build()
                }
                // A null request type takes this branch.
                localVariableContentTypeHeader == null ||
                    ( localVariableContentTypeHeader.startsWith("application/") && localVariableContentTypeHeader.contains("json") )
                -> {
                    // With POST and a null body, an empty request body is sent. OkHttp requires a
                    // body for POST, so a request body is still passed.
                    if (body == null) { 
                        emptyRequestBody() 
                    } else { 
                        body as Unit
                        val json: String = jsonSerializer.encodeToString(serializer<Unit?>(), body)
                        json.toRequestBody((localVariableContentTypeHeader ?: "application/json").toMediaType()) 
                    }
                }
                localVariableContentTypeHeader == "application/xml" -> {
                    throw UnsupportedOperationException("xml not currently supported.")
                }
                localVariableContentTypeHeader == "text/plain" -> {
                    if (body is String)
                        body.toRequestBody("text/plain".toMediaType())
                    else 
                        throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                }
                else -> {
                    throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                }
            }
        }

        // sendTestPushRequest sets POST. That is why the null body is still encoded, as an empty
        // body.
        val localVariableRequestBuilder: Request.Builder = when (localVariableConfig.method) {
            RequestMethod.DELETE -> Request.Builder().url(localVariableUrl).delete(encodeBodyByMediaType(localVariableConfig.body))
            RequestMethod.GET -> Request.Builder().url(localVariableUrl)
            RequestMethod.HEAD -> Request.Builder().url(localVariableUrl).head()
            RequestMethod.PATCH -> Request.Builder().url(localVariableUrl).patch(encodeBodyByMediaType(localVariableConfig.body))
            RequestMethod.PUT -> Request.Builder().url(localVariableUrl).put(encodeBodyByMediaType(localVariableConfig.body))
            RequestMethod.POST -> Request.Builder().url(localVariableUrl).post(encodeBodyByMediaType(localVariableConfig.body))
            RequestMethod.OPTIONS -> Request.Builder().url(localVariableUrl).method("OPTIONS", null)
        }

        val localVariableHeadersBuilder : Headers.Builder = Headers.Builder()
        localVariableHeaders.forEach { header -> localVariableHeadersBuilder.add(header.key, header.value) }

        val localVariableRequest : Request = localVariableRequestBuilder.headers(localVariableHeadersBuilder.build()).build()

        // Awaits the call without blocking a thread. Cancelling the caller cancels the call.
        val localVariableResponse : Response = suspendCancellableCoroutine { continuation ->
            val localVariableCall = httpClient.newCall(localVariableRequest)

            continuation.invokeOnCancellation {
                localVariableCall.cancel()
            }

            localVariableCall.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    continuation.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    continuation.resume(response)
                }
            })
        }

        // The response type is reduced to a bare lowercase media type, or null if the header is
        // absent.
        val responseContentType = localVariableResponse.header("Content-Type")
        val localVariableResponseContentTypeHeader =
            responseContentType?.substringBefore(";")?.lowercase(Locale.US)

        // Every branch reads what it needs before use closes the response.
        localVariableResponse.use {
            when {
                it.isRedirect -> Redirection<TestPushResponse?>(
                    it.code,
                    it.headers.toMultimap()
                )
                it.isInformational -> Informational(
                    it.message,
                    it.code,
                    it.headers.toMultimap()
                )
                // Error responses are returned, not thrown; callers of this WithHttpInfo method
                // must inspect the result type themselves.
                !it.isSuccessful -> {
                    if (it.isClientError) ClientError<TestPushResponse?>(
                        message = it.message,
                        body = it.body?.string(),
                        statusCode = it.code,
                        headers = it.headers.toMultimap()
                    ) else ServerError<TestPushResponse?>(
                        message = it.message,
                        body = it.body?.string(),
                        statusCode = it.code,
                        headers = it.headers.toMultimap()
                    )
                }
                else -> Success(
                    data =
                    when {
                                        // A null body or a Unit response type gives null data
                                        // inside Success.
                                        it.body == null || TestPushResponse::class.java == Unit::class.java -> null
                                        TestPushResponse::class.java == File::class.java -> {
                                            val contentDisposition = it.header("Content-Disposition")
                                            var fileName: String? = contentDisposition?.let { cd ->
                                                val pattern = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?")
                                                val matcher = pattern.matcher(cd)
                                                if (matcher.find()) {
                                                    matcher.group(1)?.replace(".*[/\\\\]", "")?.replace(";", "")
                                                } else null
                                            }

                                            // Derives the temp-file prefix and suffix from the
                                            // header filename, defaulting to "download".
                                            val (prefix, suffix) = if (fileName != null) {
                                               var prefix : String? = fileName
                                               val ext = fileName.indexOf(".").let { index ->
                                                   when (index) {
                                                       -1 -> null
                                                       else -> {
                                                           prefix = fileName.substring(0, index)
                                                           fileName.substring(index)
                                                       }
                                                   }
                                               }
                                               // A prefix under three characters, or a null one, is
                                               // replaced with "download".
                                               if (prefix?.length ?: 0 < 3) prefix = "download"
                                              Pair(prefix, ext)
                                            } else Pair("download", "")
                                            // Creates the temporary file; it is deleted only at
                                            // JVM exit.
                                            val tmpFile = Files.createTempFile(prefix, suffix).toFile()
                                            tmpFile.deleteOnExit()
                                            it.body!!.byteStream().use { input ->
                                                SentryFileOutputStream.Factory.create(FileOutputStream(tmpFile), tmpFile).use { output ->
                                                    input.copyTo(output)
                                                }
                                            }
                                            tmpFile as TestPushResponse?
                                        }
                                        // A missing or JSON-like response type decodes the body as
                                        // TestPushResponse.
                                        localVariableResponseContentTypeHeader == null ||
                                            ( localVariableResponseContentTypeHeader.startsWith("application/") && localVariableResponseContentTypeHeader.contains("json") )
                                        -> {
                                            val bodyContent = it.body!!.string()
                                            // An empty body gives null data rather than a decoding
                                            // error.
                                            if (bodyContent.isEmpty()) {
                                                null
                                            } else {
                                                jsonSerializer.decodeFromString<TestPushResponse?>(bodyContent)
                                            }
                                        }
                                        // The safe cast gives null unless the declared type is
                                        // ByteArray.
                                        localVariableResponseContentTypeHeader == "application/octet-stream" ->
                                            it.body?.bytes() as? TestPushResponse
                                        localVariableResponseContentTypeHeader == "text/plain" ->
                                            it.body?.string() as? TestPushResponse
                                        else -> throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                                    }, statusCode = it.code, headers = it.headers.toMultimap())
            }
        }
    }

    /**
     * To create the request specific to method sendTestPush
     *
     * @param registrationId The registration ID
     * @param deviceId The device ID
     * @return RequestConfig
     */
    fun sendTestPushRequest(registrationId: kotlin.String, deviceId: kotlin.String) : RequestConfig<Unit?> {
        // The test push carries no body, so only the path and headers identify what to send.
        val localVariableBody = null
        // Each placeholder is replaced with its encoded id. Ids "r 1" and "d/2" give
        // ".../devices/r%201/test-push/d%2F2".
        val localVariablePath = "/voc/push-configurations/v1/devices/{registrationId}/test-push/{deviceId}".replace("{"+"registrationId"+"}", "${encodePathSegment(registrationId)}", false).replace("{"+"deviceId"+"}", "${encodePathSegment(deviceId)}", false)
        val localVariableQuery: MutableMap<kotlin.String, MutableList<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // Setting Accept here keeps the generic "application/json" default from applying.
        localVariableHeaders["Accept"] = "application/vnd.galrebex.api.volvooncall.services.push.genericresponse+json"

        // POST with no body and authentication required.
        return RequestConfig(
            method = RequestMethod.POST,
            path = localVariablePath,
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }

    /**
     * Update Push Token
     * 
     * @param registrationId The registration ID
     * @param pushTokenUpdateModel The push token update model
     * @return GenericResponse
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun updatePushToken(registrationId: kotlin.String, pushTokenUpdateModel: PushTokenUpdateModel) : GenericResponse = withContext(Dispatchers.IO) {
        // updatePushTokenWithHttpInfo does the request work. This method converts its result into
        // a value or an exception.
        val localVariableResponse = updatePushTokenWithHttpInfo(registrationId = registrationId, pushTokenUpdateModel = pushTokenUpdateModel)

        when (localVariableResponse.responseType) {
            // The non-null cast rejects a Success with null data, such as one produced by an empty
            // JSON body.
            ResponseType.Success -> (localVariableResponse as Success<*>).data as GenericResponse
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVariableError = localVariableResponse as ClientError<*>
                // The body is not included in the message, but it can be read from the ApiResponse
                // passed along.
                throw ClientException("Client error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()}", localVariableError.statusCode, localVariableResponse)
            }
            ResponseType.ServerError -> {
                val localVariableError = localVariableResponse as ServerError<*>
                // The body text is embedded in the server-error message.
                throw ServerException("Server error : ${localVariableError.statusCode} ${localVariableError.message.orEmpty()} ${localVariableError.body}", localVariableError.statusCode, localVariableResponse)
            }
        }
    }

    /**
     * Update Push Token
     * 
     * @param registrationId The registration ID
     * @param pushTokenUpdateModel The push token update model
     * @return ApiResponse<GenericResponse?>
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun updatePushTokenWithHttpInfo(registrationId: kotlin.String, pushTokenUpdateModel: PushTokenUpdateModel) : ApiResponse<GenericResponse?> = withContext(Dispatchers.IO) {
        // The config has PUT as its method and the token model as its body.
        val localVariableConfig = updatePushTokenRequest(registrationId = registrationId, pushTokenUpdateModel = pushTokenUpdateModel)

        // An unparsable baseUrl fails fast.
        val localVariableBaseUrl = baseUrl.toHttpUrlOrNull()
                ?: throw IllegalStateException("baseUrl is invalid.")

        // Auth is applied first, so its headers or query entries are part of the request.
        updateAuthParams(localVariableConfig)

        // The registration id in the path is already encoded by updatePushTokenRequest.
        val localVariableUrlBuilder = localVariableBaseUrl.newBuilder()
            .addPathSegments(localVariableConfig.path.trim('/'))

        localVariableConfig.query.forEach { query ->
            query.value.forEach { queryValue ->
                localVariableUrlBuilder.addQueryParameter(query.key, queryValue)
            }
        }

        val localVariableUrl = localVariableUrlBuilder.build()

        val localVariableHeaders = localVariableConfig.headers
        // The config already sets a vendor Content-Type, so the default is not applied even though
        // the body is non-null.
        if(localVariableConfig.body != null && localVariableHeaders["Content-Type"].isNullOrEmpty()){
            localVariableHeaders["Content-Type"] = "application/json"
        }
        if(localVariableHeaders["Accept"].isNullOrEmpty()){
            localVariableHeaders["Accept"] = "application/json"
        }
        if(localVariableHeaders["Accept"].isNullOrEmpty()){
            throw IllegalStateException("Missing Accept header. This is required.")
        }

        // The vendor type is lowercased with no parameters to strip. It contains "json", so the
        // token model is JSON-encoded.
        val localVariableContentTypeHeader: String? = localVariableHeaders["Content-Type"]?.substringBefore(";")?.lowercase(Locale.US)

        fun encodeBodyByMediaType(body: Any?): RequestBody {
            return when {
                // Neither check matches the token model, which is not bytes or a File.
                body is ByteArray -> body.toRequestBody((localVariableContentTypeHeader ?: guessContentTypeFromBytes(body)).toMediaType())
                body is File -> body.asRequestBody((localVariableContentTypeHeader ?: guessContentTypeFromFile(body)).toMediaType())
                localVariableContentTypeHeader == "multipart/form-data" -> {
                    MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                        body as Map<String, PartConfig<*>>
                        body.forEach { (name, part) ->
                            when (part.value) {
                                is File -> addPartFromFile(this, name, part.headers, part.value)
                                is List<*> -> part.value.forEach { fileOrObject ->
                                    when (fileOrObject) {
                                        is File -> addPartFromFile(this, name, part.headers, fileOrObject)
                                        else -> addPartFromAny(this, name, part.headers, fileOrObject)
                                    }
                                }
                                else -> addPartFromAny(this, name, part.headers, part.value)
                            }
                        }
                    }.build()
                }
                localVariableContentTypeHeader == "application/x-www-form-urlencoded" -> {
                    FormBody.Builder().apply {
                        body as Map<String, PartConfig<*>>
                        body.forEach { parameter -> add(parameter.key, parameterToString(parameter.value.value)) }
                    }.build()
                }
                // The token model reaches this branch through its JSON-like vendor type.
                localVariableContentTypeHeader == null ||
                    ( localVariableContentTypeHeader.startsWith("application/") && localVariableContentTypeHeader.contains("json") )
                -> {
                    if (body == null) { 
                        emptyRequestBody() 
                    } else { 
                        // Serializes the token model with its kotlinx serializer and labels it
                        // with the config's vendor Content-Type.
                        body as PushTokenUpdateModel
                        val json: String = jsonSerializer.encodeToString(serializer<PushTokenUpdateModel?>(), body)
                        json.toRequestBody((localVariableContentTypeHeader ?: "application/json").toMediaType()) 
                    }
                }
                localVariableContentTypeHeader == "application/xml" -> {
                    throw UnsupportedOperationException("xml not currently supported.")
                }
                localVariableContentTypeHeader == "text/plain" -> {
                    if (body is String)
                        body.toRequestBody("text/plain".toMediaType())
                    else 
                        throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                }
                else -> {
                    throw UnsupportedOperationException("requestBody currently only supports JSON body, text body, byte body and File body.")
                }
            }
        }

        // updatePushTokenRequest sets PUT, so the encoded model becomes the PUT body.
        val localVariableRequestBuilder: Request.Builder = when (localVariableConfig.method) {
            RequestMethod.DELETE -> Request.Builder().url(localVariableUrl).delete(encodeBodyByMediaType(localVariableConfig.body))
            RequestMethod.GET -> Request.Builder().url(localVariableUrl)
            RequestMethod.HEAD -> Request.Builder().url(localVariableUrl).head()
            RequestMethod.PATCH -> Request.Builder().url(localVariableUrl).patch(encodeBodyByMediaType(localVariableConfig.body))
            RequestMethod.PUT -> Request.Builder().url(localVariableUrl).put(encodeBodyByMediaType(localVariableConfig.body))
            RequestMethod.POST -> Request.Builder().url(localVariableUrl).post(encodeBodyByMediaType(localVariableConfig.body))
            RequestMethod.OPTIONS -> Request.Builder().url(localVariableUrl).method("OPTIONS", null)
        }

        val localVariableHeadersBuilder : Headers.Builder = Headers.Builder()
        localVariableHeaders.forEach { header -> localVariableHeadersBuilder.add(header.key, header.value) }

        val localVariableRequest : Request = localVariableRequestBuilder.headers(localVariableHeadersBuilder.build()).build()

        // Suspends until OkHttp reports a response or an IOException.
        val localVariableResponse : Response = suspendCancellableCoroutine { continuation ->
            val localVariableCall = httpClient.newCall(localVariableRequest)

            // Cancelling the waiting coroutine cancels the OkHttp call.
            continuation.invokeOnCancellation {
                localVariableCall.cancel()
            }

            localVariableCall.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    continuation.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    continuation.resume(response)
                }
            })
        }

        val responseContentType = localVariableResponse.header("Content-Type")
        val localVariableResponseContentTypeHeader =
            responseContentType?.substringBefore(";")?.lowercase(Locale.US)

        // The response is closed after classification.
        localVariableResponse.use {
            when {
                it.isRedirect -> Redirection<GenericResponse?>(
                    it.code,
                    it.headers.toMultimap()
                )
                it.isInformational -> Informational(
                    it.message,
                    it.code,
                    it.headers.toMultimap()
                )
                // A non-2xx status that is not a redirect or informational becomes ClientError or
                // ServerError, decided by isClientError.
                !it.isSuccessful -> {
                    if (it.isClientError) ClientError<GenericResponse?>(
                        message = it.message,
                        body = it.body?.string(),
                        statusCode = it.code,
                        headers = it.headers.toMultimap()
                    ) else ServerError<GenericResponse?>(
                        message = it.message,
                        body = it.body?.string(),
                        statusCode = it.code,
                        headers = it.headers.toMultimap()
                    )
                }
                else -> Success(
                    data =
                    when {
                                        // A null body or Unit type leaves data null.
                                        it.body == null || GenericResponse::class.java == Unit::class.java -> null
                                        GenericResponse::class.java == File::class.java -> {
                                            val contentDisposition = it.header("Content-Disposition")
                                            var fileName: String? = contentDisposition?.let { cd ->
                                                val pattern = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?")
                                                val matcher = pattern.matcher(cd)
                                                if (matcher.find()) {
                                                    matcher.group(1)?.replace(".*[/\\\\]", "")?.replace(";", "")
                                                } else null
                                            }

                                            // Same temp-file naming as the other WithHttpInfo
                                            // methods; "data.json" gives "data" and ".json".
                                            val (prefix, suffix) = if (fileName != null) {
                                               var prefix : String? = fileName
                                               val ext = fileName.indexOf(".").let { index ->
                                                   when (index) {
                                                       -1 -> null
                                                       else -> {
                                                           prefix = fileName.substring(0, index)
                                                           fileName.substring(index)
                                                       }
                                                   }
                                               }
                                               // A prefix shorter than three characters is replaced
                                               // with "download".
                                               if (prefix?.length ?: 0 < 3) prefix = "download"
                                              Pair(prefix, ext)
                                            } else Pair("download", "")
                                            // The temp file lives in the default temp directory
                                            // until JVM exit.
                                            val tmpFile = Files.createTempFile(prefix, suffix).toFile()
                                            tmpFile.deleteOnExit()
                                            it.body!!.byteStream().use { input ->
                                                SentryFileOutputStream.Factory.create(FileOutputStream(tmpFile), tmpFile).use { output ->
                                                    input.copyTo(output)
                                                }
                                            }
                                            tmpFile as GenericResponse?
                                        }
                                        // A missing or JSON-like Content-Type decodes the body as
                                        // GenericResponse.
                                        localVariableResponseContentTypeHeader == null ||
                                            ( localVariableResponseContentTypeHeader.startsWith("application/") && localVariableResponseContentTypeHeader.contains("json") )
                                        -> {
                                            val bodyContent = it.body!!.string()
                                            // An empty body maps to null data, which
                                            // updatePushToken's non-null cast then rejects.
                                            if (bodyContent.isEmpty()) {
                                                null
                                            } else {
                                                // A malformed JSON body throws here.
                                                jsonSerializer.decodeFromString<GenericResponse?>(bodyContent)
                                            }
                                        }
                                        // Safe cast; null unless the declared type is ByteArray.
                                        localVariableResponseContentTypeHeader == "application/octet-stream" ->
                                            it.body?.bytes() as? GenericResponse
                                        // Safe cast; null unless the declared type is String.
                                        localVariableResponseContentTypeHeader == "text/plain" ->
                                            it.body?.string() as? GenericResponse
                                        else -> throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                                    }, statusCode = it.code, headers = it.headers.toMultimap())
            }
        }
    }

    /**
     * To create the request specific to method updatePushToken
     *
     * @param registrationId The registration ID
     * @param pushTokenUpdateModel The push token update model
     * @return RequestConfig
     */
    fun updatePushTokenRequest(registrationId: kotlin.String, pushTokenUpdateModel: PushTokenUpdateModel) : RequestConfig<PushTokenUpdateModel> {
        // The model is kept as-is; updatePushTokenWithHttpInfo serializes it.
        val localVariableBody = pushTokenUpdateModel
        // The id is percent-encoded, so "a/b" yields ".../devices/a%2Fb/pushToken" as a single
        // segment.
        val localVariablePath = "/voc/push-configurations/v1/devices/{registrationId}/pushToken".replace("{"+"registrationId"+"}", "${encodePathSegment(registrationId)}", false)
        val localVariableQuery: MutableMap<kotlin.String, MutableList<kotlin.String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf()
        // Explicit Content-Type blocks the default and routes the body to JSON encoding.
        localVariableHeaders["Content-Type"] = "application/vnd.galrebex.api.volvooncall.services.push.pushtokenmodel.v1+json"
        // Explicit Accept blocks the "application/json" default.
        localVariableHeaders["Accept"] = "application/vnd.galrebex.api.volvooncall.services.push.genericresponse.v1+json"

        // PUT with authentication required and the token model as the body.
        return RequestConfig(
            method = RequestMethod.PUT,
            path = localVariablePath,
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = true,
            body = localVariableBody
        )
    }
}
