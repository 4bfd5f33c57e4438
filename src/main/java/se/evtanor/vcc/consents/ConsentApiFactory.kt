/*
 * Builds a ConsentApi by passing the configuration repository and token source to ConsentApiImpl,
 * which creates its HTTP client later.
 */
package se.evtanor.vcc.consents

import app.consent.api.ConsentApi
import com.galrebex.auth.domain.usecase.SuspendStringSource
import se.evtanor.vcc.cepmob.CepmobConfigurationRepository

/**
 * Extension on the companion, so callers write ConsentApi.createConsentApi.
 */
fun ConsentApi.Companion.createConsentApi(
    cepmobConfigurationRepository: CepmobConfigurationRepository,
    getAuthenticationTokenUseCase: SuspendStringSource,
): ConsentApi {
    return ConsentApiImpl(
        cepmobConfigurationRepository = cepmobConfigurationRepository,
        getAuthenticationTokenUseCase = getAuthenticationTokenUseCase,
    )
}
