/*
 * Builds the OkHttp interceptors for the named smart charging client. Auth and user agent
 * interceptors are always included, along with a logger that records bodies outside release
 * builds. The Mock and QA environments also get an interceptor that adds an x-api-key header.
 */
package app.koin.tormevik

import com.galrebex.application.buildinfo.domain.usecases.getBuildTypeUseCase as createBuildTypeProvider
import com.galrebex.auth.retrofitext.createAuthInterceptor
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.retrofit.createUserAgentInterceptor
import interceptors.asInterceptor
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.scope.Scope

private fun Scope.createApiKeyInterceptor(): Interceptor {
    return asInterceptor { chain ->
        chain.addApiKeyHeader()
    }
}

/**
 * Rebuilds the outgoing request with the header added and passes it down the chain. addHeader
 * appends, so an existing x-api-key value is kept alongside the new one.
 */
private fun Interceptor.Chain.addApiKeyHeader(): Response {
    val request = request()
    val requestBuilder: Request.Builder = request.newBuilder()
    requestBuilder.addHeader(
        "x-api-key",
        "YOUR_API_KEY"
    )
    val newRequest = requestBuilder.build()
    return proceed(newRequest)
}

fun Scope.createInterceptors(): Array<Interceptor> {
    val logger = HttpLoggingInterceptor().apply {
        level =
            if (createBuildTypeProvider().invoke().isRelease) HttpLoggingInterceptor.Level.NONE else HttpLoggingInterceptor.Level.BODY
    }

    // The environment and build type are read when the array is built, so a client that already
    // exists keeps its interceptors after the environment changes.
    return when (getSelectedEnvironmentUseCase().invoke()) {
        Environment.Mock, Environment.QA -> {
            arrayOf(
                createAuthInterceptor(get()),
                createUserAgentInterceptor(),
                logger,
                createApiKeyInterceptor(),
            )
        }

        else -> {
            arrayOf(
                createAuthInterceptor(get()),
                createUserAgentInterceptor(),
                logger,
            )
        }
    }
}
