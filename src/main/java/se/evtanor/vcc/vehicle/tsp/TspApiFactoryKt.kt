/*
 * Builds the TspApi proxy. An OkHttp client carrying user-agent and client-version headers is
 * wrapped with token authentication and then bound to the TSP server's base URL.
 */
package se.evtanor.vcc.vehicle.tsp

import com.galrebex.auth.domain.usecase.SuspendStringSource
import com.galrebex.retrofit.createRetrofit as createRetrofitDefaults
import org.koin.core.scope.Scope
import se.evtanor.vcc.serverconfig.configureAuthClient

fun Scope.createTspApi(
    tspServer: TspServer,
    getAuthenticationTokenUseCase: SuspendStringSource,
    getClientVersionHeaderUseCase: () -> String
): TspApi {
    // The version header is read once, when the client is built, so later changes from its source
    // do not reach this client.
    val okHttpClient = createHttpClient(
        clientVersionHeader = getClientVersionHeaderUseCase()
    ).configureAuthClient(getAuthenticationTokenUseCase = getAuthenticationTokenUseCase)

    return createRetrofitDefaults(
        baseUrl = tspServer.baseUrl,
        httpClient = okHttpClient
    )
        .create(TspApi::class.java)
}
