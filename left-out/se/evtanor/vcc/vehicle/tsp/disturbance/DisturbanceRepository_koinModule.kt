/*
 * Builds the Koin module that provides one lazily created DisturbanceRepository for the given
 * server, overriding any earlier definition. The HTTP client starts from the server's base client
 * passed through createClientBuilder, then gains an auth interceptor. Retrofit on the server URL
 * implements DisturbanceApi, and that implementation is handed to DisturbanceRepositoryFactory.
 */
package se.evtanor.vcc.vehicle.tsp.disturbance

import app.shared.data.auth.AuthRepository
import app.shared.data.vehicle.tsp.disturbance.DisturbanceApi
import app.shared.data.vehicle.tsp.disturbance.DisturbanceRepository
import app.shared.data.vehicle.tsp.disturbance.DisturbanceRepositoryFactory
import se.evtanor.vcc.environment.retrofit
import org.koin.dsl.module
import platform.core.server.BackendServer
import se.evtanor.vcc.environment.authInterceptor
import se.evtanor.vcc.environment.createBaseClient
import se.evtanor.vcc.environment.createClientBuilder

fun createDisturbanceModule(vccServer: BackendServer) = module(override = true) {
    single<DisturbanceRepository> {
        val client = createClientBuilder(vccServer.createBaseClient(), get<AuthRepository>()).newBuilder()
            .apply { addInterceptor(authInterceptor(get<AuthRepository>())) }
            .build()
        val disturbanceRetrofit = retrofit(vccServer.url, client)
        val apiClient = disturbanceRetrofit.create(DisturbanceApi::class.java)
        DisturbanceRepositoryFactory.create(apiClient)
    }
}
