/*
 * Wraps each outgoing OkHttp request so that it waits for the access token use case inside
 * runBlocking and, when that yields a token, passes "Bearer <token>" under "Authorization" to the
 * request builder before proceeding. If the lookup fails or yields nothing, the request goes out
 * unchanged.
 */
package com.galrebex.auth.data.usecases

import com.galrebex.auth.domain.usecase.GetAccessTokenUseCase
import com.galrebex.auth.domain.usecase.GetAuthorisationInterceptor
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request

class GetVolvoIdAuthorisationInterceptorImpl(
    private val getAccessTokenUseCase: GetAccessTokenUseCase,
) : GetAuthorisationInterceptor {

    override fun invoke(): Interceptor = Interceptor { chain ->
        val builder = chain.request().newBuilder()
        // Interceptors run synchronously, so the token lookup and the call block the current thread.
        runBlocking {
            addAuthorisationHeader(builder, getAccessTokenUseCase)

            // The response from proceed is the value of runBlocking, so it becomes the
            // interceptor's result.
            chain.proceed(builder.build())
        }
    }

    private suspend fun addAuthorisationHeader(
        builder: Request.Builder,
        getAccessTokenUseCase: GetAccessTokenUseCase,
    ) = builder.apply {
        // getOrNull means a failed token lookup is dropped here rather than failing the call.
        getAccessTokenUseCase()
            .getOrNull()
            ?.let {
                i("Authorization", "Bearer $it")
            }
    }
}
