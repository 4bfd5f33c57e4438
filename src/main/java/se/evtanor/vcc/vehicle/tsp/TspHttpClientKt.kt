/*
 * Builds the OkHttp client used for TSP calls. One interceptor adds the shared user agent, and
 * another stamps every request with fixed app and OS identification headers, the client version
 * and a fresh request id.
 */
package se.evtanor.vcc.vehicle.tsp

import android.os.Build
import com.galrebex.retrofit.buildClient as createClient
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.scope.Scope
import com.galrebex.retrofit.createUserAgentInterceptor as getUserAgentInterceptor
import java.util.UUID

fun createClientVersionInterceptor(clientVersionHeader: String): Interceptor {
    // header() replaces any existing value with the same name, and a new random UUID is drawn for
    // each request that passes through, so no two requests share an X-Request-Id.
    return Interceptor { chain ->
        val request = chain.request()
            .newBuilder()
            .header("X-App-Name", "Drive Companion")
            .header("X-Originator-Type", "app")
            .header("X-OS-Type", "Android")
            .header("X-OS-Version", Build.VERSION.SDK_INT.toString())
            .header("X-Client-Version", clientVersionHeader)
            .header("X-Request-Id", UUID.randomUUID().toString())
            .build()
        chain.proceed(request)
    }
}

/**
 * The client-version string is captured when the client is built, not looked up per request.
 */
fun Scope.createHttpClient(clientVersionHeader: String): OkHttpClient = createClient(
    arrayOf(
        getUserAgentInterceptor(),
        createClientVersionInterceptor(clientVersionHeader = clientVersionHeader),
    ),
    spanClusterName = "startUpSpanClusterName",
)
