/*
 * Builds and sends REST calls to the TSP backend. buildRequest turns a method, URL, body and extra
 * headers into an HttpRequest that carries fixed client and device headers plus a per-call request
 * id. execute then fetches a bearer token before handing the request to sendHttpAsync. The token
 * lookup runs on the IO dispatcher and its result is handled on Main, while transport callbacks
 * run in a fresh IO scope and switch back to Main for every listener call. Failures become
 * TspException values chosen from the status code, the response body or a version header, and
 * successes are deserialized into the requested type.
 */
package se.evtanor.vcc.servicelayer.tsp.network

import android.content.Context
import android.os.Build
import com.galrebex.application.deviceinfo.domain.usecases.InstallationIdProvider
import com.galrebex.auth.domain.InvalidRefreshTokenException
import com.galrebex.auth.domain.usecase.SuspendStringSource
import json.JsonCodec
import app.logging.debug
import app.logging.verbose
import app.network.HttpRequest
import app.network.RequestExecutor
import app.network.ResponseCallback
import app.network.ResultListener
import app.http.HttpResponse
import restclient.HttpRestClient
import se.evtanor.vcc.common.model.VOCErrorType
import se.evtanor.vcc.plugins.vocnetwork.network.HttpMethod
import se.evtanor.vcc.servicelayer.tsp.model.TspException
import java.io.IOException
import java.lang.reflect.Type
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Overrides request building and execution of HttpRestClient; context, transport, serializer and
 * baseUrl are not declared here and come from that base class.
 */
