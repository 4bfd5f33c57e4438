/*
 * Builds the OkHttp interceptors, authenticator and Retrofit instances for several backends,
 * adding a user agent, an API key, a bearer token or a hashed user id to requests. Token and user
 * lookups are suspend calls, bridged with runBlocking into OkHttp's synchronous interceptor chain.
 * createApiRetrofit and createRechargeRetrofit start from the context's own base client and add
 * authentication through withAuthentication, while createFenriTixRetrofit builds its client
 * directly with only the bearer interceptor and the authenticator.
 */
package se.evtanor.vcc.environment

import com.galrebex.vcc.VccServer as ApiContext
import com.galrebex.auth.domain.usecase.SuspendObjectSource as GetAuthenticationTokenInfoUseCase
import com.galrebex.auth.domain.usecase.SuspendStringSource as GetAuthenticationTokenUseCase
import com.galrebex.fenritix.data.FenriTixServer
import com.galrebex.recharge.RechargeVolvoCareServer as RechargeContext
import com.galrebex.retrofit.buildOkHttpClient
import com.galrebex.retrofit.createRetrofit as buildRetrofit
import com.galrebex.retrofit.createAuthenticator
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase as GetAuthorizedUserUseCase
import se.evtanor.vcc.domain.user.GetSupportsParseUserFromProfileFirstUseCase
import se.evtanor.vcc.utils.CryptographicUtil

/**
 * If the token lookup fails or gives null, the request is sent unchanged without an Authorization
 * header, unlike nonNullAuthInterceptor, which aborts the call instead.
 */
fun authInterceptor(
    getAuthenticationTokenUseCase: GetAuthenticationTokenUseCase,
) = Interceptor { chain: Interceptor.Chain ->

    // Blocks the OkHttp thread until the token has been loaded
    val authenticatedRequest = runBlocking {
        getAuthenticationTokenUseCase().getOrNull()
    }?.let { accessToken ->
        chain.request()
            .newBuilder()
            .header("Authorization", "Bearer $accessToken")
            .build()
    } ?: run {
        chain.request()
    }

    chain.proceed(authenticatedRequest)
}

/**
 * Reloads the token through the same use case each time it is invoked, ignoring the lambda's
 * argument; a failed lookup becomes null via getOrNull.
 */
fun authenticator(
    getAuthenticationTokenUseCase: GetAuthenticationTokenUseCase,
): Authenticator = createAuthenticator { _ ->
    runBlocking {
        getAuthenticationTokenUseCase().getOrNull()
    }
}


/**
 * header() replaces any VCC-Api-Key value already on the request rather than adding a second one.
 */
private fun apiKeyInterceptor(apiContext: ApiContext) = Interceptor { chain ->
    val authenticatedRequet = chain.request()
        .newBuilder()
        .header("VCC-Api-Key", apiContext.apiKey)
        .build()

    chain.proceed(authenticatedRequet)
}

val userAgentInterceptor: Interceptor = UserAgentInterceptor

/**
 * Recharge requests get only the user agent here; the API key interceptor is applied to ApiContext
 * clients alone.
 */
private fun RechargeContext.httpClient() = buildOkHttpClient(
    listOf(
        userAgentInterceptor
    )
)

fun ApiContext.httpClient() = buildOkHttpClient(
    listOf(
        userAgentInterceptor,
        apiKeyInterceptor(this)
    )
)

fun ApiContext.retrofit(): Retrofit =
    buildRetrofit(
        baseUrl,
        httpClient()
    )


/**
 * newBuilder derives a new client and leaves the receiver unchanged; addInterceptor appends, so
 * the bearer header is added after the receiver's existing interceptors have run.
 */
fun OkHttpClient.withAuthentication(
    getAuthenticationTokenUseCase: GetAuthenticationTokenUseCase) = newBuilder()
    .addInterceptor(authInterceptor(getAuthenticationTokenUseCase))
    .authenticator(authenticator(getAuthenticationTokenUseCase))
    .build()

fun RechargeContext.createRechargeRetrofit(
    getAuthenticationTokenUseCase: GetAuthenticationTokenUseCase
): Retrofit = buildRetrofit(
    baseUrl,
    httpClient()
        .withAuthentication(getAuthenticationTokenUseCase)
)

fun ApiContext.createApiRetrofit(
    getAuthenticationTokenUseCase: GetAuthenticationTokenUseCase
): Retrofit = buildRetrofit(
    baseUrl,
    httpClient()
        .withAuthentication(getAuthenticationTokenUseCase)
)

/**
 * Throwing IOException makes OkHttp fail the call, so no request is sent without a token.
 */
fun nonNullAuthInterceptor(
    getAuthenticationTokenUseCase: GetAuthenticationTokenUseCase,
) = Interceptor { chain: Interceptor.Chain ->
    // Blocks the OkHttp thread until the token has been loaded
    runBlocking {
        getAuthenticationTokenUseCase().getOrNull()
    }?.let { accessToken ->
        val authenticatedRequest = chain.request()
            .newBuilder()
            .header("Authorization", "Bearer $accessToken")
            .build()

        chain.proceed(authenticatedRequest)
    } ?: throw IOException("Unable to load AuthToken")
}

fun FenriTixServer.createFenriTixRetrofit(
    getAuthenticationTokenUseCase: GetAuthenticationTokenUseCase
): Retrofit = buildRetrofit(
    baseUrl,
    buildOkHttpClient(
        listOf(
            authInterceptor(
                getAuthenticationTokenUseCase
            )
        ), authenticator(getAuthenticationTokenUseCase)
    ),
)

fun vccApiUUIDInterceptor(
    getAuthenticationTokenInfoUseCase: GetAuthenticationTokenInfoUseCase,
    getAuthorizedUserUseCase: GetAuthorizedUserUseCase,
    getSupportsParseUserFromProfileFirstUseCase: GetSupportsParseUserFromProfileFirstUseCase,
) = Interceptor { chain ->
    val id = runBlocking {
        // The flag chooses the id source: the current user's volvoId, or the accountId from the
        // token info.
        if (getSupportsParseUserFromProfileFirstUseCase()) {
            // A failed lookup or a missing id falls back to an empty string, which is still hashed
            // and sent.
            getAuthorizedUserUseCase.getCurrentUser().getOrNull()?.volvoId ?: ""
        } else {
            getAuthenticationTokenInfoUseCase().getOrNull()?.accountId ?: ""
        }
    }
    // The header carries the upper-cased SHA-256 hash of the lower-cased id
    val vccUUID = CryptographicUtil("SHA-256").hash(id.lowercase(Locale.ROOT))
    // Because the id is lower-cased before hashing, "ABC" and "abc" produce the same header value.
    chain.proceed(
        chain.request()
            .newBuilder()
            .header("Vcc-api-uuid", vccUUID.uppercase(Locale.ROOT))
            .build()
    )
}
