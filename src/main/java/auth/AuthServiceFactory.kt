/*
 * Builds the AuthApi implementation by wrapping an OkHttp client with client-ID, locale,
 * user-agent and logging interceptors in Retrofit aimed at the environment's base URL.
 */
package auth

import app.auth2.RedirectAuthEnvironment
import com.galrebex.retrofit.BasicAuthInterceptor
import com.galrebex.retrofit.LocaleInterceptor
import com.galrebex.retrofit.RetrofitConfig
import com.galrebex.retrofit.UnitConverterFactory
import com.galrebex.retrofit.converterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

internal fun AuthApi.Companion.createAuthService(
    authConfig: RedirectAuthEnvironment,
    userAgentInterceptor: Interceptor,
): AuthApi {
    val interceptor = HttpLoggingInterceptor()
    // BASIC logs request and response lines only, without headers or bodies.
    interceptor.level = HttpLoggingInterceptor.Level.BASIC

    // Interceptors run in the order added, so logging comes last and sees the request after the
    // others changed it.
    val okHttpClient = OkHttpClient.Builder()
        .addInterceptor(BasicAuthInterceptor(authConfig.clientId, ""))
        .addInterceptor(LocaleInterceptor())
        .addInterceptor(userAgentInterceptor)
        .addInterceptor(interceptor)

    val config = RetrofitConfig()

    config.baseUrl = authConfig.baseUrl
    config.client = okHttpClient.build()

    // Retrofit tries converter factories in order, so UnitConverterFactory is asked before
    // converterFactory.
    val retrofit =
        Retrofit.Builder()
            .baseUrl(config.baseUrl)
            .client(config.client)
            .addConverterFactory(UnitConverterFactory)
            .addConverterFactory(converterFactory)
            .build()

    return retrofit.create(AuthApi::class.java)
}