class TspHttpClient (
    context: Context,
    httpClient: RequestExecutor,
    jsonParser: JsonCodec,
    private val getDeviceIdUseCase: InstallationIdProvider,
    private val getAuthenticationTokenUseCase: SuspendStringSource,
    private val clientVersionHeader: String,
) : HttpRestClient(context, httpClient, jsonParser) {
    private val tag: String = TspHttpClient::class.java.simpleName

    override fun buildRequest(
        aMethod: HttpMethod,
        aUrl: String?,
        data: Any?,
        headers: Map<String, String>?
    ): HttpRequest {
        // A null URL is only logged, and the steps below still build a request from an empty path.
        aUrl?: debug(tag, "url: null")
        // A fresh UUID for each built request, sent as X-Request-Id and read back by sendHttpAsync
        // to tag its log lines.
        val requestId = UUID.randomUUID().toString()
        var url = aUrl ?: ""
        var method = aMethod
        var needsOverrideHeader = false
        //set the base url
        if (!url.startsWith("http")) {
            // Any URL not starting with http is treated as relative, so "/x" becomes baseUrl +
            // "/x". The check is a plain prefix test, so an https address also counts as absolute.
            url = baseUrl + url
        }

        //replace Http Delete with Post to use the X-HTTP-Method-Override on the server side
        if (method == HttpMethod.DELETE) {
            method = HttpMethod.POST
            needsOverrideHeader = true
        }
        // The request is created with the possibly rewritten method, so a DELETE from the caller
        // goes out as a POST that carries the override header.
        val request = HttpRequest(method, url)
        if (needsOverrideHeader) {
            request.addHeader("X-HTTP-Method-Override", "DELETE")
        }

        request.addHeader("X-Originator-Type", "app")
        request.addHeader("X-OS-Type", "Android")
        request.addHeader("X-OS-Version", Build.VERSION.SDK_INT.toString())

        request.addHeader("X-Client-Version", clientVersionHeader)
        debug(tag, "versionHeader: " + clientVersionHeader)
        request.addHeader("Locale", context.resources.configuration.locale.toString())
        // The device id is fetched synchronously on every build.
        request.addHeader("X-Device-Id", getDeviceIdUseCase.invoke())
        request.addHeader("X-Request-Id", requestId)
        request.addHeader("X-App-Name", "Volvo On Call")

        // Caller headers are added after the fixed ones. How a repeated key is handled is up to
        // HttpRequest.addHeader.
        if (headers != null) {
            for ((key, value) in headers) {
                request.addHeader(key, value)
            }
        }
        // Add body in case of PUT/POST request
        if (method == HttpMethod.PUT || method == HttpMethod.POST || method == HttpMethod.DELETE) {
            // Strings are sent as they are, other objects go through serialize, and a missing body
            // becomes an empty JSON object. So PUT and POST, including a converted DELETE, always
            // carry a body, while GET gets none.
            if (data != null) {
                if (data is String) {
                    request.body = data
                } else {
                    request.body = serialize(data)
                }
            } else {
                request.body = "{}"
            }
        }
        return request
    }

    /**
     * Adds the Authorization header, so a request from buildRequest must pass through here to be
     * authenticated.
     */
    override fun <T> execute(httpRequest: HttpRequest, responseType: Class<*>, response: ResultListener<T>?) {
        // Launched in GlobalScope on Main, so the work is not tied to any caller's lifecycle and
        // is not cancelled with it.
        GlobalScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) { getAuthenticationTokenUseCase() }
            val exception = result.exceptionOrNull()
            if (exception != null) {
                // Any token failure is reported as a 401 TspException whose code and message are
                // both the error type's name. For example, an InvalidRefreshTokenException gives
                // InvalidToken, and the request is then never sent.
                val errorType = when (exception) {
                    is InvalidRefreshTokenException -> VOCErrorType.InvalidToken
                    is IOException, is com.galrebex.auth.domain.IOException -> VOCErrorType.NetworkDisconnected
                    else -> VOCErrorType.UnknownError
                }
                response?.onError(TspException(401, errorType.toString(), errorType.toString()))
            }

            // For a given result, only one of the error branch above and this branch runs.
            if (result.isSuccess) {
                val token = result.getOrNull()
                httpRequest.addHeader("Authorization", "Bearer $token")
                sendHttpAsync(httpRequest, responseType, response)
            }
        }
    }

    private fun <T> sendHttpAsync(request: HttpRequest, responseType: Class<*>, listener: ResultListener<T>?) {
        // Reads back the id set by buildRequest; it is null if the request was built elsewhere.
        val requestId = request.headers["X-Request-Id"]
        debug(
            tag,
            "Sending Request: " + request.method + " - " + request.url + " with X-Request-Id: " + requestId
        )

        //log every request header
        for ((key, value) in request.headers) {
            // never log the bearer token
            val loggedValue = if (key.equals("Authorization", ignoreCase = true)) "***" else value
            debug(tag, "Http Request header: $key - $loggedValue")
        }
        verbose(tag, "Sending Request body " + request.body)
        // A new IO scope for each call. Nothing cancels it, so the callback coroutines launched in
        // it outlive this method.
        val scope = CoroutineScope(Dispatchers.IO)
        transport.execute(request, null, object : ResponseCallback<HttpResponse>() {
            override fun onFailure(response: HttpResponse?) {
                scope.launch {
                    // Starting value, kept only when no response object arrives.
                    var tspException: TspException? = TspException("HttpError", "" + response?.statusCode)
                    if (response != null) {
                        //notifying client
                        listener?.onMessage(response.body)
                        // The raw error body reaches onMessage before any parsing. A 401 skips
                        // body parsing and always becomes InvalidCredentials.
                        if (response.statusCode == 401) {
                            debug(
                                tag,
                                "Http TspResponse error: Status code: " + response.statusCode + " for request: " + request.method + " - " + request.url
                            )
                            tspException = TspException(response.statusCode, "InvalidCredentials", response.statusCode.toString())
                        } else {
                            debug(
                                tag,
                                "Http TspResponse error: Status code: " + response.statusCode + " for request: " + request.method + " - " + request.url
                            )
                            // For other status codes the server's error body is parsed as a
                            // TspException. If parsing throws, a generic HttpError carrying the
                            // status code is used instead.
                            try {
                                tspException = withContext(Dispatchers.IO) {
                                    serializer.deSerialize(response.body, TspException::class.java)
                                }
                            } catch (ex: Exception) {
                                tspException = TspException(response.statusCode, "HttpError", response.statusCode.toString())
                            }

                            //Get the X-Client-Version-Supported if app is forbidden.
                            val responseHeaders = response.headers
                            if (responseHeaders != null && responseHeaders.containsKey("X-Client-Version-Supported")) {
                                val versionSupported =
                                    responseHeaders["X-Client-Version-Supported"]
                                // The value forbidden in this header overrides whatever was
                                // parsed, giving AppVersionForbidden with the response's status
                                // code.
                                if ("forbidden" == versionSupported) {
                                    tspException = TspException(
                                        response.statusCode,
                                        VOCErrorType.AppVersionForbidden.toString(),
                                        "App version is forbidden."
                                    )
                                }
                            }
                            // Covers a deserializer that returns null instead of throwing.
                            if (tspException == null) {
                                tspException = TspException("HttpError", "" + response.statusCode)
                            }
                        }
                        debug(
                            tag,
                            "Http TspResponse error: Status code: " + response.statusCode + " with message: " + tspException?.message + " for request: " + request.method + " - " + request.url
                        )
                    }
                    // onError is delivered on Main. tspException is non-null on every path that
                    // reaches here, so the let runs whenever a listener is set.
                    withContext(Dispatchers.Main) {
                        //this is calling onError callback
                        tspException?.let { listener?.onError(it) }
                    }
                }
            }

            override fun onSuccess(response: HttpResponse?) {
                // A throw in this block is only logged, and the listener gets no callback for it;
                // a deserialization failure is delivered to onError instead.
                scope.launch(CoroutineExceptionHandler { _, throwable ->
                    debug(tag, "Error in onResponse: ${throwable.message}")
                }) {
                    var result: T? = null
                    // A null or empty body leaves result null, which later produces
                    // onResponse(null) without any onMessage call.
                    if (response != null && response.body != null && response.body.isNotEmpty()) {
                        // String responses pass the body through unchanged; every other type is
                        // deserialized on IO, with an unchecked cast to T.
                        if (responseType != String::class.java) {
                            response.body.let {
                                result = try {
                                    withContext(Dispatchers.IO) {
                                        serializer.deSerialize(it, responseType as Type) as T
                                    }
                                } catch (ex: Exception) {
                                    debug(tag, "Error in onResponse: ${ex.message}")
                                    withContext(Dispatchers.Main) {
                                        listener?.onError(TspException(response.statusCode, "HttpError", response.statusCode.toString()))
                                    }
                                    // Returning here skips the success callbacks, so the listener
                                    // sees only onError.
                                    return@launch
                                }
                            }
                        } else {
                            result = response.body as T
                        }
                    }
                    withContext(Dispatchers.Main) {
                        // A null result here means the body was missing or empty, or the
                        // deserializer returned null.
                        if (result == null) {
                            debug(
                                tag,
                                "Http TspResponse for request: " + request.method + " - " + request.url + ": OK"
                            )
                            listener?.onResponse(null)
                        } else {
                            debug(
                                tag,
                                "Http TspResponse for request: " + request.method + " - " + request.url + ". TspResponse: " + response?.body + " with response type: " + responseType.simpleName + " and statusCode: " + response?.statusCode
                            )
                            // With a result, the raw body goes to onMessage first and the parsed
                            // value then goes to onResponse.
                            listener?.onMessage(response?.body)
                            listener?.onResponse(result)
                        }
                    }
                }
            }
        })
    }
}
