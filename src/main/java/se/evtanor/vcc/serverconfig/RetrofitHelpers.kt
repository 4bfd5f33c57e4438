/*
 * Builds the Retrofit instances and OkHttp interceptors that the server clients use. The
 * interceptors add a User-Agent, a bearer token from the token source, and charging version and
 * market headers derived from the selected VIN, and they report outage headers found on responses.
 * Each builder resolves a base URL and passes the interceptors, plus a token-based authenticator,
 * to the shared client and Retrofit factories. Token and market lookups are suspend calls wrapped
 * in runBlocking, so they block the OkHttp thread that runs the request.
 */
package se.evtanor.vcc.serverconfig

import com.galrebex.auth.domain.usecase.SuspendStringSource as GetAuthenticationTokenUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.data.ProcessServiceOutageUseCase
import com.galrebex.fenritix.data.baseurl.GetFenriTixServerUseCase
import com.galrebex.fenritix.domain.usecase.GetMarketUseCase
import com.galrebex.recharge.RechargeVolvoCareServer as RechargeServer
import com.galrebex.retrofit.createAuthenticator
import com.galrebex.retrofit.createOkHttpClient as createClient
import com.galrebex.retrofit.createRetrofit as createRetrofitDefaults
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import app.session.VinFlowSupplier as GetSelectedVin

private const val BEARER_PREFIX = "Bearer "
private const val AUTHORIZATION = "Authorization"

internal val userAgentInterceptor: Interceptor = Interceptor {
  it.proceed(
    it.request().newBuilder()
      .header("User-Agent", "vca-android/5.55.0")
      .build()
  )
}

internal fun authHeader(getAuthenticationTokenUseCase: GetAuthenticationTokenUseCase): Interceptor =
  Interceptor { chain ->
    val token = runBlocking { getAuthenticationTokenUseCase().getOrNull() }

    // Without a token the original request is sent unchanged
    val request = token?.let {
      // header replaces any Authorization value already on the request rather than adding a second
      // one.
      chain.request().newBuilder()
        .header(AUTHORIZATION, "$BEARER_PREFIX$token")
        .build()
    }

    return@Interceptor chain.proceed(request ?: chain.request())
  }

private const val HEADER_APAC_VERSION = "x-apac-charging-version"
private const val HEADER_APAC_MARKET = "x-apac-charging-market"
private const val APAC_API_VERSION = "V1.2.0"

internal fun grayscaleControlHeader(getMarketUseCase: GetMarketUseCase, getSelectedVin: GetSelectedVin): Interceptor =
  Interceptor { chain ->
    runBlocking {
      // The VIN may be null and is passed to the market lookup as it is.
      val vin: Vin? = getSelectedVin().value
      val marketId = getMarketUseCase(vin)

      // addHeader appends, so a header of the same name already on the request is kept alongside
      // these.
      val request = chain.request().newBuilder()
        .addHeader(HEADER_APAC_VERSION, APAC_API_VERSION)
        .addHeader(HEADER_APAC_MARKET, marketId)
        .build()

      chain.proceed(request)
    }
  }

private const val HEADER_OUTAGE_MESSAGE = "X-Outage-Message"
private const val HEADER_OUTAGE_TITLE = "X-Outage-Title"

// Reports a service outage when the response carries a non-blank outage title or message
internal fun createOutageInterceptor(processServiceOutageUseCase: ProcessServiceOutageUseCase): Interceptor = Interceptor {
  val response = it.proceed(it.request())

  val outageTitle = response.header(HEADER_OUTAGE_TITLE)
  val outageMessage = response.header(HEADER_OUTAGE_MESSAGE)

  // If only one header is present, the other becomes an empty string; for example, title "Down"
  // with no message calls invoke("Down", "").
  if (!outageTitle.isNullOrBlank() || !outageMessage.isNullOrBlank()) {
    processServiceOutageUseCase.invoke(outageTitle.orEmpty(), outageMessage.orEmpty())
  }

  // The response is returned unchanged whether or not an outage was reported.
  response
}

internal fun authenticator(getAuthenticationTokenUseCase: GetAuthenticationTokenUseCase): Authenticator =
  createAuthenticator {
    // Gives the shared authenticator factory a token supplier that blocks and yields null on
    // failure.
    runBlocking { getAuthenticationTokenUseCase().getOrNull() }
  }

internal fun OkHttpClient.configureAuthClient(
  getAuthenticationTokenUseCase: GetAuthenticationTokenUseCase
): OkHttpClient =
  newBuilder()
    .addInterceptor(authHeader(getAuthenticationTokenUseCase))
    .authenticator(authenticator(getAuthenticationTokenUseCase))
    .build()

internal fun Scope.createServerRetrofit(
  getAuthenticationTokenUseCase: GetAuthenticationTokenUseCase,
  getFenriTixServer: GetFenriTixServerUseCase,
  getMarketUseCase: GetMarketUseCase,
  getSelectedVin: GetSelectedVin,
  processServiceOutageUseCase: ProcessServiceOutageUseCase,
): Retrofit {
  // The base URL is read once, so this Retrofit keeps that URL for its whole life.
  val baseUrl = getFenriTixServer().baseUrl

  val authInterceptor = authHeader(getAuthenticationTokenUseCase)
  val marketInterceptor = grayscaleControlHeader(getMarketUseCase, getSelectedVin)
  val outageInterceptor = createOutageInterceptor(processServiceOutageUseCase)

  return createRetrofitDefaults(
    baseUrl = baseUrl,
    httpClient = createClient(
      authInterceptor,
      userAgentInterceptor,
      marketInterceptor,
      outageInterceptor,
      authenticator = authenticator(getAuthenticationTokenUseCase)
    )
  )
}

// Fails the call with an IOException when no token is available
internal fun nonNullAuthHeader(getAuthenticationTokenUseCase: GetAuthenticationTokenUseCase): Interceptor =
  Interceptor {
    // Unlike authHeader, a missing token stops the call here instead of sending the request
    // without a token.
    val token = runBlocking { getAuthenticationTokenUseCase().getOrNull() }

    if (token != null) {
      val request = it.request().newBuilder()
        .header(AUTHORIZATION, "$BEARER_PREFIX$token")
        .build()

      return@Interceptor it.proceed(request) ?: throw IOException("Unable to load AuthToken")
    } else {
      throw IOException("Unable to load AuthToken")
    }
  }

/**
 * Uses the user-agent client plus token auth, without the market or outage interceptors.
 */
internal fun Scope.createRechargeVolvoCareRetrofit(
  getAuthenticationTokenUseCase: GetAuthenticationTokenUseCase,
  rechargeVolvoCareServer: RechargeServer,
): Retrofit =
  createRetrofitDefaults(
    baseUrl = rechargeVolvoCareServer.baseUrl,
    httpClient = createClient(
      userAgentInterceptor
    ).configureAuthClient(getAuthenticationTokenUseCase)
  )

/**
 * Same token handling as createServerRetrofit, but without the market and outage interceptors.
 */
internal fun Scope.createFenriTixRetrofit(
  getAuthenticationTokenUseCase: GetAuthenticationTokenUseCase,
  getFenriTixServer: GetFenriTixServerUseCase
): Retrofit =
  createRetrofitDefaults(
    baseUrl = getFenriTixServer().baseUrl,
    httpClient = createClient(
      authHeader(getAuthenticationTokenUseCase),
      userAgentInterceptor,
      authenticator = authenticator(getAuthenticationTokenUseCase)
    )
  )
