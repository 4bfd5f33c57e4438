package se.evtanor.vcc.ui.pairing.domain.repository

import api.PairingInformationApi
import se.evtanor.vcc.environment.retrofit
import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.environment.apiHttpClient
import se.evtanor.vcc.environment.vccApiUUIDInterceptor
import se.evtanor.vcc.environment.withAuthentication
import server.ApiContext

/**
 * Builds one PairingInformationRepository per Koin container. Its Retrofit client is the server's
 * authenticated HTTP client, rebuilt with vccApiUUIDInterceptor added as an interceptor, so pairing calls use
 * the same base URL and auth.
 */
fun pairingInformationRepositoryModule(vccServer: ApiContext): Module {
    return module {
        single<PairingInformationRepository> {
            createPairingInformationRepository(
                retrofit(
                    vccServer.baseUrl(),
                    apiHttpClient(vccServer)
                        .withAuthentication(get())
                        .newBuilder()
                        .addInterceptor(
                            vccApiUUIDInterceptor(
                                get(),
                                get(),
                                get()
                            )
                        )
                        .build(),
                ).create(PairingInformationApi::class.java)
            )
        }
    }
}
