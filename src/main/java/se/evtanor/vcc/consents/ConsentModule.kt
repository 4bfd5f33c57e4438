/*
 * Registers one shared ConsentApi in Koin, taking the configuration repository and token source
 * from the container.
 */
package se.evtanor.vcc.consents

import app.consent.api.ConsentApi
import org.koin.dsl.module

val consentModule = module {
    single<ConsentApi> {
        ConsentApi.createConsentApi(
            cepmobConfigurationRepository = get(),
            getAuthenticationTokenUseCase = get(),
        )
    }
}
