package httplog

import android.content.Context
import app.http.HttpResponse
import app.network.HttpRequest
import app.network.RequestExecutor
import app.network.ResponseCallback
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

/**
 * The legacy REST clients' transport (HttpRestClient, TspHttpClient): sends each HttpRequest with
 * OkHttp and answers on OkHttp's thread. A 2xx status reaches onSuccess, any other status
 * onFailure; a request that gets no answer reaches onFailure with status 0 and the error text as
 * body. A null client means one of its own.
 */
class HttpLogger(
    @Suppress("UNUSED_PARAMETER") context: Context,
    client: OkHttpClient?,
) : RequestExecutor {

    private val client: OkHttpClient = client ?: OkHttpClient()

    override fun <T> execute(request: HttpRequest, data: Any?, responseCallback: ResponseCallback<T>) {
        @Suppress("UNCHECKED_CAST")
        val callback = responseCallback as ResponseCallback<HttpResponse>
        val contentType = request.headers.entries
            .firstOrNull { it.key.equals("Content-Type", ignoreCase = true) }?.value
            ?: "application/json; charset=utf-8"
        val method = request.method.name
        // OkHttp refuses a POST or PUT without a body.
        val body = (request.body ?: if (method == "POST" || method == "PUT") "" else null)
            ?.toRequestBody(contentType.toMediaTypeOrNull())
        val call = client.newCall(
            Request.Builder()
                .url(request.url)
                .headers(request.headers.toHeaders())
                .method(method, body)
                .build()
        )
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback.onFailure(HttpResponse(0, e.message.orEmpty(), emptyMap()))
            }

            override fun onResponse(call: Call, response: Response) {
                val answer = response.use {
                    HttpResponse(it.code, it.body?.string().orEmpty(), it.headers.toMap())
                }
                if (response.isSuccessful) callback.onSuccess(answer) else callback.onFailure(answer)
            }
        })
    }
}
