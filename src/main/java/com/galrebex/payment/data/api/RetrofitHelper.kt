/*
 * Builds a Retrofit instance whose OkHttp client carries an auth interceptor, a user-agent
 * interceptor and a token authenticator. Both the interceptor and the authenticator draw tokens
 * from the same suspending source. runBlocking bridges that source into OkHttp's blocking
 * callback.
 */
package com.galrebex.payment.data.api

import com.google.gson.Gson
import com.galrebex.auth.domain.usecase.SuspendStringSource
import com.galrebex.auth.retrofitext.createAuthInterceptor
import com.galrebex.retrofit.buildClient
import com.galrebex.retrofit.createAuthenticator
import com.galrebex.retrofit.createRetrofitWithAdapter
import kotlinx.coroutines.runBlocking
import okhttp3.Response
import okhttp3.Authenticator
import okhttp3.Interceptor
import org.koin.core.scope.Scope
import retrofit2.CallAdapter
import retrofit2.Retrofit

internal fun Scope.createRetrofit(
    baseUrl: String,
    getAuthenticationTokenUseCase: SuspendStringSource,
    vcaUserAgentInterceptor: Interceptor,
    gson: Gson,
    adapterFactory: CallAdapter.Factory? = null
): Retrofit {

    val authInterceptor: Interceptor = createAuthInterceptor(getAuthenticationTokenUseCase)
    val tokenAuthenticator: Authenticator = authenticator(getAuthenticationTokenUseCase)
    val okHttpClient =
        buildClient(arrayOf(authInterceptor, vcaUserAgentInterceptor), tokenAuthenticator)

    // adapterFactory is passed through unchanged, including when it is null.
    return createRetrofitWithAdapter(
        baseUrl,
        okHttpClient,
        gson,
        adapterFactory
    )
}

/**
 * OkHttp invokes an Authenticator when a response demands authentication, so this path fetches a
 * token again after a challenge.
 */
fun authenticator(getAuthenticationTokenUseCase: SuspendStringSource): Authenticator =
    createAuthenticator(
        tokenProvider = { response ->
            authenticate(getAuthenticationTokenUseCase, response)
        }
    )
fun authenticate(getAuthenticationTokenUseCase: SuspendStringSource, response: Response): String? {
    // This blocks the OkHttp calling thread until the suspending source returns a token.
    val result = runBlocking {
        getAuthenticationTokenUseCase.invoke()
    }
    // A failed result becomes null instead of throwing out of OkHttp's callback.
    return result.getOrNull()
}
